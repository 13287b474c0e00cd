/*
 * Lets the user edit a search string and hands it back to the screen that started it. The incoming
 * "search_str" extra fills the search bar. Pressing the keyboard's search key returns the bar's
 * text under the same key with RESULT_OK and closes the screen. The close button finishes without
 * setting a result.
 */
package com.renretra.xiaotuzi.ui.record

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.renretra.xiaotuzi.databinding.ActivitySearchBinding

class SearchActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        binding = ActivitySearchBinding.inflate(layoutInflater)
        binding.closeSearcher.setOnClickListener{
            finish()
        }

        val searchName = intent.getStringExtra("search_str")

        binding.searchBar.setText(searchName)

        setContentView(binding.root)

        // The listener returns true for every action id, so it also consumes actions other than
        // search.
        binding.searchBar.setOnEditorActionListener{v, actionId, event->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val resultIntent = Intent()
                resultIntent.putExtra("search_str", binding.searchBar.text.toString())
                setResult(Activity.RESULT_OK, resultIntent)

                finish()
                // Called right after finish() so that the screen closes with no exit animation.
                overridePendingTransition(0, 0)
            }
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so the keyboard comes back when the
        // user returns here.
        binding.searchBar.showKeyboard()

    }
}

// Focuses the view and brings up the soft keyboard for it.
fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

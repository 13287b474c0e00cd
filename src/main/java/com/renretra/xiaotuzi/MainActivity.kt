/*
 * Hosts the bottom-navigation shell: four tabs and a publish button. Tapping a tab calls showTab,
 * which looks the menu id up in tabs, hides every other tab's fragment and shows the chosen one,
 * creating it under its tag on first use. Because fragments are found again by tag, the four tags
 * must stay distinct. The rent tab is selected only on a fresh start, and the publish button opens
 * EntranceActivity with no transition.
 */
package com.renretra.xiaotuzi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.renretra.xiaotuzi.databinding.ActivityMainBinding
import com.renretra.xiaotuzi.ui.me.MeFragment
import com.renretra.xiaotuzi.ui.message.MessageFragment
import com.renretra.xiaotuzi.ui.publish.EntranceActivity
import com.renretra.xiaotuzi.ui.record.RecordFragment
import com.renretra.xiaotuzi.ui.rent.RentPostFragment

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    /**
     * Menu item id to the fragment tag and a maker for the fragment the first time it is shown.
     */
    private val tabs = mapOf<Int, Pair<String, () -> Fragment>>(
        R.id.navigation_rent to ("rent" to { RentPostFragment() }),
        R.id.navigation_record to ("record" to { RecordFragment() }),
        R.id.navigation_message to ("message" to { MessageFragment() }),
        R.id.navigation_me to ("me" to { MeFragment() })
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.navView.setOnItemSelectedListener {
            showTab(it.itemId)
            // Returning true marks the tapped item as selected in the bar.
            true
        }
        // Selecting fires the listener above. After a restore the fragment manager brings back the
        // tabs and which one is shown.
        if (savedInstanceState == null) {
            binding.navView.selectedItemId = R.id.navigation_rent
        }

        binding.publishBtn.setOnClickListener {
            startActivity(Intent(this, EntranceActivity::class.java))
            // EntranceActivity closes without animation and animates its own close button.
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Shows the tab's fragment and hides the others, so each tab keeps its state.
     */
    private fun showTab(itemId: Int) {
        // An id with no entry in tabs does nothing, not even an empty transaction.
        val (tag, make) = tabs[itemId] ?: return
        val transaction = supportFragmentManager.beginTransaction()
        tabs.values.forEach { (other, _) ->
            if (other != tag) supportFragmentManager.findFragmentByTag(other)?.let { transaction.hide(it) }
        }
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            // On the first visit the fragment is built with make() and added under its tag, so
            // later visits find it and only show it.
            transaction.add(binding.fragmentContainer.root.id, make(), tag)
        } else {
            transaction.show(fragment)
        }
        // commitNow applies the hide and show at once, so the next findFragmentByTag already sees
        // a fragment added here.
        transaction.commitNow()
    }
}

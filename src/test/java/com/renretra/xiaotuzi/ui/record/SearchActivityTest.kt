/*
 * Checks that SearchActivity fills its bar from the "search_str" extra and, only on the IME search
 * action, finishes with RESULT_OK and the typed text under that same key.
 */
package com.renretra.xiaotuzi.ui.record

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.renretra.xiaotuzi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @Test
    fun returnsTypedTextOnSearchActionOnly() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("search_str", "南山")
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val bar = activity.findViewById<EditText>(R.id.search_bar)
        assertEquals("南山", bar.text.toString())

        bar.setText("福田 两房")
        // DONE is not the search action, so the activity must stay open.
        bar.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertFalse(activity.isFinishing)
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The text comes back exactly as typed, inner space included.
        assertEquals("福田 两房", shadowOf(activity).resultIntent.getStringExtra("search_str"))
    }
}

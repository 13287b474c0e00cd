/*
 * Exercises the city picker. The list loads grouped by initial, and a touch on the side bar
 * scrolls to a group. Typing filters into a second list that replaces the first. Tapping a city
 * finishes the activity with that city's name and id.
 */
package com.renretra.xiaotuzi.ui.citypicker

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.TestSupport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CitySelectActivityTest {
    /**
     * Reads only the rows currently laid out, so it reflects what is on screen rather than the
     * whole adapter.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.item_city_text).text.toString()
    }

    @Test
    fun groupsCitiesSideBarScrollsSearchFiltersAndTapReturnsCity() {
        val activity = Robolectric.buildActivity(CitySelectActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.city_list)
        TestSupport.waitFor { list.childCount > 0 }
        assertEquals(listOf("北京", "保定", "长春"), names(list).take(3))

        // Touch the side bar on the slot of "S" among the sorted initials.
        val sideBar = activity.findViewById<SideBar>(R.id.city_side_bar)
        val initials = activity.assets.open("cities.json").reader().readText()
            .let { JSONObject(it).keys().asSequence().sorted().toList() }
        // Aims at the vertical middle of S's slot, assuming the bar is split evenly among the
        // sorted initials; for instance with 20 initials, S at index 15 and a 1000 px bar, y =
        // 15.5 × 1000 / 20 = 775.
        val y = (initials.indexOf("S") + 0.5f) * sideBar.height / initials.size
        val t = SystemClock.uptimeMillis()
        sideBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, y, 0))
        TestSupport.waitFor { names(list).firstOrNull() == "石家庄" }

        val search = activity.findViewById<RecyclerView>(R.id.city_search_list)
        activity.findViewById<EditText>(R.id.search_bar).setText("南")
        TestSupport.waitFor { names(search) == listOf("南京", "南昌", "南宁") }
        assertEquals(View.VISIBLE, search.visibility)
        // INVISIBLE rather than GONE, so the main list keeps its size while it is hidden.
        assertEquals(View.INVISIBLE, list.visibility)

        activity.findViewById<EditText>(R.id.search_bar).setText("")
        assertEquals(View.VISIBLE, list.visibility)
        // The list is still scrolled to the S group, so its first row is the city seen after the
        // side-bar touch.
        list.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("石家庄", shadowOf(activity).resultIntent.getStringExtra("city_name"))
        assertEquals(1301, shadowOf(activity).resultIntent.getIntExtra("city_id", 0))
    }
}

/*
 * Drives MainActivity's bottom navigation under Robolectric. It checks that the sublet-post tab is
 * shown first, then selects every tab in turn and waits until the single visible fragment matches
 * that tab. Last, it clicks the publish button and reads the intent that the click started.
 */
package com.renretra.xiaotuzi

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renretra.xiaotuzi.ui.me.MeFragment
import com.renretra.xiaotuzi.ui.message.MessageFragment
import com.renretra.xiaotuzi.ui.publish.EntranceActivity
import com.renretra.xiaotuzi.ui.record.RecordFragment
import com.renretra.xiaotuzi.ui.rent.RentPostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun startsOnPostsTabSwitchesTabsAndOpensPublishEntrance() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        // Evaluated afresh on each call; single throws if no fragment or more than one is visible,
        // so a switch that leaves the old fragment visible also fails.
        val shown = { activity.supportFragmentManager.fragments.single { it.isVisible } }
        assertTrue(shown() is RentPostFragment)

        val tabs = mapOf(
            R.id.navigation_record to RecordFragment::class.java,
            R.id.navigation_message to MessageFragment::class.java,
            R.id.navigation_me to MeFragment::class.java,
            R.id.navigation_rent to RentPostFragment::class.java
        )
        // mapOf keeps insertion order, so the rent tab comes last and the loop also checks
        // switching back to the first tab; waitFor is needed because fragment transactions run on
        // the looper.
        for ((item, fragment) in tabs) {
            nav.selectedItemId = item
            TestSupport.waitFor { shown().javaClass == fragment }
        }

        activity.findViewById<View>(R.id.publish_btn).performClick()
        assertEquals(EntranceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

/*
 * Checks EntranceActivity's three publish buttons. Before login each of them opens LoginActivity.
 * After login they open their editors, and the two record buttons first store a title in
 * GlobalVariable that CheckRecordActivity reads. The close button finishes the activity.
 */
package com.renretra.xiaotuzi.ui.publish

import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.TestSupport
import com.renretra.xiaotuzi.ui.me.LoginActivity
import com.renretra.xiaotuzi.utils.GlobalVariable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EntranceActivityTest {
    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun buttonsNeedLoginThenOpenTheirEditorsAndCloseFinishes() {
        val activity = Robolectric.buildActivity(EntranceActivity::class.java).setup().get()
        val buttons = listOf(R.id.rent_pub_btn, R.id.check_pub_btn, R.id.sublet_pub_btn)
        // Clicks the button and returns the class name of the next started activity, taking it
        // from the queue so that each call sees only its own start.
        val opened = { id: Int ->
            activity.findViewById<android.view.View>(id).performClick()
            shadowOf(activity).nextStartedActivity.component!!.className
        }
        for (id in buttons) assertEquals(LoginActivity::class.java.name, opened(id))

        TestSupport.login("13844440101")
        assertEquals(CheckRecordActivity::class.java.name, opened(R.id.rent_pub_btn))
        // The title must already be set when the editor starts, since CheckRecordActivity reads it
        // on creation.
        assertEquals("发表租房记", GlobalVariable.currentEditTitle)
        assertEquals(CheckRecordActivity::class.java.name, opened(R.id.check_pub_btn))
        assertEquals("发表看房记", GlobalVariable.currentEditTitle)
        assertEquals(RentPostActivity::class.java.name, opened(R.id.sublet_pub_btn))

        activity.findViewById<android.view.View>(R.id.close_pub_btn).performClick()
        assertTrue(activity.isFinishing)
    }
}

/*
 * Checks blocking end to end. Two users each publish a rent record, a viewing record and a sublet
 * post, and the first author is blocked from RentRecordDetailActivity's menu. Every list must then
 * omit that author but keep the other. A second test checks the blocked-id set that is kept in
 * preferences.
 */
package com.renretra.xiaotuzi.models

import android.content.Intent
import android.view.View
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.TestSupport
import com.renretra.xiaotuzi.ui.record.RentRecordDetailActivity
import com.renretra.xiaotuzi.utils.RequestMethod
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BlockUsersTest {
    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Logs in as phone, so the three posts are written under that user, and returns that user's
     * id; each request waits for its answer, so the posts exist when this returns.
     */
    private fun publish(phone: String, text: String): Int {
        val id = TestSupport.login(phone).userId
        val content = arrayListOf(sortedMapOf("text" to text))
        TestSupport.request(RequestMethod.POST, "/rent/record", sortedMapOf("content" to content, "rent_area" to 0, "start_year" to 2024, "start_month" to 5))
        TestSupport.request(RequestMethod.POST, "/check/record", sortedMapOf("content" to content, "rent_area" to 0, "check_time" to 1714700000000L))
        TestSupport.request(RequestMethod.POST, "/rent/post", sortedMapOf("content" to content, "rent_area" to "0", "rent_price" to 2000,
            "available_time" to 1714700000000L, "address" to sortedMapOf("area_id" to 440303)))
        return id
    }

    /** User ids in each list (rent records, viewing records, sublet posts) after a fresh load. */
    private fun authors(): List<Set<Int>> {
        val rent = RentRecordModel()
        val check = CheckRecordModel()
        val posts = RentPostModel()
        // The three loads run at once and each callback bumps the counter; the wait also requires
        // posts.items to be set, because it is read with !! below.
        var answers = 0
        rent.requestData { answers++ }
        check.requestData { answers++ }
        posts.requestData(QueryArea.City(4403), 0, 100) { answers++ }
        TestSupport.waitFor { answers == 3 && posts.items.value != null }
        return listOf(rent.items.value!!.map { it.userId }.toSet(), check.items.value!!.map { it.userId }.toSet(),
            posts.items.value!!.map { it.userId }.toSet())
    }

    @Test
    fun blockInRecordDetailHidesAuthorFromEveryList() {
        val blocked = publish("13822220021", "屏蔽我")
        val other = publish("13822220022", "留下我")
        // Reloads after both users have published, and waits until the blocked author's record is
        // among the items.
        val record = RentRecordModel().apply { requestData {} }
        TestSupport.waitFor { record.items.value!!.any { it.userId == blocked } }
        // The detail screen takes the record as JSON in the record extra, built here with a
        // reflection-based Moshi adapter.
        val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(RentRecord::class.java)
            .toJson(record.items.value!!.first { it.userId == blocked })
        val activity = Robolectric.buildActivity(RentRecordDetailActivity::class.java, Intent().putExtra("record", json)).setup().get()

        activity.findViewById<View>(R.id.more_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.block_user).performClick()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "屏蔽成功，您将不再看到该用户的帖子" }
        assertTrue(loadBlockUsers().contains(blocked))
        for (ids in authors()) {
            assertFalse(ids.contains(blocked))
            // Also requiring the other author proves the lists were not simply empty.
            assertTrue(ids.contains(other))
        }
    }

    @Test
    fun blockedIdsSurviveReloadFromPreferences() {
        assertEquals(emptySet<Int>(), loadBlockUsers())
        addBlockUsers(7)
        addBlockUsers(9)
        // Adding 7 a second time leaves a single entry, so the stored ids behave as a set.
        addBlockUsers(7)
        assertEquals(setOf(7, 9), loadBlockUsers())
    }
}

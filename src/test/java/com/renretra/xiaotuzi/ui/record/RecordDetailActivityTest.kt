/*
 * Drives the rent and check record detail screens through one shared scenario. A record is
 * serialised with Moshi into the "record" extra, then Robolectric builds and sets up the activity.
 * The helper then checks the header text, the text and image rows of the content list, the collect
 * button's icon toggle, and the contact button, which leads to login first and to chat after
 * login. Both tests use the same author, timestamp and two-item content, and differ only in the
 * record class and the phone that logs in.
 */
package com.renretra.xiaotuzi.ui.record

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.renretra.xiaotuzi.Config
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.TestSupport
import com.renretra.xiaotuzi.models.*
import com.renretra.xiaotuzi.ui.me.LoginActivity
import com.renretra.xiaotuzi.ui.message.ChatActivity
import com.renretra.xiaotuzi.utils.TimeUtil
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RecordDetailActivityTest {
    /**
     * The author id shows up twice later: in the image URL path and as the chat target's userId.
     */
    private val author = 4711
    /**
     * Parsed in Locale.CHINA; the header must later show only its date part, "2024-12-30".
     */
    private val stamp = TimeUtil.DateToStamp("2024-12-30 09:00:00", Locale.CHINA)
    /**
     * One text item then one image item, so the content list must bind exactly two rows in this
     * order.
     */
    private val content = listOf(PostItem(PostItemType.text, "朝南采光好"), PostItem(PostItemType.image, "a_4x3.jpg"))
    /**
     * KotlinJsonAdapterFactory lets Moshi serialise the Kotlin model classes by reflection; the
     * JSON it writes is what the activity reads from the extra.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun rentRecordShowsTogglesCollectAndContactsAuthor() {
        // The positional arguments other than author, nickname, stamp and content only fill the
        // constructor; no assertion reads them.
        val record = RentRecord(author, "小王", null, stamp, content, 2024, 5, 1, 2300, null, null, null, 0, null, null, null, null)
        showsTogglesCollectAndContactsAuthor(RentRecordDetailActivity::class.java, moshi.adapter(RentRecord::class.java).toJson(record), "13822220011")
    }

    @Test
    fun checkRecordShowsTogglesCollectAndContactsAuthor() {
        val record = CheckRecord(author, "小王", null, stamp, stamp, content, 1, 2300, null, null, null, 0, null, null, null, null)
        showsTogglesCollectAndContactsAuthor(CheckRecordDetailActivity::class.java, moshi.adapter(CheckRecord::class.java).toJson(record), "13822220012")
    }

    private fun showsTogglesCollectAndContactsAuthor(type: Class<out AppCompatActivity>, json: String, phone: String) {
        val activity = Robolectric.buildActivity(type, Intent().putExtra("record", json)).setup().get()
        // Reads a TextView's text by id, so the header assertions stay on one line.
        val text = { id: Int -> activity.findViewById<TextView>(id).text.toString() }
        assertEquals(listOf("小王", "2024-12-30"), listOf(text(R.id.nickname_text), text(R.id.create_time_text)))
        val main = activity.findViewById<RecyclerView>(R.id.main_text)
        // Rows are bound after layout, so the test waits until both content items have views.
        TestSupport.waitFor { main.childCount == 2 }
        assertEquals("朝南采光好", main.getChildAt(0).findViewById<TextView>(R.id.detail_text).text.toString())
        val image = main.getChildAt(1).findViewById<ImageView>(R.id.detail_image)
        // Glide keeps its request on the view under this tag, and the request's text includes its
        // model, which is the URL it loads.
        val request = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
        // The URL is built as OSS_URL + "/" + author + "/" + file name, e.g. OSS_URL +
        // "/4711/a_4x3.jpg"; the request text is the failure message, so a mismatch shows the
        // whole request.
        assertTrue(request, request.contains("model=${Config.OSS_URL}/$author/a_4x3.jpg,"))

        val collect = activity.findViewById<MaterialButton>(R.id.collect_btn)
        // The first click selects and the second deselects; createdFromResId tells which drawable
        // the icon was made from.
        collect.performClick()
        assertEquals(R.drawable.collect_selected, shadowOf(collect.icon).createdFromResId)
        collect.performClick()
        assertEquals(R.drawable.collect, shadowOf(collect.icon).createdFromResId)

        val contact = activity.findViewById<MaterialButton>(R.id.contact_btn)
        // With nobody logged in, contact opens LoginActivity instead of chat.
        contact.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        TestSupport.login(phone)
        contact.performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The targetContact extra is a ContactUser in JSON, and its userId must be the record's
        // author.
        assertEquals(author, Gson().fromJson(chat.getStringExtra("targetContact"), ContactUser::class.java).userId)
        // Starting the chat must also put the author first in the contact users LiveData.
        TestSupport.waitFor { contactUsersLiveData.value?.firstOrNull()?.userId == author }
    }
}

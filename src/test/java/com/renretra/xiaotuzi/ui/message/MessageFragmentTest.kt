/*
 * Declares OtherClient, a second IM user that the message tests use, and checks the message list
 * inside MainActivity. The list starts with a single default contact row. After OtherClient sends,
 * that contact must move to position 0 with a shortened digest and an unread badge, while the
 * older row drops to position 1 without a badge. Clicking the new row must start ChatActivity with
 * the contact serialized as JSON. OtherClient builds its conversation in init, so send relies on
 * the creation callback having run first.
 */
package com.renretra.xiaotuzi.ui.message

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.leancloud.im.v2.LCIMClient
import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMException
import cn.leancloud.im.v2.callback.LCIMClientCallback
import cn.leancloud.im.v2.callback.LCIMConversationCallback
import cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback
import cn.leancloud.im.v2.messages.LCIMTextMessage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.renretra.xiaotuzi.MainActivity
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.TestSupport
import com.renretra.xiaotuzi.models.ContactUser
import com.renretra.xiaotuzi.models.LoginUser
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Another user's IM client; its unique conversation with [me] carries the attributes LeanCloudIM.getConversation sets. */
internal class OtherClient(val id: Int, name: String, me: LoginUser) {
    /**
     * One client per user id string; both open and close act on this client.
     */
    private val client = LCIMClient.getInstance(id.toString())
    lateinit var conversation: LCIMConversation
    /**
     * Ignores both the result and any error of open and close.
     */
    private val none = object : LCIMClientCallback() { override fun done(client: LCIMClient?, e: LCIMException?) {} }

    init {
        open()
        // The creator's own avatar is always null, while the target's fields are copied from the
        // logged-in user.
        val attributes = mapOf(
            "create_user_id" to id, "create_user_name" to name, "create_user_avatar" to null,
            "target_user_id" to me.userId, "target_user_name" to me.nickname, "target_user_avatar" to me.avatar
        )
        // The only member is the logged-in user, and the conversation name joins the two ids with
        // " & ".
        client.createConversation(listOf(me.userId.toString()), "$id & ${me.userId}", attributes, false, true,
            object : LCIMConversationCreatedCallback() {
                // send reads this lateinit property, so it depends on this callback having run; a
                // null conversation here makes the !! throw.
                override fun done(conversation: LCIMConversation?, e: LCIMException?) { this@OtherClient.conversation = conversation!! }
            })
    }

    fun open() = client.open(none)
    fun close() = client.close(none)

    /**
     * The callback asserts that the send reported no error.
     */
    fun send(text: String) = conversation.sendMessage(LCIMTextMessage().also { it.text = text }, null,
        object : LCIMConversationCallback() { override fun done(e: LCIMException?) = assertEquals(null, e) })
}

@RunWith(RobolectricTestRunner::class)
class MessageFragmentTest {
    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun incomingMessageMovesItsContactToTopWithDigestAndBadgeAndOpensChat() {
        val me = TestSupport.login("13844440301")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the navigation item is what shows the message fragment.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_message
        val list = activity.findViewById<RecyclerView>(R.id.message_list)
        val row = { i: Int -> list.findViewHolderForAdapterPosition(i)?.itemView }
        val text = { i: Int, id: Int -> row(i)?.findViewById<TextView>(id)?.text?.toString() }
        // Waits for the default row, and then checks that it is the only item.
        TestSupport.waitFor { text(0, R.id.message_nickname) == "客服助手" }
        assertEquals(1, list.adapter!!.itemCount)

        val other = OtherClient(1384444901, "房东小王", me)
        // Closing in finally keeps the client from staying online for later tests, even if send
        // throws.
        try {
            other.send("您好，房子还在吗？这间朝南带阳台")
        } finally {
            other.close()
        }
        TestSupport.waitFor { text(0, R.id.message_nickname) == "房东小王" }
        // The message has 16 characters and the expected digest is its first 15, so the digest is
        // cut to that length.
        assertEquals("您好，房子还在吗？这间朝南带阳", text(0, R.id.message_digest))
        assertEquals(View.VISIBLE, row(0)!!.findViewById<View>(R.id.unread_badge).visibility)
        assertEquals("客服助手", text(1, R.id.message_nickname))
        assertEquals(View.GONE, row(1)!!.findViewById<View>(R.id.unread_badge).visibility)

        row(0)!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        // The extra is decoded with Gson to check the id and nickname that ChatActivity receives.
        val target = Gson().fromJson(intent.getStringExtra("targetContact"), ContactUser::class.java)
        assertEquals(1384444901, target.userId)
        assertEquals("房东小王", target.nickname)
    }
}

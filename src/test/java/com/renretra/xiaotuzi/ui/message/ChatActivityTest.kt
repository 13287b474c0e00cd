/*
 * Checks ChatActivity against a live IM session: the history loaded on opening, sending,
 * receiving, keeping other contacts out, and blocking. An OtherClient stands in for the contact
 * and is opened and closed around its sends, so some messages arrive while the app is offline and
 * some while it is online. rows() renders each bound row as "L:" plus the text of leftText or "R:"
 * plus the text of rightText, so the order and the side of every message are checked with one list
 * comparison. Every step waits, because delivery and rendering are asynchronous.
 */
package com.renretra.xiaotuzi.ui.message

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import cn.leancloud.im.v2.LCIMException
import cn.leancloud.im.v2.LCIMMessage
import cn.leancloud.im.v2.callback.LCIMMessagesQueryCallback
import cn.leancloud.im.v2.messages.LCIMTextMessage
import com.google.gson.GsonBuilder
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.TestSupport
import com.renretra.xiaotuzi.models.ContactUser
import com.renretra.xiaotuzi.models.blockUsers
import com.renretra.xiaotuzi.models.observeLatestMessage
import com.renretra.xiaotuzi.utils.LeanCloudIM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun showsHistorySendsReceivesAndBlocks() {
        val me = TestSupport.login("13844440401")
        // The earlier message is sent while the app is offline, so it comes only from the history.
        LeanCloudIM.logout()
        // Constructing the client opens it and creates the conversation with me, so the messages
        // it sends land in that shared conversation.
        val other = OtherClient(1384444902, "租客小李", me)
        other.send("早上好")
        LeanCloudIM.login {}
        // A message received before the chat opens is in its history and is the latest message: it shows once.
        other.send("在吗")
        other.close()
        // A non-null latest message shows that the second message reached this client before the
        // chat opens.
        TestSupport.waitFor { observeLatestMessage.value != null }

        // The contact travels as Gson JSON under targetContact, the same form that MessageFragment
        // puts in its intent.
        val contact = GsonBuilder().create().toJson(ContactUser(1384444902, null, "租客小李"))
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra("targetContact", contact)
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        assertEquals("租客小李", activity.findViewById<TextView>(R.id.chat_title).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Rows that are not yet bound map to null, so a comparison fails until every row has been
        // laid out; a row with neither text view also yields null.
        val rows = {
            (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)?.itemView }.map { v ->
                v?.findViewById<TextView>(R.id.leftText)?.let { "L:${it.text}" } ?: v?.findViewById<TextView>(R.id.rightText)?.let { "R:${it.text}" }
            }
        }
        TestSupport.waitFor { rows() == listOf("L:早上好", "L:在吗") }

        activity.findViewById<EditText>(R.id.editText).setText("周六可以看房吗")
        activity.findViewById<TextView>(R.id.send_button).performClick()
        TestSupport.waitFor { rows() == listOf("L:早上好", "L:在吗", "R:周六可以看房吗") }
        // The input box must be empty after a send.
        assertEquals("", activity.findViewById<EditText>(R.id.editText).text.toString())
        var stored: List<String>? = null
        // Queries the contact's side of the conversation for up to 20 messages, which shows that
        // the sent text was stored and not only displayed; the assertion expects oldest first.
        other.conversation.queryMessages(20, object : LCIMMessagesQueryCallback() {
            override fun done(messages: MutableList<LCIMMessage>?, e: LCIMException?) {
                stored = messages!!.map { (it as LCIMTextMessage).text }
            }
        })
        TestSupport.waitFor { stored != null }
        assertEquals(listOf("早上好", "在吗", "周六可以看房吗"), stored)

        // The client was closed after its earlier sends, so it is opened again for this one.
        other.open()
        other.send("可以，下午三点")
        other.close()
        TestSupport.waitFor { rows() == listOf("L:早上好", "L:在吗", "R:周六可以看房吗", "L:可以，下午三点") }

        // Another contact's message stays out of this chat.
        OtherClient(1384444903, "房东老陈", me).run { send("房子还在"); close() }
        // Waits until the third user's message is the latest one, so the unchanged rows that
        // follow prove it was filtered out and not merely still in flight.
        TestSupport.waitFor { observeLatestMessage.value?.message?.from == "1384444903" }
        assertEquals(listOf("L:早上好", "L:在吗", "R:周六可以看房吗", "L:可以，下午三点"), rows())

        activity.findViewById<android.view.View>(R.id.more_btn).performClick()
        // No wait follows the click, so blocking must update blockUsers and show the toast
        // synchronously.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.block_user).performClick()
        assertTrue(1384444902 in blockUsers)
        assertEquals("屏蔽成功，您将不再看到该用户的帖子", ShadowToast.getTextOfLatestToast())
    }
}

// Stand-in for LeanCloud IM's conversation (cn.leancloud.im.v2.LCIMConversation), as seen by one
// client of the in-process IM in LCIMClient.kt.
package cn.leancloud.im.v2

import android.os.Handler
import android.os.Looper
import cn.leancloud.im.v2.callback.LCIMConversationCallback
import cn.leancloud.im.v2.callback.LCIMMessagesQueryCallback

class LCIMConversation internal constructor(private val client: LCIMClient, private val room: Room) {
    val attributes: Map<String, Any?> get() = room.attributes

    // Stores the message, then hands it to every other member's open client.
    fun sendMessage(message: LCIMMessage, option: LCIMMessageOption?, callback: LCIMConversationCallback) {
        val receivers = synchronized(LCIMClient.lock) {
            if (!client.opened) null else {
                // Only the sender is set here, and option is not read; the SDK also gives a sent
                // message its id, timestamp and conversation id.
                message.from = client.clientId
                room.messages.add(message)
                room.members.filter { it != client.clientId }.mapNotNull { LCIMClient.openClient(it) }
                    .map { it to it.view(room) }
            }
        }
        if (receivers == null) {
            callback.done(LCIMException("client ${client.clientId} is not open"))
            return
        }
        receivers.forEach { (receiver, view) -> LCIMMessageManager.messageHandler?.onMessage(message, view, receiver) }
        callback.done(null)
    }

    // The latest `limit` messages, oldest first; like the SDK's network answer, they come on the
    // main thread after this call has returned.
    fun queryMessages(limit: Int, callback: LCIMMessagesQueryCallback) {
        val messages = synchronized(LCIMClient.lock) { ArrayList(room.messages.takeLast(limit)) }
        Handler(Looper.getMainLooper()).post { callback.done(messages, null) }
    }

    // No unread count is kept here, so there is nothing to clear.
    fun read() {}
}

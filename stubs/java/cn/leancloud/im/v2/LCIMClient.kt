// Stand-in for LeanCloud IM (cn.leancloud.im.v2): an in-process IM. Clients (one per id) share
// conversations and their stored messages; a sent message reaches the registered default message
// handler once for every other member whose client is open. Callbacks run synchronously, except
// queryMessages' (LCIMConversation.kt).
package cn.leancloud.im.v2

import cn.leancloud.im.v2.callback.LCIMClientCallback
import cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback

// A conversation's shared state; each client sees it through its own LCIMConversation.
internal class Room(val id: String, val members: Set<String>, val attributes: Map<String, Any?>, val unique: Boolean) {
    val messages = ArrayList<LCIMMessage>()
}

class LCIMClient private constructor(val clientId: String) {
    internal var opened = false
    private val views = HashMap<String, LCIMConversation>()

    fun open(callback: LCIMClientCallback) {
        if (!reachable) return callback.done(this, LCIMException("IM server is not reachable"))
        synchronized(lock) { opened = true }
        callback.done(this, null)
    }

    fun close(callback: LCIMClientCallback) {
        synchronized(lock) { opened = false }
        callback.done(this, null)
    }

    // The creator joins the listed members; a unique conversation of the same member set is reused.
    fun createConversation(
        members: List<String>, name: String, attributes: Map<String, Any?>,
        isTransient: Boolean, isUnique: Boolean, callback: LCIMConversationCreatedCallback
    ) {
        // name and isTransient are not used here, while the SDK keeps the name and makes a
        // transient conversation a chat room.
        val conversation = synchronized(lock) {
            if (!opened) null else {
                val all = (members + clientId).toSet()
                val room = rooms.firstOrNull { isUnique && it.unique && it.members == all }
                    ?: Room(String.format("%024x", rooms.size + 1), all, HashMap(attributes), isUnique).also { rooms.add(it) }
                view(room)
            }
        }
        if (conversation == null) callback.done(null, LCIMException("client $clientId is not open"))
        else callback.done(conversation, null)
    }

    internal fun view(room: Room) = views.getOrPut(room.id) { LCIMConversation(this, room) }

    companion object {
        internal val lock = Any()
        private val clients = HashMap<String, LCIMClient>()
        internal val rooms = ArrayList<Room>()

        // False stands for a network that is down: clients then fail to open.
        @JvmStatic
        var reachable = true

        @JvmStatic
        fun getInstance(clientId: String): LCIMClient = synchronized(lock) { clients.getOrPut(clientId) { LCIMClient(clientId) } }

        internal fun openClient(clientId: String) = clients[clientId]?.takeIf { it.opened }
    }
}

object LCIMMessageManager {
    internal var messageHandler: LCIMMessageHandler? = null

    @JvmStatic
    fun registerDefaultMessageHandler(handler: LCIMMessageHandler) { messageHandler = handler }
}

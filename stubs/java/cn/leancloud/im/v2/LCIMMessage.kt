// Stand-in for LeanCloud IM's message, option, exception and handler types (cn.leancloud.im.v2),
// used by the in-process IM in LCIMClient.kt.
package cn.leancloud.im.v2

open class LCIMMessage {
    // Set on sending: the sender's client id.
    var from: String? = null
}

class LCIMMessageOption {
    // Offline push payload; there is no push service here, so it is kept only.
    var pushData: String? = null
}

/**
 * Carries only a message, while the SDK's LCIMException also carries an error code.
 */
class LCIMException(message: String) : Exception(message)

open class LCIMMessageHandler {
    open fun onMessage(message: LCIMMessage?, conversation: LCIMConversation?, client: LCIMClient?) {}
}

abstract class LCIMConversationEventHandler {
    abstract fun onMemberLeft(client: LCIMClient?, conversation: LCIMConversation?, members: MutableList<String>?, kickedBy: String?)
    abstract fun onMemberJoined(client: LCIMClient?, conversation: LCIMConversation?, members: MutableList<String>?, invitedBy: String?)
    abstract fun onKicked(client: LCIMClient?, conversation: LCIMConversation?, kickedBy: String?)
    abstract fun onInvited(client: LCIMClient?, conversation: LCIMConversation?, operator: String?)
}

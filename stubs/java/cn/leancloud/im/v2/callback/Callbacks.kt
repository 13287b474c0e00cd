// Stand-in for LeanCloud IM's callback classes (cn.leancloud.im.v2.callback) of the in-process IM.
package cn.leancloud.im.v2.callback

import cn.leancloud.im.v2.LCIMClient
import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMException
import cn.leancloud.im.v2.LCIMMessage

abstract class LCIMClientCallback {
    abstract fun done(client: LCIMClient?, e: LCIMException?)
}

abstract class LCIMConversationCreatedCallback {
    abstract fun done(conversation: LCIMConversation?, e: LCIMException?)
}

abstract class LCIMConversationCallback {
    abstract fun done(e: LCIMException?)
}

abstract class LCIMMessagesQueryCallback {
    abstract fun done(messages: MutableList<LCIMMessage>?, e: LCIMException?)
}

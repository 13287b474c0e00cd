// Stand-in for LeanCloud IM's typed messages (cn.leancloud.im.v2.messages) of the in-process IM.
package cn.leancloud.im.v2.messages

import cn.leancloud.im.v2.LCIMMessage

class LCIMTextMessage : LCIMMessage() {
    var text: String = ""
}

/**
 * Has no constructor from a file or URL, unlike the SDK's image message.
 */
class LCIMImageMessage : LCIMMessage()

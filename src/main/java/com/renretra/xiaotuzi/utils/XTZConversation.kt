/*
 * Wraps one LeanCloud conversation so callers can send a text message with an iOS push payload or
 * fetch recent messages. Both calls are asynchronous, and the SDK's exception-or-null callback
 * becomes a Boolean or an XTZResult passed to a Kotlin lambda.
 */
package com.renretra.xiaotuzi.utils

import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMException
import cn.leancloud.im.v2.LCIMMessage
import cn.leancloud.im.v2.LCIMMessageOption
import cn.leancloud.im.v2.callback.LCIMConversationCallback
import cn.leancloud.im.v2.callback.LCIMMessagesQueryCallback
import cn.leancloud.im.v2.messages.LCIMTextMessage
import org.json.JSONObject

class XTZConversation(var conversation: LCIMConversation) {

   fun sendTextMessage(message: LCIMTextMessage, callback: (success: Boolean) -> Unit) {
        val messageOption = LCIMMessageOption()
        // The push payload is built as JSON text. JSONObject.quote escapes the sender nickname
        // (empty when null) and the message text, and the conversation attributes are embedded as
        // an object. loginUser must be non-null here, or `!!` throws before anything is sent.
        messageOption.pushData = """{
            "ios":{
                "aps": {
                    "alert": {
                        "title": ${JSONObject.quote(GlobalVariable.loginUser!!.nickname ?: "")},
                        "body":${JSONObject.quote(message.text)}
                    },
                    "category":"userMessage",
                    "badge": 1,
                    "sound":"notification.caf",
                    "conversation": ${JSONObject(conversation.attributes)}
                }
            }
        }""".trimMargin()
        conversation.sendMessage(message, messageOption, object: LCIMConversationCallback() {
            override fun done(e: LCIMException?) {
                if (e == null) callback(true) else {
                    callback(false)
                }
            }
        })
    }

    fun queryMessage(callback: (Result: XTZResult<ArrayList<LCIMMessage>, IMError>) -> Unit) {
        // Fetches the latest 20 messages. On success the conversation is marked read before the
        // list reaches the caller, and any exception becomes a Failure with a fixed message.
        conversation.queryMessages(20, object : LCIMMessagesQueryCallback() {
            override fun done(messages: MutableList<LCIMMessage>?, e: LCIMException?) {
                if(e == null) {
                    this@XTZConversation.conversation.read()
                    callback(XTZResult.Success(messages as ArrayList))
                }else callback(XTZResult.Failure(IMError("查询失败")))
            }
        })
    }

    fun sendImageMessage() {}

    fun sendRentPostMessage() {}
}

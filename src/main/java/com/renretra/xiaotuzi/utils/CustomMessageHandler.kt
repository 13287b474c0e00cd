/*
 * Turns each incoming instant message into a LatestMessage after the base handler has processed
 * it, and publishes it on the shared observeLatestMessage LiveData. Deliveries that lack a message
 * or a conversation are dropped.
 */
package com.renretra.xiaotuzi.utils

import cn.leancloud.im.v2.LCIMClient
import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMMessage
import cn.leancloud.im.v2.LCIMMessageHandler

import com.renretra.xiaotuzi.models.LatestMessage
import com.renretra.xiaotuzi.models.observeLatestMessage

class CustomMessageHandler:LCIMMessageHandler()
{
    override fun onMessage(message: LCIMMessage?, conversation: LCIMConversation?, client: LCIMClient?)
    {
        super.onMessage(message, conversation, client)
        if(conversation!=null&&message!=null) {
            val latestMessage = LatestMessage(conversation, message)
            // postValue may be called from any thread; if several posts arrive before the main
            // thread runs, observers see only the last one.
            observeLatestMessage.postValue(latestMessage)
        }
    }


}

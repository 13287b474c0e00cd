/*
 * Subclasses LeanCloud's LCIMConversationEventHandler and overrides the conversation events for
 * members leaving or joining and for the current client being kicked from or invited into a
 * conversation. Each override receives the nullable client, conversation and member or operator
 * ids that the SDK supplies, and none of them calls the superclass.
 */
package com.renretra.xiaotuzi.utils

import cn.leancloud.im.v2.LCIMClient
import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMConversationEventHandler

class CustomConversationEventHandler:LCIMConversationEventHandler()
{
    override fun onMemberLeft(
        client: LCIMClient?,
        conversation: LCIMConversation?,
        members: MutableList<String>?,
        kickedBy: String?
    )
    {
        TODO("Not yet implemented")
    }

    override fun onMemberJoined(
        client: LCIMClient?,
        conversation: LCIMConversation?,
        members: MutableList<String>?,
        invitedBy: String?
    )
    {
        TODO("Not yet implemented")
    }

    override fun onKicked(
        client: LCIMClient?,
        conversation: LCIMConversation?,
        kickedBy: String?
    )
    {
        TODO("Not yet implemented")
    }

    override fun onInvited(
        client: LCIMClient?,
        conversation: LCIMConversation?,
        operator: String?
    )
    {
        TODO("Not yet implemented")
    }


}

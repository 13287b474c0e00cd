/*
 * Pairs a LeanCloud message with the conversation it belongs to.
 */
package com.renretra.xiaotuzi.models

import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMMessage

class LatestMessage(
    var conversation: LCIMConversation,
    var message: LCIMMessage
)

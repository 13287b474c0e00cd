/*
 * Shares a LiveData for the latest message and treats a message as mine when its sender is null or
 * matches the logged-in user id, which needs a logged-in user.
 */
package com.renretra.xiaotuzi.models

import androidx.lifecycle.MutableLiveData
import cn.leancloud.im.v2.LCIMMessage
import com.renretra.xiaotuzi.utils.GlobalVariable

val observeLatestMessage = MutableLiveData<LatestMessage>()
val LCIMMessage.fromMe: Boolean
    get() {
        return if (this.from != null) this.from == GlobalVariable.loginUser!!.userId.toString() else true
    }

// Stand-in for LeanCloud push (cn.leancloud.push.PushService): there is no push service here, so
// setting the default notification channel does nothing.
package cn.leancloud.push

import android.content.Context

object PushService {
    @JvmStatic
    fun setDefaultChannelId(context: Context, channelId: String) {}
}

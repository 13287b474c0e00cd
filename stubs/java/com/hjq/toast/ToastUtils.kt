// Stand-in for ToastUtils (com.hjq.toast): shows an Android Toast on the main thread, from any thread.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {
    private var application: Application? = null

    @JvmStatic
    fun init(application: Application) { this.application = application }

    @JvmStatic
    fun show(text: CharSequence?) {
        val context = checkNotNull(application) { "ToastUtils has not been initialized" }
        val toast = Runnable { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else Handler(Looper.getMainLooper()).post(toast)
    }
}

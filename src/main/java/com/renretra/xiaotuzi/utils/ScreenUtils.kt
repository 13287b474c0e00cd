/*
 * Reads screen sizes in pixels from the display metrics: the width from the context's resources,
 * and two heights that differ only in whether the navigation bar is counted, one from the real
 * display size and one from the activity's window manager.
 */
package com.renretra.xiaotuzi.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object ScreenUtils {
    fun getScreenWidthPX(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    // The whole screen, system bars included.
    fun getScreenHeightPx(context: Context): Int {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }

    // The height the app can use, without the navigation bar.
    fun getScreenHeightPxWithoutNavigationBar(activity: Activity): Int {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }
}

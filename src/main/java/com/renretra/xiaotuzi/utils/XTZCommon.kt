/*
 * Shared helpers for reading preference-stored models, building image URLs, reading image
 * dimensions, validating phone numbers and SMS codes, showing alerts and counting the days in a
 * month, plus extensions for the keyboard, status bar and XTZResult. getXTZModel reads the same
 * SharedPreferences that ModelPreferencesManager.with sets up, so with must run first. It expects
 * each model to be stored under its class's simple name with a lowercase first letter.
 */
package com.renretra.xiaotuzi.utils

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.google.gson.GsonBuilder
import com.renretra.xiaotuzi.Config

import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.json.JSONObject

object XTZCommon {
    inline fun <reified T> getXTZModel(): T {
        // For a class named UserInfo the key is userInfo; ModelPreferencesManager.put must have
        // saved the object under that exact key for it to be found here.
        val key = T::class.java.simpleName.decapitalize()
        val json = ModelPreferencesManager.preferences.getString(key, null)
        val gson = GsonBuilder().create()
        return gson.fromJson<T>(json, T::class.java)
    }

    fun getImgUrl(userId:Int?, shortUrl:String?): String? {
        // Any null input, or an empty shortUrl, gives null instead of a partial URL.
        if (shortUrl == null || shortUrl.isEmpty() || userId == null) {
            return null
        }
        // E.g. userId 12 and shortUrl a.jpg give Config.OSS_URL followed by /12/a.jpg.
        return Config.OSS_URL + "/" + userId + "/" + shortUrl
    }

    /**
     * 获取图片的 宽高 属性
     */
    fun getImageSize(uri: Uri): Pair<Int, Int> {
        val options = BitmapFactory.Options()
        // In bounds-only mode decodeFile reads just the image header, allocates no bitmap and
        // fills only outWidth and outHeight.
        options.inJustDecodeBounds = true
        // Only the Uri's path component is used as a file path, so the Uri must refer to a local
        // file.
        val filePath = File(uri.path).absolutePath
        BitmapFactory.decodeFile(filePath, options)
        // If decoding fails, BitmapFactory leaves both sizes at -1, so the pair is (-1, -1).
        val outHeight = options.outHeight
        val outWidth = options.outWidth
        return Pair(outWidth, outHeight)
    }
    /**
     * "isPhone" 表示这个方法返回的东西 只有在true  false之间切换 实际操作还是我们来写的那些
     * 正则表达式
     */

    /**
     * 手机号码的正则表达式
     */
    fun isPhoneNum(phone: String): Boolean {
        // Matches exactly 11 digits whose first two are 13 through 19, with no spaces, dashes or
        // country prefix.
        val regular: Pattern = Pattern.compile("^(13|14|15|16|17|18|19)\\d{9}$")
        val matcher: Matcher = regular.matcher(phone)
        return matcher.matches()
    }
    /**
     * 验证码的正则表达式 6 位数字
     */
    fun isSmsNum(phone: String) : Boolean {
        // Matches exactly six digits 0-9 and nothing else.
        val regular: Pattern = Pattern.compile("^\\d{6}$")
        val matcher: Matcher = regular.matcher(phone)
        return matcher.matches()
    }

    fun optString(json: JSONObject, key: String): String? {
        // isNull is true both for a missing key and for a JSON null value, and both return null
        // here.
        return if (json.isNull(key)) null else json.optString(key, null)
    }

    /**
     * 弹出 alert 警告框
     */
    fun showAlert(message: String, context: Context) {
        // Back presses and outside touches cannot close the dialog. Both buttons only dismiss it,
        // so the caller never learns which one was pressed.
        val dialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, id ->
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, whichButton ->
                dialog.dismiss()
            }
            .create()
        dialog.show()
    }

    /**
     * @param year  传入年份
     * @param month 传入月份
     * 返回这个月有多少天
     */
    fun howManyDays(year: Int, month: Int): Int {
        // month is 1-based, with 1 meaning January; any value outside 1 to 12 falls through to the
        // February rules.
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8  || month == 10 || month == 12) {
            return 31
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            return 30
        } else {
            // Gregorian leap rule for non-negative years: a year not divisible by 4 gives 28, one
            // divisible by 400 gives 29, one divisible by 100 but not 400 gives 28, and any other
            // multiple of 4 gives 29.
            return if (year % 4 == 1 || year % 4 == 2 || year % 4 == 3) {
                28
            } else if (year % 400 == 0) {
                29
            } else if (year % 100 == 0) {
                28
            } else {
                29
            }
        }
    }
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or is not attached to an activity.
    view?.let {
        activity?.hideKeyboard(it)
    }
}

// Status bar height, falling back to the top of the visible display frame
fun Fragment.getStatusBarHeight(): Int {
    val result: Int
    // getIdentifier returns 0 when the platform has no status_bar_height dimen, and only then is
    // the window frame used.
    val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = this.resources.getDimensionPixelSize(resourceId)
    } else {
        val rectangle = Rect()
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val window = this.requireActivity().window
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        result = rectangle.top
    }
    return result
}

// Hide keyboard in an activity
fun Activity.hideKeyboard() {
    // When nothing has focus, a fresh View stands in, so the call still goes through.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // The keyboard is found by the window token of the given view; flag 0 hides it without
    // conditions.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

// Make the status bar transparent
fun Activity.makeStatusBarTransparent() {
    // Below API 21 the method leaves the window unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.apply {
            // This flag lets the window draw its own status bar background, which statusBarColor
            // needs in order to take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 23 the light-status-bar flag draws dark icons, for light content behind
                // the bar. LAYOUT_FULLSCREEN lets content extend under the status bar, so layouts
                // may need top padding such as getStatusBarHeight.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            statusBarColor = Color.TRANSPARENT
        }
    }
}

/**
 * Calls exactly one of the two callbacks, depending on whether the result is Success or Failure,
 * and returns nothing.
 */
fun <S, F: Throwable> XTZResult<S, F>.fold(onSuccess: (S) -> Unit, onFailure: (F) -> Unit) {
    when(this) {
        is XTZResult.Success -> onSuccess(this.value)
        is XTZResult.Failure -> onFailure(this.failure)
    }
}

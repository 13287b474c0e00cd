package com.renretra.xiaotuzi.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Does nothing when the fragment has no view or is no longer attached to an activity.
 */
fun Fragment.hideKeyboard() {
    view?.let {
        activity?.hideKeyboard(it)
    }
}

// Status bar height, falling back to the top of the visible display frame
fun Fragment.getStatusBarHeight(): Int {
    val result: Int
    // getIdentifier returns 0 when the dimension is not found, which selects the fallback branch.
    val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = this.resources.getDimensionPixelSize(resourceId)
    } else {
        val rectangle = Rect()
        // requireActivity throws if the fragment is detached, so this fallback needs an attached
        // fragment.
        val window = this.requireActivity().window
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        result = rectangle.top
    }
    return result
}

// Hide keyboard in an activity
fun Activity.hideKeyboard() {
    // A new View stands in when nothing has focus, so the call never receives null.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

// Make the status bar transparent
fun Activity.makeStatusBarTransparent() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The light status bar flag exists only from API 23. Older versions get
            // layout-fullscreen alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            statusBarColor = Color.TRANSPARENT
        }
    }
}

/**
 * Runs exactly one of the two callbacks, based on the result's case.
 */
fun <S, F: Throwable> XTZResult<S, F>.fold(onSuccess: (S) -> Unit, onFailure: (F) -> Unit) {
    when(this) {
        is XTZResult.Success -> onSuccess(this.value)
        is XTZResult.Failure -> onFailure(this.failure)
    }
}

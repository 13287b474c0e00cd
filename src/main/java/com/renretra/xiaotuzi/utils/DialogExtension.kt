/*
 * Helpers for building and showing dialogs: xtzDialog creates a Dialog styled with DialogTheme
 * whose content is the given layout, inflated without a parent. bottomShow then docks that
 * dialog's window at the bottom of the screen at full width and content height, applies the menu
 * animation and shows it.
 */
package com.renretra.xiaotuzi.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.renretra.xiaotuzi.R

fun Dialog.bottomShow()
{
    val window = this@bottomShow.window!!
    window.setGravity(Gravity.BOTTOM)
    window.setWindowAnimations(R.style.main_menu_animStyle)
    window
        .setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    this@bottomShow.show()
}

fun xtzDialog(context: Context, dialogLayout: Int): Dialog
{
    val dialog = Dialog(context, R.style.DialogTheme)
    dialog.setContentView(View.inflate(context, dialogLayout, null))
    return dialog
}

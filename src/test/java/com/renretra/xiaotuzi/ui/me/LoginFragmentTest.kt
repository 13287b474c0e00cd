/*
 * Shows LoginFragment over MainActivity and waits for its bottom sheet to be shown and expanded.
 * It then expects the sheet's content to be as tall as the full screen as measured by
 * getRealMetrics, system bars included.
 */
package com.renretra.xiaotuzi.ui.me

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renretra.xiaotuzi.MainActivity
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.TestSupport
import com.renretra.xiaotuzi.utils.ScreenUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    @Test
    fun opensAsFullHeightExpandedBottomSheet() {
        TestSupport.reset()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = LoginFragment()
        fragment.show(activity.supportFragmentManager, "login")
        // A lambda, so the sheet view is looked up again on each poll, after the dialog exists.
        val sheet = { (fragment.dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!! }
        TestSupport.waitFor { fragment.dialog?.isShowing == true && BottomSheetBehavior.from(sheet()).state == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(ScreenUtils.getScreenHeightPx(activity), sheet().getChildAt(0).layoutParams.height)
    }
}

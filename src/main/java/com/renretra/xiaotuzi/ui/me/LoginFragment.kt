/*
 * Presents the login layout as a Material bottom sheet that fills the screen. onCreateDialog
 * builds the dialog and sets fragment_login as its content, sized to the screen height. A show
 * listener then opens the sheet fully expanded, with a peek height equal to the display height.
 */
package com.renretra.xiaotuzi.ui.me

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.databinding.FragmentLoginBinding
import com.renretra.xiaotuzi.utils.ScreenUtils

class LoginFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentLoginBinding? = null

    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.Theme_MaterialComponents_BottomSheetDialog)
        // The listener runs when the dialog is shown, after its view tree exists, so the
        // design_bottom_sheet container can be found.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!) // 获取行为
            // A peek height equal to the full display height means even the collapsed state
            // occupies the whole screen.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels // 设置BottomSheet初始高度
            behavior.state = BottomSheetBehavior.STATE_EXPANDED // 设置初始状态为展开
        }
        // With a null parent, the view has no layout params until setContentView adds it to the
        // sheet. This is why its height is set after that call.
        val view = LayoutInflater.from(activity).inflate(R.layout.fragment_login, null)
        dialog.setContentView(view)
        view.layoutParams = (view.layoutParams).apply {
            height = ScreenUtils.getScreenHeightPx(requireContext())
        }
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

}

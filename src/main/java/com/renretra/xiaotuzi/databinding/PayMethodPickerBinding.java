/*
 * Ties pay_method_picker, a LinearLayout, to two NumberPicker views and a title bar. The title bar
 * is held as a nested BottomViewTitleBinding. bind finds bet_picker, then the title view, wraps
 * the title view in its own binding, and finally finds pay_picker. It throws naming the first id
 * that cannot be found.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretra.xiaotuzi.R;

/**
 * A view binding class for the layout/pay_method_picker.xml
 *
 * Contains fields for the appropriate views from the layout.
 */
public final class PayMethodPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker betPicker;

  /**
   * Holds a binding for the title bar rather than a raw View, so callers reach the bar's children
   * through its fields.
   */
  @NonNull
  public final BottomViewTitleBinding payMethodPickerMenu;

  @NonNull
  public final NumberPicker payPicker;

  private PayMethodPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker betPicker, @NonNull BottomViewTitleBinding payMethodPickerMenu,
      @NonNull NumberPicker payPicker) {
    this.rootView = rootView;
    this.betPicker = betPicker;
    this.payMethodPickerMenu = payMethodPickerMenu;
    this.payPicker = payPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMethodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the picker unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMethodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the picker root, which is what bind needs;
    // attaching happens only through addView.
    View root = inflater.inflate(R.layout.pay_method_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMethodPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bet_picker;
      NumberPicker betPicker = ViewBindings.findChildViewById(rootView, id);
      if (betPicker == null) {
        break missingId;
      }

      id = R.id.pay_method_picker_menu;
      // Typed as a plain View because only the title bar's root is needed here; its children are
      // resolved by the nested bind call below.
      View payMethodPickerMenu = ViewBindings.findChildViewById(rootView, id);
      if (payMethodPickerMenu == null) {
        break missingId;
      }
      // The nested binding is built before pay_picker is looked up, so it runs even when
      // pay_picker turns out to be missing.
      BottomViewTitleBinding binding_payMethodPickerMenuMenu =
          BottomViewTitleBinding.bind(payMethodPickerMenu);

      id = R.id.pay_picker;
      NumberPicker payPicker = ViewBindings.findChildViewById(rootView, id);
      if (payPicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PayMethodPickerBinding((LinearLayout) rootView, betPicker,
          binding_payMethodPickerMenuMenu, payPicker);
    }
    // Names the first missing id among bet_picker, pay_method_picker_menu and pay_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the date_picker layout: year, month and day NumberPickers under a LinearLayout, plus an
 * included bottom title bar bound as a nested BottomViewTitleBinding. inflate builds the tree and
 * passes it to bind. bind looks up children in the id order date_picker_menu, day_picker,
 * month_picker, year_picker and stops at the first absent one. A failed nested bind throws from
 * BottomViewTitleBinding before any picker is checked.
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

public final class DatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding whose cancleBtn and sureBtn come from the included view.
   */
  @NonNull
  public final BottomViewTitleBinding datePickerMenu;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  private DatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull BottomViewTitleBinding datePickerMenu, @NonNull NumberPicker dayPicker,
      @NonNull NumberPicker monthPicker, @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.datePickerMenu = datePickerMenu;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.date_picker_menu;
      View datePickerMenu = ViewBindings.findChildViewById(rootView, id);
      if (datePickerMenu == null) {
        break missingId;
      }
      // Bound before the pickers are looked up, so if the bar lacks cancle_btn and day_picker is
      // also gone, the message names cancle_btn.
      BottomViewTitleBinding binding_datePickerMenu = BottomViewTitleBinding.bind(datePickerMenu);

      id = R.id.day_picker;
      NumberPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.month_picker;
      NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.year_picker;
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      return new DatePickerBinding((LinearLayout) rootView, binding_datePickerMenu, dayPicker,
          monthPicker, yearPicker);
    }
    // For a layout missing only month_picker, id holds month_picker here, because day_picker was
    // found first and the year lookup was never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

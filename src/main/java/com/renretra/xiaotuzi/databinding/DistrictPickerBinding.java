/*
 * Binds the district_picker layout: province, city and district NumberPickers plus an included
 * bottom title bar bound as a nested BottomViewTitleBinding. inflate builds the tree and passes it
 * to bind. bind checks city_picker, district_picker, district_picker_menu and province_picker in
 * that order. The first absent id, or a failed nested bind, ends in a NullPointerException.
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

public final class DistrictPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker cityPicker;

  @NonNull
  public final NumberPicker districtPicker;

  /**
   * Nested binding whose buttons live in the included view found under district_picker_menu.
   */
  @NonNull
  public final BottomViewTitleBinding districtPickerMenu;

  @NonNull
  public final NumberPicker provincePicker;

  private DistrictPickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker cityPicker,
      @NonNull NumberPicker districtPicker, @NonNull BottomViewTitleBinding districtPickerMenu,
      @NonNull NumberPicker provincePicker) {
    this.rootView = rootView;
    this.cityPicker = cityPicker;
    this.districtPicker = districtPicker;
    this.districtPickerMenu = districtPickerMenu;
    this.provincePicker = provincePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistrictPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistrictPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.district_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistrictPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.city_picker;
      NumberPicker cityPicker = ViewBindings.findChildViewById(rootView, id);
      if (cityPicker == null) {
        break missingId;
      }

      id = R.id.district_picker;
      NumberPicker districtPicker = ViewBindings.findChildViewById(rootView, id);
      if (districtPicker == null) {
        break missingId;
      }

      id = R.id.district_picker_menu;
      View districtPickerMenu = ViewBindings.findChildViewById(rootView, id);
      if (districtPickerMenu == null) {
        break missingId;
      }
      // Runs between the picker lookups, so a bar missing sure_btn is reported even when
      // province_picker is also absent. An absent city_picker or district_picker is reported
      // before either.
      BottomViewTitleBinding binding_districtPickerMenu = BottomViewTitleBinding.bind(districtPickerMenu);

      id = R.id.province_picker;
      NumberPicker provincePicker = ViewBindings.findChildViewById(rootView, id);
      if (provincePicker == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type throws ClassCastException, but only after
      // all four lookups have succeeded.
      return new DistrictPickerBinding((LinearLayout) rootView, cityPicker, districtPicker,
          binding_districtPickerMenu, provincePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

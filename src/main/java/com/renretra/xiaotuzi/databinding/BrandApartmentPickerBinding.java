/*
 * Binds the brand_apartment_picker layout: a NumberPicker plus an included bottom title bar. The
 * bar is bound through BottomViewTitleBinding, so its buttons are reached as
 * brandApartmentPickerMenu.cancleBtn and brandApartmentPickerMenu.sureBtn. inflate builds the tree
 * and passes it to bind. bind must find both children, and a missing one, here or inside the
 * included bar, ends in a NullPointerException naming its id.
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

public final class BrandApartmentPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker brandApartmentPicker;

  /**
   * Holds a nested binding rather than a view; its root is the included view found under
   * brand_apartment_picker_menu.
   */
  @NonNull
  public final BottomViewTitleBinding brandApartmentPickerMenu;

  private BrandApartmentPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker brandApartmentPicker,
      @NonNull BottomViewTitleBinding brandApartmentPickerMenu) {
    this.rootView = rootView;
    this.brandApartmentPicker = brandApartmentPicker;
    this.brandApartmentPickerMenu = brandApartmentPickerMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandApartmentPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandApartmentPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.brand_apartment_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandApartmentPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.brand_apartment_picker;
      NumberPicker brandApartmentPicker = ViewBindings.findChildViewById(rootView, id);
      if (brandApartmentPicker == null) {
        break missingId;
      }

      id = R.id.brand_apartment_picker_menu;
      View brandApartmentPickerMenu = ViewBindings.findChildViewById(rootView, id);
      if (brandApartmentPickerMenu == null) {
        break missingId;
      }
      // Bound right after its lookup succeeds, so a bar missing sure_btn throws from the nested
      // bind with that id rather than with an id of this layout.
      BottomViewTitleBinding binding_brandApartmentPickerMenu = BottomViewTitleBinding.bind(brandApartmentPickerMenu);

      return new BrandApartmentPickerBinding((LinearLayout) rootView, brandApartmentPicker,
          binding_brandApartmentPickerMenu);
    }
    // id holds brand_apartment_picker or brand_apartment_picker_menu, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

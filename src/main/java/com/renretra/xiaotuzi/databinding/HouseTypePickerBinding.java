/*
 * Wraps the house_type_picker layout. inflate builds the view tree and hands it to bind, which
 * looks up three NumberPicker children and one nested menu view, then keeps them in final fields
 * for callers. The menu view is turned into its own BottomViewTitleBinding instead of being stored
 * as a raw view. Lookups run in a fixed order, and the first absent view stops binding with an
 * exception naming its resource.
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

public final class HouseTypePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker bathroomPicker;

  @NonNull
  public final NumberPicker hallPicker;

  @NonNull
  public final BottomViewTitleBinding houseTypePickerMenu;

  @NonNull
  public final NumberPicker roomPicker;

  private HouseTypePickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker bathroomPicker, @NonNull NumberPicker hallPicker,
      @NonNull BottomViewTitleBinding houseTypePickerMenu, @NonNull NumberPicker roomPicker) {
    this.rootView = rootView;
    this.bathroomPicker = bathroomPicker;
    this.hallPicker = hallPicker;
    this.houseTypePickerMenu = houseTypePickerMenu;
    this.roomPicker = roomPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that fit it. Attaching is
    // left false here and done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.house_type_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseTypePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing the result, so breaking out of this block
    // carries the id of the view that was not found.
    missingId: {
      id = R.id.bathroom_picker;
      NumberPicker bathroomPicker = ViewBindings.findChildViewById(rootView, id);
      if (bathroomPicker == null) {
        break missingId;
      }

      id = R.id.hall_picker;
      NumberPicker hallPicker = ViewBindings.findChildViewById(rootView, id);
      if (hallPicker == null) {
        break missingId;
      }

      id = R.id.house_type_picker_menu;
      View houseTypePickerMenu = ViewBindings.findChildViewById(rootView, id);
      if (houseTypePickerMenu == null) {
        break missingId;
      }
      // The nested binding is built before room_picker is looked up, so an exception raised while
      // binding the menu would surface ahead of a missing room picker.
      BottomViewTitleBinding binding_houseTypePickerMenu = BottomViewTitleBinding.bind(houseTypePickerMenu);

      id = R.id.room_picker;
      NumberPicker roomPicker = ViewBindings.findChildViewById(rootView, id);
      if (roomPicker == null) {
        break missingId;
      }

      return new HouseTypePickerBinding((LinearLayout) rootView, bathroomPicker, hallPicker,
          binding_houseTypePickerMenu, roomPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

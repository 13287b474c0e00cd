/*
 * Ties post_user_type_picker, a LinearLayout, to one NumberPicker and a title bar held as a nested
 * BottomViewTitleBinding. inflate creates the layout and calls bind. bind finds the picker, then
 * finds the title view and binds it. Either missing view ends in a NullPointerException that names
 * its id.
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
 * A view binding class for the layout/post_user_type_picker.xml
 *
 * Contains fields for the appropriate views from the layout.
 */
public final class PostUserTypePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker postUserTypePicker;

  /**
   * Nested binding for the title bar, so its child views are reached through this object and not
   * through separate lookups.
   */
  @NonNull
  public final BottomViewTitleBinding postUserTypePickerMenu;

  private PostUserTypePickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker postUserTypePicker,
      @NonNull BottomViewTitleBinding postUserTypePickerMenu) {
    this.rootView = rootView;
    this.postUserTypePicker = postUserTypePicker;
    this.postUserTypePickerMenu = postUserTypePickerMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostUserTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostUserTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the picker root as the return value; the parent is used only for
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.post_user_type_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostUserTypePickerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so the throw after the block reports the id that
    // failed.
    missingId: {
      id = R.id.post_user_type_picker;
      NumberPicker postUserTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (postUserTypePicker == null) {
        break missingId;
      }

      id = R.id.post_user_type_picker_menu;
      // Only checked for presence here; turning it into a binding is left to
      // BottomViewTitleBinding.bind.
      View postUserTypePickerMenu = ViewBindings.findChildViewById(rootView, id);
      if (postUserTypePickerMenu == null) {
        break missingId;
      }
      BottomViewTitleBinding binding_postUserTypePickerMenuMenu =
          BottomViewTitleBinding.bind(postUserTypePickerMenu);

      // Requires the root to be a LinearLayout; another root type fails at this cast.
      return new PostUserTypePickerBinding((LinearLayout) rootView, postUserTypePicker,
          binding_postUserTypePickerMenuMenu);
    }
    // The exception message uses the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

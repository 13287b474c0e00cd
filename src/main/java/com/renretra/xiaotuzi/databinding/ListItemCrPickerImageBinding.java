/*
 * Binds the list_item_cr_picker_image layout. The ConstraintLayout root itself is exposed as
 * crImageGrid, while bind looks up the picked image and its remove button inside it. If either
 * view is missing, bind throws with that view's resource name.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretra.xiaotuzi.R;

public final class ListItemCrPickerImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it from the root instead of from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout crImageGrid;

  @NonNull
  public final ImageView crPickedImage;

  @NonNull
  public final ImageView crPickedRemoveBtn;

  private ListItemCrPickerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout crImageGrid, @NonNull ImageView crPickedImage,
      @NonNull ImageView crPickedRemoveBtn) {
    this.rootView = rootView;
    this.crImageGrid = crImageGrid;
    this.crPickedImage = crPickedImage;
    this.crPickedRemoveBtn = crPickedRemoveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCrPickerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCrPickerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_cr_picker_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCrPickerImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by a cast instead of a lookup. A root that is not a ConstraintLayout
      // therefore fails here, before either child is searched.
      ConstraintLayout crImageGrid = (ConstraintLayout) rootView;

      id = R.id.cr_picked_image;
      ImageView crPickedImage = ViewBindings.findChildViewById(rootView, id);
      if (crPickedImage == null) {
        break missingId;
      }

      // The remove button is checked only after the image is found, so when both are absent the
      // message names cr_picked_image.
      id = R.id.cr_picked_remove_btn;
      ImageView crPickedRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (crPickedRemoveBtn == null) {
        break missingId;
      }

      return new ListItemCrPickerImageBinding((ConstraintLayout) rootView, crImageGrid,
          crPickedImage, crPickedRemoveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

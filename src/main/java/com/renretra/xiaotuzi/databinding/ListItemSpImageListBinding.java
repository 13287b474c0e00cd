/*
 * Ties an image cell from list_item_sp_image_list to an index label text view and a rounded image
 * view. Inflating through either inflate method leads to bind. bind checks that both children
 * exist before building the binding, and the exception names whichever one is missing first.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renretra.xiaotuzi.R;

/**
 * A view binding class for the layout/list_item_sp_image_list.xml
 *
 * Contains fields for the appropriate views from the layout.
 */
public final class ListItemSpImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The index label is looked up before the image, so when both are absent, the error names
   * index_label.
   */
  @NonNull
  public final TextView indexLabel;

  @NonNull
  public final RoundedImageView spImageListItem;

  private ListItemSpImageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView indexLabel, @NonNull RoundedImageView spImageListItem) {
    this.rootView = rootView;
    this.indexLabel = indexLabel;
    this.spImageListItem = spImageListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSpImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the cell gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach so it returns the cell itself; a non-null parent only
    // supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.list_item_sp_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpImageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so a break from this block leaves id holding the id of the
      // failed lookup.
      id = R.id.index_label;
      TextView indexLabel = ViewBindings.findChildViewById(rootView, id);
      if (indexLabel == null) {
        break missingId;
      }

      id = R.id.sp_image_list_item;
      RoundedImageView spImageListItem = ViewBindings.findChildViewById(rootView, id);
      if (spImageListItem == null) {
        break missingId;
      }

      // Succeeds only when the cell root is a ConstraintLayout and both children were found.
      return new ListItemSpImageListBinding((ConstraintLayout) rootView, indexLabel,
          spImageListItem);
    }
    // The resource name replaces the raw int in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

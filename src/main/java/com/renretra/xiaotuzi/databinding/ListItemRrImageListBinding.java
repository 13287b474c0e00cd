/*
 * Ties a single image cell from list_item_rr_image_list to its one ImageView. inflate creates the
 * cell, and bind checks for the image and throws, naming the id, if it is absent. The cell's root
 * is a ConstraintLayout reached through getRoot.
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

/**
 * A view binding class for the layout/list_item_rr_image_list.xml
 *
 * Contains fields for the appropriate views from the layout.
 */
public final class ListItemRrImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view this binding holds; bind fails if it cannot find it.
   */
  @NonNull
  public final ImageView rrImageListItem;

  private ListItemRrImageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rrImageListItem) {
    this.rootView = rootView;
    this.rrImageListItem = rrImageListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRrImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the cell without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRrImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the cell, not the parent, as the result; attaching
    // is done by the explicit addView.
    View root = inflater.inflate(R.layout.list_item_rr_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRrImageListBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the block either returns a binding or breaks out with id set to
    // rr_image_list_item.
    missingId: {
      id = R.id.rr_image_list_item;
      ImageView rrImageListItem = ViewBindings.findChildViewById(rootView, id);
      if (rrImageListItem == null) {
        break missingId;
      }

      // The cast requires the cell root to be a ConstraintLayout.
      return new ListItemRrImageListBinding((ConstraintLayout) rootView, rrImageListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

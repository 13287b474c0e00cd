/*
 * Binds list_item_detail_title. inflate builds the view tree first, then bind finds the
 * detail_title TextView inside the ConstraintLayout root and keeps both.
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

import com.renretra.xiaotuzi.R;

public final class ListItemDetailTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailTitle;

  private ListItemDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailTitle) {
    this.rootView = rootView;
    this.detailTitle = detailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailTitleBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so it is still in scope when control breaks out to the
    // error path.
    int id;
    missingId: {
      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      return new ListItemDetailTitleBinding((ConstraintLayout) rootView, detailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though the input was not null; it signals a
    // layout whose required child could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

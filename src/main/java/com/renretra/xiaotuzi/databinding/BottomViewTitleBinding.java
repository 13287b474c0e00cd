/*
 * Ties the bottom_view_title layout to typed fields. inflate builds the view tree and hands it to
 * bind, which finds the two TextViews by id. If either is absent, bind throws with that view's
 * resource name. Other bindings in this package call bind on an included view to nest this bar as
 * their menu field.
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

public final class BottomViewTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancleBtn;

  @NonNull
  public final TextView sureBtn;

  /**
   * Only bind calls this, and only after both views were found, so every field is non-null once an
   * instance exists.
   */
  private BottomViewTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancleBtn,
      @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params for that parent type,
    // but attaching is left to the next step. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.bottom_view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cancle_btn;
      // The view's class is taken from the variable's type, so a view with this id that is not a
      // TextView throws ClassCastException here rather than breaking out.
      TextView cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      return new BottomViewTitleBinding((ConstraintLayout) rootView, cancleBtn, sureBtn);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // layout's view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds the info_view layout and binds its two TextViews, content and title. bind finds them
 * below the ConstraintLayout root and stores them for callers, and a missing one makes bind throw
 * with that view's resource name.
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

public final class InfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iContent;

  @NonNull
  public final TextView iTitle;

  private InfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView iContent,
      @NonNull TextView iTitle) {
    this.rootView = rootView;
    this.iContent = iContent;
    this.iTitle = iTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i_content;
      // i_content is checked before i_title, so when both are missing the error names i_content,
      // the first id tried.
      TextView iContent = ViewBindings.findChildViewById(rootView, id);
      if (iContent == null) {
        break missingId;
      }

      id = R.id.i_title;
      TextView iTitle = ViewBindings.findChildViewById(rootView, id);
      if (iTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; for any other root type this cast fails with
      // ClassCastException.
      return new InfoViewBinding((ConstraintLayout) rootView, iContent, iTitle);
    }
    // getResourceName expands the integer id into its full package:type/entry name, so the message
    // points at the layout entry rather than at a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

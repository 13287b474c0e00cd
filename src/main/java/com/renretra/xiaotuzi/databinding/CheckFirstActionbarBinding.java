/*
 * Wraps the check_first_actionbar layout, whose binding exposes only its root ConstraintLayout and
 * looks up no child views. inflate builds the tree and passes it to bind.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renretra.xiaotuzi.R;

public final class CheckFirstActionbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CheckFirstActionbarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckFirstActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckFirstActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null; with it true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.check_first_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckFirstActionbarBinding bind(@NonNull View rootView) {
    // The null check runs despite the annotation, so a null argument fails here with the message
    // "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout throws ClassCastException here.
    return new CheckFirstActionbarBinding((ConstraintLayout) rootView);
  }
}

/*
 * Binds a layout whose only bound view is its own ConstraintLayout root, so bind does no child
 * lookups at all.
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

/**
 * Automatically generated view binding class.
 */
@SuppressWarnings("unused")
public final class ActivityCheckRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkRecordContainer;

  private ActivityCheckRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkRecordContainer) {
    this.rootView = rootView;
    this.checkRecordContainer = checkRecordContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still supplies layout params here even when the view is not attached to it.
    View root = inflater.inflate(R.layout.activity_check_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckRecordBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, a null root is the one case bind rejects, with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root cast again, so checkRecordContainer and getRoot return the same
    // object; a root that is not a ConstraintLayout fails with ClassCastException.
    ConstraintLayout checkRecordContainer = (ConstraintLayout) rootView;

    return new ActivityCheckRecordBinding((ConstraintLayout) rootView, checkRecordContainer);
  }
}

/*
 * Binds a layout whose root ConstraintLayout is its only referenced view, so bind performs no id
 * lookups and cannot fail on a missing child. Both inflate overloads end in bind.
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

public final class ActivityRentPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rentPostContainer;

  private ActivityRentPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rentPostContainer) {
    this.rootView = rootView;
    this.rentPostContainer = rentPostContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rent_post, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentPostBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check gives a null root an explicit
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as rentPostContainer as well, and the cast throws ClassCastException if it
    // is not a ConstraintLayout.
    ConstraintLayout rentPostContainer = (ConstraintLayout) rootView;

    return new ActivityRentPostBinding((ConstraintLayout) rootView, rentPostContainer);
  }
}

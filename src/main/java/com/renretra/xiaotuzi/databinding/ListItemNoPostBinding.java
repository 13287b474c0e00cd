/*
 * Binds list_item_no_post, holding only its ConstraintLayout root, since bind looks up no
 * children.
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

public final class ListItemNoPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemNoPostBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNoPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNoPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, as in the one-argument inflate; the root is then inflated without parent
    // layout params.
    View root = inflater.inflate(R.layout.list_item_no_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNoPostBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this test turns a null argument into
    // a NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemNoPostBinding((ConstraintLayout) rootView);
  }
}

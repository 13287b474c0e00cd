/*
 * Wraps the content_main layout as a FrameLayout root with no child fields. inflate builds the
 * tree, bind checks and casts it, and getRoot returns it.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretra.xiaotuzi.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ContentMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params here; attaching happens below, so a null
    // parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Guards a null argument even though it is annotated non-null, failing with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException, after the null check.
    return new ContentMainBinding((FrameLayout) rootView);
  }
}

/*
 * Binds the activity_search layout: a ConstraintLayout root with two required children, an
 * ImageView under close_searcher and an EditText under search_bar. inflate creates the tree and
 * passes its root to bind, which finds both children or throws naming the one that is missing.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretra.xiaotuzi.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeSearcher;

  @NonNull
  public final EditText searchBar;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeSearcher, @NonNull EditText searchBar) {
    this.rootView = rootView;
    this.closeSearcher = closeSearcher;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below so the inflater returns the new root that bind needs;
    // a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    // close_searcher is checked before search_bar, so when both are absent the message names
    // close_searcher.
    missingId: {
      id = R.id.close_searcher;
      ImageView closeSearcher = ViewBindings.findChildViewById(rootView, id);
      if (closeSearcher == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivitySearchBinding((ConstraintLayout) rootView, closeSearcher, searchBar);
    }
    // Reached only by break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

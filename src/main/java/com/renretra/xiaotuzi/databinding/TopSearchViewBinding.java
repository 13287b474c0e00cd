/*
 * Holds typed references to the root and four child views of the top search layout, so callers
 * skip repeated lookups. Callers either inflate the layout and bind it in one step, or bind a view
 * they already inflated; binding checks every required child and throws, naming the first missing
 * one.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretra.xiaotuzi.R;

public final class TopSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout locationBtn;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final EditText searchBar;

  private TopSearchViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout locationBtn,
      @NonNull ImageView locationIcon, @NonNull TextView locationTitle,
      @NonNull EditText searchBar) {
    this.rootView = rootView;
    this.locationBtn = locationBtn;
    this.locationIcon = locationIcon;
    this.locationTitle = locationTitle;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, so the caller must add getRoot() to the hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.top_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first absent view; if
    // location_icon is missing, the error names it and later lookups never run.
    missingId: {
      id = R.id.location_btn;
      LinearLayout locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout.
      return new TopSearchViewBinding((ConstraintLayout) rootView, locationBtn, locationIcon,
          locationTitle, searchBar);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_record layout. inflate builds the view tree and
 * passes its root to bind, which finds each required child by ID, wraps the included search bar in
 * its own TopSearchViewBinding and uses the root itself as recordFragmentContainer. A lookup that
 * finds nothing ends bind with a NullPointerException naming that ID, so an instance exists only
 * when every field could be filled. The fields are final and set once in the private constructor.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cc.solart.nestedceiling.widget.NestedParentScrollView;

import com.google.android.material.tabs.TabLayout;
import com.renretra.xiaotuzi.R;

/**
 * Record Fragment
 */
public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeAdImage;

  @NonNull
  public final ViewPager2 homePager;

  @NonNull
  public final TabLayout homeTablayout;

  @NonNull
  public final NestedParentScrollView nestedParent;

  @NonNull
  public final ConstraintLayout recordFragmentContainer;

  /**
   * Typed as a nested binding rather than a View, so the search bar's children are reached through
   * its fields.
   */
  @NonNull
  public final TopSearchViewBinding recordTopView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeAdImage,
      @NonNull ViewPager2 homePager, @NonNull TabLayout homeTablayout,
      @NonNull NestedParentScrollView nestedParent,
      @NonNull ConstraintLayout recordFragmentContainer,
      @NonNull TopSearchViewBinding recordTopView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.homeAdImage = homeAdImage;
    this.homePager = homePager;
    this.homeTablayout = homeTablayout;
    this.nestedParent = nestedParent;
    this.recordFragmentContainer = recordFragmentContainer;
    this.recordTopView = recordTopView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with false lets the inflater build layout params for that parent without
    // attaching the root. When attachToParent is true, parent must be non-null, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor. Lookups run top
    // to bottom, so only the first missing ID is reported.
    missingId: {
      id = R.id.home_ad_image;
      ImageView homeAdImage = ViewBindings.findChildViewById(rootView, id);
      if (homeAdImage == null) {
        break missingId;
      }

      id = R.id.home_pager;
      ViewPager2 homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.home_tablayout;
      TabLayout homeTablayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTablayout == null) {
        break missingId;
      }

      id = R.id.nested_parent;
      NestedParentScrollView nestedParent = ViewBindings.findChildViewById(rootView, id);
      if (nestedParent == null) {
        break missingId;
      }

      // The root doubles as this container, so no lookup is done. The cast throws
      // ClassCastException if the view given to bind is not a ConstraintLayout.
      ConstraintLayout recordFragmentContainer = (ConstraintLayout) rootView;

      id = R.id.record_top_view;
      View recordTopView = ViewBindings.findChildViewById(rootView, id);
      if (recordTopView == null) {
        break missingId;
      }
      TopSearchViewBinding binding_recordTopView = TopSearchViewBinding.bind(recordTopView);

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentRecordBinding((ConstraintLayout) rootView, homeAdImage, homePager,
          homeTablayout, nestedParent, recordFragmentContainer, binding_recordTopView,
          swipeRefreshLayout);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry, so a missing
    // pager gives a message ending in id/home_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

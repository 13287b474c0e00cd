/*
 * Gives typed access to the views of the fragment_rent_post layout. inflate builds the tree and
 * hands its root to bind, which finds the list, the refresh layout and the included search bar by
 * ID. It wraps the search bar in a TopSearchViewBinding and reuses the root as
 * subletFragmentContainer. If any lookup fails, bind throws a NullPointerException naming that ID
 * instead of returning a partly filled binding.
 */
package com.renretra.xiaotuzi.databinding;

import aglibs.loading.skeleton.layout.SkeletonRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretra.xiaotuzi.R;

/**
 * Rent Post Fragment
 */
public final class FragmentRentPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkeletonRecyclerView rentPostList;

  @NonNull
  public final SwipeRefreshLayout rentPostRefreshLayout;

  /**
   * A nested binding, so the search bar's own views are reached through its fields rather than by
   * fresh lookups.
   */
  @NonNull
  public final TopSearchViewBinding rentTopView;

  @NonNull
  public final ConstraintLayout subletFragmentContainer;

  private FragmentRentPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkeletonRecyclerView rentPostList,
      @NonNull SwipeRefreshLayout rentPostRefreshLayout, @NonNull TopSearchViewBinding rentTopView,
      @NonNull ConstraintLayout subletFragmentContainer) {
    this.rootView = rootView;
    this.rentPostList = rentPostList;
    this.rentPostRefreshLayout = rentPostRefreshLayout;
    this.rentTopView = rentTopView;
    this.subletFragmentContainer = subletFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only shapes the root's layout params. When it is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_rent_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentPostBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first null breaks out here, leaving id set to that view's ID
    // for the message below.
    missingId: {
      id = R.id.rent_post_list;
      SkeletonRecyclerView rentPostList = ViewBindings.findChildViewById(rootView, id);
      if (rentPostList == null) {
        break missingId;
      }

      id = R.id.rent_post_refresh_layout;
      SwipeRefreshLayout rentPostRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentPostRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rent_top_view;
      View rentTopView = ViewBindings.findChildViewById(rootView, id);
      if (rentTopView == null) {
        break missingId;
      }
      TopSearchViewBinding binding_rentTopView = TopSearchViewBinding.bind(rentTopView);

      // The root is the container, so this needs no lookup. The cast fails with ClassCastException
      // if bind gets a view that is not a ConstraintLayout.
      ConstraintLayout subletFragmentContainer = (ConstraintLayout) rootView;

      return new FragmentRentPostBinding((ConstraintLayout) rootView, rentPostList,
          rentPostRefreshLayout, binding_rentTopView, subletFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

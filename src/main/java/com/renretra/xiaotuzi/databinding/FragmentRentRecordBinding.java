/*
 * Gives typed access to the fragment_rent_record layout, whose only required view is the record
 * list under a ConstraintLayout root. inflate builds the tree and passes the root to bind, which
 * throws a NullPointerException naming the list ID if it is absent.
 */
package com.renretra.xiaotuzi.databinding;

import aglibs.loading.skeleton.layout.SkeletonRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretra.xiaotuzi.R;

/**
 * Rent Record Fragment
 */
public final class FragmentRentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkeletonRecyclerView rentRecordList;

  private FragmentRentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkeletonRecyclerView rentRecordList) {
    this.rootView = rootView;
    this.rentRecordList = rentRecordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params. The attach, when asked for, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rent_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentRecordBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to leave this block early is a missing rent_record_list.
    missingId: {
      id = R.id.rent_record_list;
      SkeletonRecyclerView rentRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rentRecordList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new FragmentRentRecordBinding((ConstraintLayout) rootView, rentRecordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the five required views of the fragment_rent_post_second_compose layout,
 * whose root is a FrameLayout. inflate builds the tree and passes the root to bind. bind finds the
 * back icon, publish button, title, detail input and image list by ID in that order, and throws a
 * NullPointerException naming the first one absent. Only a fully resolved set of views reaches the
 * private constructor.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renretra.xiaotuzi.R;

public final class FragmentRentPostSecondComposeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MaterialButton publishBtn;

  @NonNull
  public final TextView rentPostSecondTitle;

  @NonNull
  public final EditText rpDetail;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set here and
   * must be supplied by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rpImageList;

  private FragmentRentPostSecondComposeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtn, @NonNull MaterialButton publishBtn,
      @NonNull TextView rentPostSecondTitle, @NonNull EditText rpDetail,
      @NonNull RecyclerView rpImageList) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.publishBtn = publishBtn;
    this.rentPostSecondTitle = rentPostSecondTitle;
    this.rpDetail = rpDetail;
    this.rpImageList = rpImageList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentPostSecondComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentPostSecondComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the attach happens once, via addView. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_rent_post_second_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentPostSecondComposeBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks here with id still set to the failed lookup, so the throw below
    // reports that view.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.publish_btn;
      MaterialButton publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.rent_post_second_title;
      TextView rentPostSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentPostSecondTitle == null) {
        break missingId;
      }

      id = R.id.rp_detail;
      EditText rpDetail = ViewBindings.findChildViewById(rootView, id);
      if (rpDetail == null) {
        break missingId;
      }

      id = R.id.rp_image_list;
      // Checked last, so if both the detail input and this list are absent, the message names
      // rp_detail.
      RecyclerView rpImageList = ViewBindings.findChildViewById(rootView, id);
      if (rpImageList == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if bind was handed a root of another
      // type.
      return new FragmentRentPostSecondComposeBinding((FrameLayout) rootView, backBtn, publishBtn,
          rentPostSecondTitle, rpDetail, rpImageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

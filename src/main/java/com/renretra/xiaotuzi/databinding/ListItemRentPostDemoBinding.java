/*
 * Ties the list_item_rent_post_demo row to a SkeletonImageView main image and to price, subtitle
 * and title text views. It has no price unit view. The inflate overloads funnel into bind, which
 * checks the views in a fixed order and throws on the first one missing. The resulting binding
 * keeps final references to the views for as long as the row lives.
 */
package com.renretra.xiaotuzi.databinding;

import aglibs.loading.skeleton.view.SkeletonImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretra.xiaotuzi.R;

/**
 * A view binding class for the layout/list_item_rent_post_demo.xml
 *
 * Contains fields for the appropriate views from the layout.
 */
public final class ListItemRentPostDemoBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with a different root type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkeletonImageView mainImage;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ListItemRentPostDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkeletonImageView mainImage, @NonNull TextView price, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.mainImage = mainImage;
    this.price = price;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRentPostDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no parent-generated params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRentPostDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated row as the return value. The parent, when given, only
    // shapes the layout params until addView below attaches the row.
    View root = inflater.inflate(R.layout.list_item_rent_post_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRentPostDemoBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for repeated throw code: every failed lookup breaks to the single
    // throw after the block, and id still holds the failing lookup's id.
    missingId: {
      id = R.id.main_image;
      SkeletonImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Checked after price, so when both price and sub_title are absent, the error names price.
      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemRentPostDemoBinding((ConstraintLayout) rootView, mainImage, price,
          subTitle, title);
    }
    // The message carries the resource entry name rather than the raw integer, for example an id
    // ending in sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

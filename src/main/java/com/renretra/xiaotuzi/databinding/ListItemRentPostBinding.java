/*
 * Ties a rent post list row from list_item_rent_post to its rounded main image and its price,
 * price unit, subtitle and title text views. Both inflate methods end in bind, and bind also
 * accepts a row root that was inflated elsewhere. bind looks up every child once and fails on the
 * first absent one, so each public field is non-null and never reassigned.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renretra.xiaotuzi.R;

/**
 * A view binding class for the layout/list_item_rent_post.xml
 *
 * Contains fields for the appropriate views from the layout.
 */
public final class ListItemRentPostBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts whatever root it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView mainImage;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ListItemRentPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView mainImage, @NonNull TextView price, @NonNull TextView priceUnit,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.mainImage = mainImage;
    this.price = price;
    this.priceUnit = priceUnit;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRentPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the row itself rather than the parent.
    // The parent still supplies layout params, and any attaching is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.list_item_rent_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRentPostBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if main_image is found but price is not, id is R.id.price.
    missingId: {
      id = R.id.main_image;
      RoundedImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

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

      return new ListItemRentPostBinding((ConstraintLayout) rootView, mainImage, price, priceUnit,
          subTitle, title);
    }
    // getResourceName turns the int id into its readable package:type/entry name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

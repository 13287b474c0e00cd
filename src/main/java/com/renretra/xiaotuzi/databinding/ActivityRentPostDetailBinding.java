/*
 * Wraps the activity_rent_post_detail layout so callers reach its twenty required child views as
 * typed, non-null fields instead of looking each one up. inflate builds the view tree from the
 * layout and hands its root to bind; bind can also be called on a root that already exists. bind
 * searches the tree for each expected ID in a fixed order. It either passes every view to the
 * private constructor or throws, naming the first ID it could not find. Once built, nothing
 * changes: every field is final and getRoot always returns the same ConstraintLayout.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renretra.xiaotuzi.R;
import com.renretra.xiaotuzi.ui.rent.XTZInfoView;

public final class ActivityRentPostDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type, which the ViewBinding interface
   * allows as a narrower return than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * availableTime, houseType and payMethod share the XTZInfoView class from the app's ui.rent
   * package, so the layout must use that class under their IDs.
   */
  @NonNull
  public final XTZInfoView availableTime;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MaterialButton collectBtn;

  @NonNull
  public final MaterialButton contactBtn;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView houseDescription;

  @NonNull
  public final TextView houseDescriptionTitle;

  @NonNull
  public final TextView housePositionTitle;

  @NonNull
  public final TextView houseTitle;

  @NonNull
  public final XTZInfoView houseType;

  /**
   * This class only finds the MapView and makes no calls on it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final XTZInfoView payMethod;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final RoundedImageView spAvatar;

  @NonNull
  public final RecyclerView spImageList;

  @NonNull
  public final ScrollView spMainScrollview;

  @NonNull
  public final TextView spNickname;

  @NonNull
  public final TextView spTitle;

  /**
   * Private, so bind is the only path to an instance, and every argument has already been checked
   * for null before it is stored.
   */
  private ActivityRentPostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull XTZInfoView availableTime, @NonNull ImageView backBtn,
      @NonNull MaterialButton collectBtn, @NonNull MaterialButton contactBtn,
      @NonNull Guideline guide, @NonNull TextView houseDescription,
      @NonNull TextView houseDescriptionTitle, @NonNull TextView housePositionTitle,
      @NonNull TextView houseTitle, @NonNull XTZInfoView houseType, @NonNull MapView map,
      @NonNull ImageView moreBtn, @NonNull XTZInfoView payMethod, @NonNull TextView price,
      @NonNull TextView priceUnit, @NonNull RoundedImageView spAvatar,
      @NonNull RecyclerView spImageList, @NonNull ScrollView spMainScrollview,
      @NonNull TextView spNickname, @NonNull TextView spTitle) {
    this.rootView = rootView;
    this.availableTime = availableTime;
    this.backBtn = backBtn;
    this.collectBtn = collectBtn;
    this.contactBtn = contactBtn;
    this.guide = guide;
    this.houseDescription = houseDescription;
    this.houseDescriptionTitle = houseDescriptionTitle;
    this.housePositionTitle = housePositionTitle;
    this.houseTitle = houseTitle;
    this.houseType = houseType;
    this.map = map;
    this.moreBtn = moreBtn;
    this.payMethod = payMethod;
    this.price = price;
    this.priceUnit = priceUnit;
    this.spAvatar = spAvatar;
    this.spImageList = spImageList;
    this.spMainScrollview = spMainScrollview;
    this.spNickname = spNickname;
    this.spTitle = spTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is unattached and the root's layout_ attributes have no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater would return the parent, not the
    // new root that bind needs; a non-null parent here only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_rent_post_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentPostDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    // Every break leaves id holding the ID that failed, for the code after the block; reaching the
    // return inside means all twenty views were found.
    missingId: {
      // IDs are checked in alphabetical order, so if back_btn and map are both absent, only
      // back_btn appears in the message.
      id = R.id.available_time;
      // findChildViewById returns null for an absent ID; a view of a different class under this ID
      // instead throws ClassCastException when it is assigned to the typed variable.
      XTZInfoView availableTime = ViewBindings.findChildViewById(rootView, id);
      if (availableTime == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.collect_btn;
      MaterialButton collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.contact_btn;
      MaterialButton contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.house_description;
      TextView houseDescription = ViewBindings.findChildViewById(rootView, id);
      if (houseDescription == null) {
        break missingId;
      }

      id = R.id.house_description_title;
      TextView houseDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.house_position_title;
      TextView housePositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (housePositionTitle == null) {
        break missingId;
      }

      id = R.id.house_title;
      TextView houseTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseTitle == null) {
        break missingId;
      }

      id = R.id.house_type;
      XTZInfoView houseType = ViewBindings.findChildViewById(rootView, id);
      if (houseType == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.pay_method;
      XTZInfoView payMethod = ViewBindings.findChildViewById(rootView, id);
      if (payMethod == null) {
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

      id = R.id.sp_avatar;
      RoundedImageView spAvatar = ViewBindings.findChildViewById(rootView, id);
      if (spAvatar == null) {
        break missingId;
      }

      id = R.id.sp_image_list;
      RecyclerView spImageList = ViewBindings.findChildViewById(rootView, id);
      if (spImageList == null) {
        break missingId;
      }

      id = R.id.sp_main_scrollview;
      ScrollView spMainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (spMainScrollview == null) {
        break missingId;
      }

      id = R.id.sp_nickname;
      TextView spNickname = ViewBindings.findChildViewById(rootView, id);
      if (spNickname == null) {
        break missingId;
      }

      id = R.id.sp_title;
      TextView spTitle = ViewBindings.findChildViewById(rootView, id);
      if (spTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a ConstraintLayout, even
      // when every child was found.
      return new ActivityRentPostDetailBinding((ConstraintLayout) rootView, availableTime, backBtn,
          collectBtn, contactBtn, guide, houseDescription, houseDescriptionTitle,
          housePositionTitle, houseTitle, houseType, map, moreBtn, payMethod, price, priceUnit,
          spAvatar, spImageList, spMainScrollview, spNickname, spTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a missing view surface at bind time, never as a null field read later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

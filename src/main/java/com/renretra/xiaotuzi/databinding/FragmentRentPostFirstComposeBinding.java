/*
 * Gives typed access to the 28 required views of the fragment_rent_post_first_compose layout:
 * largely EditText inputs beside title TextViews, plus two LinearLayout groups, a close icon and a
 * next-step button. inflate creates the tree from the layout and passes the root, a FrameLayout,
 * to bind. bind looks up each view by ID in a fixed order and throws a NullPointerException naming
 * the first one missing. Otherwise it hands all 28 to the private constructor, which stores them
 * in final fields, so an instance is built only once every lookup has succeeded.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renretra.xiaotuzi.R;

public final class FragmentRentPostFirstComposeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a FrameLayout, matching the cast done in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText availableTime;

  @NonNull
  public final TextView availableTimeTitle;

  @NonNull
  public final EditText chooseBrandapartment;

  @NonNull
  public final ImageView closePubBtn;

  @NonNull
  public final EditText houseLocation;

  @NonNull
  public final TextView houseLocationCity;

  @NonNull
  public final TextView houseLocationDoor;

  @NonNull
  public final TextView houseLocationRoad;

  /**
   * Declared as a plain View, so the lookup accepts any widget with this ID, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View houseLocationSeperator;

  @NonNull
  public final TextView houseLocationTitle;

  @NonNull
  public final EditText houseType;

  @NonNull
  public final TextView houseTypeTitle;

  /**
   * A LinearLayout group rather than a single input; any children it has are not bound here and
   * must be reached through it.
   */
  @NonNull
  public final LinearLayout landlordTypeGroup;

  @NonNull
  public final TextView landlordTypeTitle;

  /**
   * Typed as a MaterialButton, so the layout must declare that class or a subclass under this ID,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialButton nextStepBtn;

  @NonNull
  public final EditText otherFee;

  @NonNull
  public final TextView otherFeeTitle;

  @NonNull
  public final EditText payMethod;

  @NonNull
  public final TextView payMethodTitle;

  @NonNull
  public final EditText postUserType;

  @NonNull
  public final TextView postUserTypeTitle;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final EditText rentArea;

  @NonNull
  public final LinearLayout rentAreaGroup;

  @NonNull
  public final TextView rentAreaTitle;

  @NonNull
  public final TextView rentPostFirstTitle;

  /**
   * Takes the 29 views in the exact order bind passes them. Many share the type EditText or
   * TextView, so swapping two arguments still compiles but binds the wrong view to a field.
   */
  private FragmentRentPostFirstComposeBinding(@NonNull FrameLayout rootView,
      @NonNull EditText availableTime, @NonNull TextView availableTimeTitle,
      @NonNull EditText chooseBrandapartment, @NonNull ImageView closePubBtn,
      @NonNull EditText houseLocation, @NonNull TextView houseLocationCity,
      @NonNull TextView houseLocationDoor, @NonNull TextView houseLocationRoad,
      @NonNull View houseLocationSeperator, @NonNull TextView houseLocationTitle,
      @NonNull EditText houseType, @NonNull TextView houseTypeTitle,
      @NonNull LinearLayout landlordTypeGroup, @NonNull TextView landlordTypeTitle,
      @NonNull MaterialButton nextStepBtn, @NonNull EditText otherFee,
      @NonNull TextView otherFeeTitle, @NonNull EditText payMethod,
      @NonNull TextView payMethodTitle, @NonNull EditText postUserType,
      @NonNull TextView postUserTypeTitle, @NonNull EditText price, @NonNull TextView priceTitle,
      @NonNull TextView priceUnit, @NonNull EditText rentArea, @NonNull LinearLayout rentAreaGroup,
      @NonNull TextView rentAreaTitle, @NonNull TextView rentPostFirstTitle) {
    this.rootView = rootView;
    this.availableTime = availableTime;
    this.availableTimeTitle = availableTimeTitle;
    this.chooseBrandapartment = chooseBrandapartment;
    this.closePubBtn = closePubBtn;
    this.houseLocation = houseLocation;
    this.houseLocationCity = houseLocationCity;
    this.houseLocationDoor = houseLocationDoor;
    this.houseLocationRoad = houseLocationRoad;
    this.houseLocationSeperator = houseLocationSeperator;
    this.houseLocationTitle = houseLocationTitle;
    this.houseType = houseType;
    this.houseTypeTitle = houseTypeTitle;
    this.landlordTypeGroup = landlordTypeGroup;
    this.landlordTypeTitle = landlordTypeTitle;
    this.nextStepBtn = nextStepBtn;
    this.otherFee = otherFee;
    this.otherFeeTitle = otherFeeTitle;
    this.payMethod = payMethod;
    this.payMethodTitle = payMethodTitle;
    this.postUserType = postUserType;
    this.postUserTypeTitle = postUserTypeTitle;
    this.price = price;
    this.priceTitle = priceTitle;
    this.priceUnit = priceUnit;
    this.rentArea = rentArea;
    this.rentAreaGroup = rentAreaGroup;
    this.rentAreaTitle = rentAreaTitle;
    this.rentPostFirstTitle = rentPostFirstTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentPostFirstComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent-derived layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentPostFirstComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says, so the attach is done once by addView
    // below. parent must then be non-null; on its own it only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_rent_post_first_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentPostFirstComposeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it holds the ID of the view that
    // was not found.
    int id;
    // Every null check breaks out of this labeled block, skipping the return and falling through
    // to the throw below.
    missingId: {
      id = R.id.available_time;
      // findChildViewById searches the root's descendants and its result is cast to the declared
      // type. A view of another class under this ID raises ClassCastException rather than the
      // missing-view error.
      EditText availableTime = ViewBindings.findChildViewById(rootView, id);
      if (availableTime == null) {
        break missingId;
      }

      id = R.id.available_time_title;
      TextView availableTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableTimeTitle == null) {
        break missingId;
      }

      id = R.id.choose_brandapartment;
      EditText chooseBrandapartment = ViewBindings.findChildViewById(rootView, id);
      if (chooseBrandapartment == null) {
        break missingId;
      }

      // An ImageView, not a button class. The binding only stores it, so any click handling is set
      // by the caller.
      id = R.id.close_pub_btn;
      ImageView closePubBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePubBtn == null) {
        break missingId;
      }

      id = R.id.house_location;
      EditText houseLocation = ViewBindings.findChildViewById(rootView, id);
      if (houseLocation == null) {
        break missingId;
      }

      id = R.id.house_location_city;
      TextView houseLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (houseLocationCity == null) {
        break missingId;
      }

      id = R.id.house_location_door;
      TextView houseLocationDoor = ViewBindings.findChildViewById(rootView, id);
      if (houseLocationDoor == null) {
        break missingId;
      }

      id = R.id.house_location_road;
      TextView houseLocationRoad = ViewBindings.findChildViewById(rootView, id);
      if (houseLocationRoad == null) {
        break missingId;
      }

      // Because the target is View, this check can only fail when the ID is absent, never on type.
      id = R.id.house_location_seperator;
      View houseLocationSeperator = ViewBindings.findChildViewById(rootView, id);
      if (houseLocationSeperator == null) {
        break missingId;
      }

      id = R.id.house_location_title;
      TextView houseLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseLocationTitle == null) {
        break missingId;
      }

      id = R.id.house_type;
      EditText houseType = ViewBindings.findChildViewById(rootView, id);
      if (houseType == null) {
        break missingId;
      }

      id = R.id.house_type_title;
      TextView houseTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeTitle == null) {
        break missingId;
      }

      id = R.id.landlord_type_group;
      LinearLayout landlordTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (landlordTypeGroup == null) {
        break missingId;
      }

      id = R.id.landlord_type_title;
      TextView landlordTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (landlordTypeTitle == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      MaterialButton nextStepBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextStepBtn == null) {
        break missingId;
      }

      id = R.id.other_fee;
      EditText otherFee = ViewBindings.findChildViewById(rootView, id);
      if (otherFee == null) {
        break missingId;
      }

      id = R.id.other_fee_title;
      TextView otherFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherFeeTitle == null) {
        break missingId;
      }

      id = R.id.pay_method;
      EditText payMethod = ViewBindings.findChildViewById(rootView, id);
      if (payMethod == null) {
        break missingId;
      }

      id = R.id.pay_method_title;
      TextView payMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (payMethodTitle == null) {
        break missingId;
      }

      id = R.id.post_user_type;
      EditText postUserType = ViewBindings.findChildViewById(rootView, id);
      if (postUserType == null) {
        break missingId;
      }

      id = R.id.post_user_type_title;
      TextView postUserTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (postUserTypeTitle == null) {
        break missingId;
      }

      // price is paired with priceTitle and priceUnit below. All three are required, so a layout
      // without the unit label makes bind throw.
      id = R.id.price;
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.rent_area;
      EditText rentArea = ViewBindings.findChildViewById(rootView, id);
      if (rentArea == null) {
        break missingId;
      }

      id = R.id.rent_area_group;
      LinearLayout rentAreaGroup = ViewBindings.findChildViewById(rootView, id);
      if (rentAreaGroup == null) {
        break missingId;
      }

      id = R.id.rent_area_title;
      TextView rentAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentAreaTitle == null) {
        break missingId;
      }

      // Last of the 28 lookups; reaching the return below means no check broke out of the block.
      id = R.id.rent_post_first_title;
      TextView rentPostFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentPostFirstTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, and the argument order must match the constructor's
      // parameter list exactly.
      return new FragmentRentPostFirstComposeBinding((FrameLayout) rootView, availableTime,
          availableTimeTitle, chooseBrandapartment, closePubBtn, houseLocation, houseLocationCity,
          houseLocationDoor, houseLocationRoad, houseLocationSeperator, houseLocationTitle,
          houseType, houseTypeTitle, landlordTypeGroup, landlordTypeTitle, nextStepBtn, otherFee,
          otherFeeTitle, payMethod, payMethodTitle, postUserType, postUserTypeTitle, price,
          priceTitle, priceUnit, rentArea, rentAreaGroup, rentAreaTitle, rentPostFirstTitle);
    }
    // Reached only through a break. getResourceName turns the int ID into a name like
    // package:id/house_type, so the message tells which of the 28 views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

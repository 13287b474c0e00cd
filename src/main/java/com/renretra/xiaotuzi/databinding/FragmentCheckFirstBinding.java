/*
 * Binds the fragment_check_first layout, a FrameLayout root holding twenty typed child views:
 * labels, text inputs, two row containers, a close image and a next-step button. Callers either
 * call inflate, which inflates the layout and passes its root to bind, or call bind on a root they
 * already inflated. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. Otherwise the private constructor stores every reference
 * once in final fields, so a binding never holds a null view and never changes.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretra.xiaotuzi.R;

/**
 * Holds direct references to the views of one inflated layout so that callers do not have to call
 * findViewById again; each instance belongs to exactly one root.
 */
public final class FragmentCheckFirstBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to FrameLayout,
   * so the layout's root must be that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, this is set once by bind and is never null, because bind throws
   * before it builds an instance with a missing view.
   */
  @NonNull
  public final LinearLayout checkArea;

  @NonNull
  public final TextView checkAreaTitle;

  @NonNull
  public final TextView checkFirstTitle;

  @NonNull
  public final EditText checkTime;

  @NonNull
  public final TextView checkTimeTitle;

  @NonNull
  public final EditText chooseBrandapartment;

  @NonNull
  public final EditText chooseHouseType;

  @NonNull
  public final EditText choosePayMethod;

  @NonNull
  public final ImageView closePubBtn;

  @NonNull
  public final EditText houseLocation;

  @NonNull
  public final TextView houseLocationTitle;

  @NonNull
  public final LinearLayout landlordType;

  @NonNull
  public final TextView landlordTypeTitle;

  @NonNull
  public final Button nextStepBtn;

  @NonNull
  public final EditText otherFee;

  @NonNull
  public final TextView otherFeeTitle;

  @NonNull
  public final TextView payMethodTitle;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView priceUnit;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all twenty
   * lookups have succeeded.
   */
  private FragmentCheckFirstBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout checkArea,
      @NonNull TextView checkAreaTitle, @NonNull TextView checkFirstTitle, @NonNull EditText checkTime,
      @NonNull TextView checkTimeTitle, @NonNull EditText chooseBrandapartment,
      @NonNull EditText chooseHouseType, @NonNull EditText choosePayMethod,
      @NonNull ImageView closePubBtn, @NonNull EditText houseLocation,
      @NonNull TextView houseLocationTitle, @NonNull LinearLayout landlordType,
      @NonNull TextView landlordTypeTitle, @NonNull Button nextStepBtn, @NonNull EditText otherFee,
      @NonNull TextView otherFeeTitle, @NonNull TextView payMethodTitle, @NonNull EditText price,
      @NonNull TextView priceTitle, @NonNull TextView priceUnit) {
    this.rootView = rootView;
    this.checkArea = checkArea;
    this.checkAreaTitle = checkAreaTitle;
    this.checkFirstTitle = checkFirstTitle;
    this.checkTime = checkTime;
    this.checkTimeTitle = checkTimeTitle;
    this.chooseBrandapartment = chooseBrandapartment;
    this.chooseHouseType = chooseHouseType;
    this.choosePayMethod = choosePayMethod;
    this.closePubBtn = closePubBtn;
    this.houseLocation = houseLocation;
    this.houseLocationTitle = houseLocationTitle;
    this.landlordType = landlordType;
    this.landlordTypeTitle = landlordTypeTitle;
    this.nextStepBtn = nextStepBtn;
    this.otherFee = otherFee;
    this.otherFeeTitle = otherFeeTitle;
    this.payMethodTitle = payMethodTitle;
    this.price = price;
    this.priceTitle = priceTitle;
    this.priceUnit = priceUnit;
  }

  /**
   * Narrows the interface's View return type to FrameLayout, so callers can use FrameLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params are not resolved against a container, and
   * the view is returned unattached for the caller to place.
   */
  @NonNull
  public static FragmentCheckFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the layout params used to inflate the root; attachToParent
   * decides whether the root is also added to it.
   */
  @NonNull
  public static FragmentCheckFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because attaching inside LayoutInflater.inflate would
    // return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_check_first, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_check_first, because each id is searched only beneath it
   * and the final cast needs a FrameLayout.
   */
  @NonNull
  public static FragmentCheckFirstBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the first is
      // reported; if check_area and price are both absent, the message names check_area.
      id = R.id.check_area;
      // The result type is inferred from the variable, so a view of another class under this id
      // raises a ClassCastException here instead of taking the missing-view path.
      LinearLayout checkArea = ViewBindings.findChildViewById(rootView, id);
      if (checkArea == null) {
        break missingId;
      }

      id = R.id.check_area_title;
      TextView checkAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkAreaTitle == null) {
        break missingId;
      }

      id = R.id.check_first_title;
      TextView checkFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkFirstTitle == null) {
        break missingId;
      }

      id = R.id.check_time;
      EditText checkTime = ViewBindings.findChildViewById(rootView, id);
      if (checkTime == null) {
        break missingId;
      }

      id = R.id.check_time_title;
      TextView checkTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkTimeTitle == null) {
        break missingId;
      }

      id = R.id.choose_brandapartment;
      EditText chooseBrandapartment = ViewBindings.findChildViewById(rootView, id);
      if (chooseBrandapartment == null) {
        break missingId;
      }

      id = R.id.choose_house_type;
      EditText chooseHouseType = ViewBindings.findChildViewById(rootView, id);
      if (chooseHouseType == null) {
        break missingId;
      }

      id = R.id.choose_pay_method;
      EditText choosePayMethod = ViewBindings.findChildViewById(rootView, id);
      if (choosePayMethod == null) {
        break missingId;
      }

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

      id = R.id.house_location_title;
      TextView houseLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseLocationTitle == null) {
        break missingId;
      }

      id = R.id.landlord_type;
      LinearLayout landlordType = ViewBindings.findChildViewById(rootView, id);
      if (landlordType == null) {
        break missingId;
      }

      id = R.id.landlord_type_title;
      TextView landlordTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (landlordTypeTitle == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      Button nextStepBtn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.pay_method_title;
      TextView payMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (payMethodTitle == null) {
        break missingId;
      }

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

      // Runs only when all twenty lookups returned views; the cast of rootView is the last thing
      // that can fail.
      return new FragmentCheckFirstBinding((FrameLayout) rootView, checkArea, checkAreaTitle,
          checkFirstTitle, checkTime, checkTimeTitle, chooseBrandapartment, chooseHouseType,
          choosePayMethod, closePubBtn, houseLocation, houseLocationTitle, landlordType,
          landlordTypeTitle, nextStepBtn, otherFee, otherFeeTitle, payMethodTitle, price,
          priceTitle, priceUnit);
    }
    // id still holds the lookup that failed, so the message names that view in package:type/entry
    // form, e.g. "Missing required view with ID: com.renretra.xiaotuzi:id/price".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name, not as null
    // fields left for callers to find later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

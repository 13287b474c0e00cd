/*
 * Binds the fragment_address_input layout under a FrameLayout root. It holds three EditTexts for
 * city and district, road and door, each with a TextView title, plus a screen title, a back
 * ImageView and a sure MaterialButton. inflate builds the tree and passes it to bind. bind looks
 * up all nine children in alphabetical id order and throws a NullPointerException naming the first
 * one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renretra.xiaotuzi.R;

public final class FragmentAddressInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressInputTitle;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText cityDistrict;

  @NonNull
  public final TextView cityDistrictTitle;

  @NonNull
  public final EditText door;

  @NonNull
  public final TextView doorTitle;

  @NonNull
  public final EditText road;

  @NonNull
  public final TextView roadTitle;

  /**
   * Uses the same sure_btn id as BottomViewTitleBinding, but here the view must be a
   * MaterialButton. The class is checked when the lookup result is assigned.
   */
  @NonNull
  public final MaterialButton sureBtn;

  private FragmentAddressInputBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressInputTitle, @NonNull ImageView backBtn,
      @NonNull EditText cityDistrict, @NonNull TextView cityDistrictTitle, @NonNull EditText door,
      @NonNull TextView doorTitle, @NonNull EditText road, @NonNull TextView roadTitle,
      @NonNull MaterialButton sureBtn) {
    this.rootView = rootView;
    this.addressInputTitle = addressInputTitle;
    this.backBtn = backBtn;
    this.cityDistrict = cityDistrict;
    this.cityDistrictTitle = cityDistrictTitle;
    this.door = door;
    this.doorTitle = doorTitle;
    this.road = road;
    this.roadTitle = roadTitle;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to it. Attaching is done
    // here by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.address_input_title;
      TextView addressInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressInputTitle == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.city_district;
      // A view with this id but of another class throws ClassCastException at this assignment, not
      // the missing-id exception below.
      EditText cityDistrict = ViewBindings.findChildViewById(rootView, id);
      if (cityDistrict == null) {
        break missingId;
      }

      id = R.id.city_district_title;
      TextView cityDistrictTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityDistrictTitle == null) {
        break missingId;
      }

      id = R.id.door;
      EditText door = ViewBindings.findChildViewById(rootView, id);
      if (door == null) {
        break missingId;
      }

      id = R.id.door_title;
      TextView doorTitle = ViewBindings.findChildViewById(rootView, id);
      if (doorTitle == null) {
        break missingId;
      }

      id = R.id.road;
      EditText road = ViewBindings.findChildViewById(rootView, id);
      if (road == null) {
        break missingId;
      }

      id = R.id.road_title;
      TextView roadTitle = ViewBindings.findChildViewById(rootView, id);
      if (roadTitle == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      MaterialButton sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order. Several neighbours share a
      // type, so swapping door and road, both EditTexts, would still compile yet bind each field
      // to the wrong view.
      return new FragmentAddressInputBinding((FrameLayout) rootView, addressInputTitle, backBtn,
          cityDistrict, cityDistrictTitle, door, doorTitle, road, roadTitle, sureBtn);
    }
    // A layout lacking both door and road reports door. door is checked after city_district_title
    // and before road, so the break leaves its id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

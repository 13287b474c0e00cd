/*
 * Binds the cr_picker_btn layout, whose root ConstraintLayout serves both as getRoot and as the
 * crPickerBtn field, with an ImageView child looked up by id. inflate builds the tree and passes
 * it to bind. bind throws a NullPointerException naming cr_picker_btn_img when that child is
 * absent.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretra.xiaotuzi.R;

public final class CrPickerBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the one root argument into both parameters.
   */
  @NonNull
  public final ConstraintLayout crPickerBtn;

  @NonNull
  public final ImageView crPickerBtnImg;

  private CrPickerBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout crPickerBtn, @NonNull ImageView crPickerBtnImg) {
    this.rootView = rootView;
    this.crPickerBtn = crPickerBtn;
    this.crPickerBtnImg = crPickerBtnImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrPickerBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrPickerBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cr_picker_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrPickerBtnBinding bind(@NonNull View rootView) {
    // The root view itself is the cr_picker_btn layout.
    ConstraintLayout cr_picker_btn = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.cr_picker_btn_img;
      ImageView cr_picker_btn_img = ViewBindings.findChildViewById(rootView, id);
      if (cr_picker_btn_img == null) {
        break missingId;
      }

      return new CrPickerBtnBinding((ConstraintLayout) rootView, cr_picker_btn, cr_picker_btn_img);
    }
    // With only one lookup, id can only hold cr_picker_btn_img here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

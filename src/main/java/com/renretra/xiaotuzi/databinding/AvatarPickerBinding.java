/*
 * Binds the avatar_picker layout, whose root is a LinearLayout holding three required TextViews
 * under album_picker, camera_pick and cancle_picker. inflate builds the tree and passes the root
 * to bind, which returns a binding only when all three are found and otherwise throws naming the
 * first missing ID.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretra.xiaotuzi.R;

public final class AvatarPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumPicker;

  @NonNull
  public final TextView cameraPick;

  @NonNull
  public final TextView canclePicker;

  private AvatarPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView albumPicker,
      @NonNull TextView cameraPick, @NonNull TextView canclePicker) {
    this.rootView = rootView;
    this.albumPicker = albumPicker;
    this.cameraPick = cameraPick;
    this.canclePicker = canclePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root itself comes back for bind; the parent, if any,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.avatar_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarPickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    // Order is album_picker, camera_pick, cancle_picker; if the last two are both missing,
    // camera_pick is the one reported.
    missingId: {
      id = R.id.album_picker;
      TextView albumPicker = ViewBindings.findChildViewById(rootView, id);
      if (albumPicker == null) {
        break missingId;
      }

      id = R.id.camera_pick;
      TextView cameraPick = ViewBindings.findChildViewById(rootView, id);
      if (cameraPick == null) {
        break missingId;
      }

      id = R.id.cancle_picker;
      TextView canclePicker = ViewBindings.findChildViewById(rootView, id);
      if (canclePicker == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top view class throws
      // ClassCastException here.
      return new AvatarPickerBinding((LinearLayout) rootView, albumPicker, cameraPick, canclePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

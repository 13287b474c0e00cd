/*
 * Ties msg_left_layout, whose root is a FrameLayout, to a rounded avatar image and a text view.
 * Each inflate overload ends in bind. bind checks left_avatar and then leftText and throws on the
 * first one it cannot find.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renretra.xiaotuzi.R;

/**
 * A view binding class for the layout/msg_left_layout.xml
 *
 * Contains fields for the appropriate views from the layout.
 */
public final class MsgLeftLayoutBinding implements ViewBinding {
  /**
   * Unlike the list rows, this root is a FrameLayout, and bind casts the root view it receives to
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView leftAvatar;

  @NonNull
  public final TextView leftText;

  private MsgLeftLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView leftAvatar, @NonNull TextView leftText) {
    this.rootView = rootView;
    this.leftAvatar = leftAvatar;
    this.leftText = leftText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout's own root, which bind needs; addView
    // handles attaching when it is requested.
    View root = inflater.inflate(R.layout.msg_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgLeftLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_avatar;
      RoundedImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      // The id resources here mix naming styles (left_avatar and leftText), so each lookup must
      // use the name exactly as it appears in the layout.
      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      // All lookups have succeeded by this point; a root that is not a FrameLayout would fail at
      // this cast.
      return new MsgLeftLayoutBinding((FrameLayout) rootView, leftAvatar, leftText);
    }
    // Converts the id of the first missing view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties msg_right_layout, a FrameLayout, to a rounded avatar image and a text view, mirroring
 * MsgLeftLayoutBinding with right-side ids. Each inflate overload funnels into bind. bind looks up
 * right_avatar and then rightText, and throws naming the first one missing.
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
 * A view binding class for the layout/msg_right_layout.xml
 *
 * Contains fields for the appropriate views from the layout.
 */
public final class MsgRightLayoutBinding implements ViewBinding {
  /**
   * bind casts the root it receives to FrameLayout, so msg_right_layout must keep a FrameLayout
   * root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView rightAvatar;

  @NonNull
  public final TextView rightText;

  private MsgRightLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView rightAvatar, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.rightAvatar = rightAvatar;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout params are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; any requested attachment is
    // done by the addView below.
    View root = inflater.inflate(R.layout.msg_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgRightLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw after the block, with id still set to that view's id; if
    // right_avatar is missing, rightText is never looked up.
    missingId: {
      id = R.id.right_avatar;
      RoundedImageView rightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      // The id is named rightText in camel case, unlike right_avatar, and must match the layout
      // exactly.
      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      return new MsgRightLayoutBinding((FrameLayout) rootView, rightAvatar, rightText);
    }
    // The exception text uses the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

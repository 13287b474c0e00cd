/*
 * Binds list_item_message: a ConstraintLayout with an avatar and an unread badge, both
 * RoundedImageView, plus TextViews for a digest and a nickname. inflate builds the tree and bind
 * resolves the four views in order, storing them in public final fields. The first absent view
 * ends binding with an exception naming its resource.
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

public final class ListItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView messageAvatar;

  @NonNull
  public final TextView messageDigest;

  @NonNull
  public final TextView messageNickname;

  /**
   * Typed as RoundedImageView like the avatar, so the view under this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final RoundedImageView unreadBadge;

  private ListItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView messageAvatar, @NonNull TextView messageDigest,
      @NonNull TextView messageNickname, @NonNull RoundedImageView unreadBadge) {
    this.rootView = rootView;
    this.messageAvatar = messageAvatar;
    this.messageDigest = messageDigest;
    this.messageNickname = messageNickname;
    this.unreadBadge = unreadBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go avatar, digest, nickname, badge. If both digest and badge were missing, id would
    // hold R.id.message_digest at the break, so only that one is reported.
    missingId: {
      id = R.id.message_avatar;
      RoundedImageView messageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageAvatar == null) {
        break missingId;
      }

      id = R.id.message_digest;
      TextView messageDigest = ViewBindings.findChildViewById(rootView, id);
      if (messageDigest == null) {
        break missingId;
      }

      id = R.id.message_nickname;
      TextView messageNickname = ViewBindings.findChildViewById(rootView, id);
      if (messageNickname == null) {
        break missingId;
      }

      id = R.id.unread_badge;
      RoundedImageView unreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (unreadBadge == null) {
        break missingId;
      }

      return new ListItemMessageBinding((ConstraintLayout) rootView, messageAvatar, messageDigest,
          messageNickname, unreadBadge);
    }
    // The resource name is read through the root's Resources, because id on its own is a plain
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

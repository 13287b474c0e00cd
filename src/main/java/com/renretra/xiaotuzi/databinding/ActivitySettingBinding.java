/*
 * Gives typed access to the twelve required child views of the activity_setting layout under a
 * ConstraintLayout root. inflate turns the layout into a view tree and passes the root to bind;
 * bind can also take a root inflated elsewhere. bind resolves every ID in alphabetical order and
 * either constructs the binding with all of them or throws a NullPointerException naming the first
 * ID not found. Two of the bound children, settingAvatarItem and settingNicknameItem, are
 * ConstraintLayouts themselves, and settingList is a LinearLayout.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renretra.xiaotuzi.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept apart from the two nested ConstraintLayout fields; getRoot returns this top-level one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView avatarRightNav;

  @NonNull
  public final TextView avatarTitle;

  @NonNull
  public final ImageView backBtn;

  /**
   * logoutBtn is bound as a TextView, not a Button, so only TextView methods are reachable through
   * this field without a cast.
   */
  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView nicknameRightNav;

  @NonNull
  public final TextView nicknameTitle;

  @NonNull
  public final ConstraintLayout settingAvatarItem;

  @NonNull
  public final LinearLayout settingList;

  @NonNull
  public final ConstraintLayout settingNicknameItem;

  @NonNull
  public final TextView settingTitle;

  /**
   * Private: only bind calls this, after finding every view, so no field can be null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImageView avatarRightNav,
      @NonNull TextView avatarTitle, @NonNull ImageView backBtn, @NonNull TextView logoutBtn,
      @NonNull TextView nickname, @NonNull ImageView nicknameRightNav,
      @NonNull TextView nicknameTitle, @NonNull ConstraintLayout settingAvatarItem,
      @NonNull LinearLayout settingList, @NonNull ConstraintLayout settingNicknameItem,
      @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarRightNav = avatarRightNav;
    this.avatarTitle = avatarTitle;
    this.backBtn = backBtn;
    this.logoutBtn = logoutBtn;
    this.nickname = nickname;
    this.nicknameRightNav = nicknameRightNav;
    this.nicknameTitle = nicknameTitle;
    this.settingAvatarItem = settingAvatarItem;
    this.settingList = settingList;
    this.settingNicknameItem = settingNicknameItem;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; passing false keeps the inflater returning the
    // new root for bind.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    // A failed lookup breaks out with id still naming it; with avatar and setting_title both
    // missing, avatar is reported because it comes first.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_right_nav;
      ImageView avatarRightNav = ViewBindings.findChildViewById(rootView, id);
      if (avatarRightNav == null) {
        break missingId;
      }

      id = R.id.avatar_title;
      TextView avatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (avatarTitle == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      TextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_right_nav;
      ImageView nicknameRightNav = ViewBindings.findChildViewById(rootView, id);
      if (nicknameRightNav == null) {
        break missingId;
      }

      id = R.id.nickname_title;
      TextView nicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTitle == null) {
        break missingId;
      }

      id = R.id.setting_avatar_item;
      // Bound as ConstraintLayout; any other class under setting_avatar_item makes this assignment
      // throw ClassCastException.
      ConstraintLayout settingAvatarItem = ViewBindings.findChildViewById(rootView, id);
      if (settingAvatarItem == null) {
        break missingId;
      }

      id = R.id.setting_list;
      LinearLayout settingList = ViewBindings.findChildViewById(rootView, id);
      if (settingList == null) {
        break missingId;
      }

      id = R.id.setting_nickname_item;
      ConstraintLayout settingNicknameItem = ViewBindings.findChildViewById(rootView, id);
      if (settingNicknameItem == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, avatar, avatarRightNav,
          avatarTitle, backBtn, logoutBtn, nickname, nicknameRightNav, nicknameTitle,
          settingAvatarItem, settingList, settingNicknameItem, settingTitle);
    }
    // getResourceName converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

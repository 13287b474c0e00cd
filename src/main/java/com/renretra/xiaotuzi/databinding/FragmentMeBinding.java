/*
 * Binds the fragment_me layout, a ConstraintLayout root with nine typed children: three publish
 * buttons inside a button group, a function RecyclerView, a rounded avatar, two text labels and a
 * nested profile ConstraintLayout. inflate inflates the layout and passes its root to bind. bind
 * finds each child by id in a fixed order and either stores all of them in final fields through
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renretra.xiaotuzi.R;

/**
 * An instance exists only if bind found every one of the nine child views beneath the root.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button checkPubBtn;

  @NonNull
  public final RecyclerView functionList;

  @NonNull
  public final RoundedImageView meAvatar;

  @NonNull
  public final TextView meIntro;

  @NonNull
  public final TextView meNickname;

  /**
   * A nested ConstraintLayout found by id among the descendants, separate from the root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout meProfile;

  /**
   * Found by its own id; the three publish buttons are looked up separately from the root, not
   * through this group.
   */
  @NonNull
  public final LinearLayout mePubBtnGroup;

  @NonNull
  public final Button rentPubBtn;

  @NonNull
  public final Button subletPubBtn;

  /**
   * Only bind calls this, and only after all nine lookups have returned views.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull Button checkPubBtn,
      @NonNull RecyclerView functionList, @NonNull RoundedImageView meAvatar,
      @NonNull TextView meIntro, @NonNull TextView meNickname, @NonNull ConstraintLayout meProfile,
      @NonNull LinearLayout mePubBtnGroup, @NonNull Button rentPubBtn,
      @NonNull Button subletPubBtn) {
    this.rootView = rootView;
    this.checkPubBtn = checkPubBtn;
    this.functionList = functionList;
    this.meAvatar = meAvatar;
    this.meIntro = meIntro;
    this.meNickname = meNickname;
    this.meProfile = meProfile;
    this.mePubBtnGroup = mePubBtnGroup;
    this.rentPubBtn = rentPubBtn;
    this.subletPubBtn = subletPubBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and returns an unattached root, which the caller must add to a
   * hierarchy.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the fragment_me root itself, which bind needs for
    // its cast and searches.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // A true value needs a non-null parent, because the root is added here with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root already inflated from fragment_me; a view from another layout fails either at the
   * first missing id or at the final cast.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // The search order starts here; with both check_pub_btn and sublet_pub_btn absent, the
      // message names check_pub_btn.
      id = R.id.check_pub_btn;
      Button checkPubBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkPubBtn == null) {
        break missingId;
      }

      id = R.id.function_list;
      RecyclerView functionList = ViewBindings.findChildViewById(rootView, id);
      if (functionList == null) {
        break missingId;
      }

      id = R.id.me_avatar;
      RoundedImageView meAvatar = ViewBindings.findChildViewById(rootView, id);
      if (meAvatar == null) {
        break missingId;
      }

      id = R.id.me_intro;
      TextView meIntro = ViewBindings.findChildViewById(rootView, id);
      if (meIntro == null) {
        break missingId;
      }

      id = R.id.me_nickname;
      TextView meNickname = ViewBindings.findChildViewById(rootView, id);
      if (meNickname == null) {
        break missingId;
      }

      id = R.id.me_profile;
      ConstraintLayout meProfile = ViewBindings.findChildViewById(rootView, id);
      if (meProfile == null) {
        break missingId;
      }

      id = R.id.me_pub_btn_group;
      LinearLayout mePubBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (mePubBtnGroup == null) {
        break missingId;
      }

      id = R.id.rent_pub_btn;
      Button rentPubBtn = ViewBindings.findChildViewById(rootView, id);
      if (rentPubBtn == null) {
        break missingId;
      }

      id = R.id.sublet_pub_btn;
      Button subletPubBtn = ViewBindings.findChildViewById(rootView, id);
      if (subletPubBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all child lookups have succeeded, so a
      // wrong root type with all children present shows up as a ClassCastException.
      return new FragmentMeBinding((ConstraintLayout) rootView, checkPubBtn, functionList,
          meAvatar, meIntro, meNickname, meProfile, mePubBtnGroup, rentPubBtn, subletPubBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the lookup that broke out of the block, so this names the first missing view
    // in search order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

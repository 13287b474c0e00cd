/*
 * Binds the five child views of the publish-entrance layout: three Buttons, an ImageButton and a
 * LinearLayout group. inflate creates the root, attaches it if asked and hands it to bind. bind
 * resolves each id in field order and throws a NullPointerException naming the first id it cannot
 * resolve. The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretra.xiaotuzi.R;

public final class ActivityPublishEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the private constructor, so a binding never points
   * at views other than those found by bind.
   */
  @NonNull
  public final Button checkPubBtn;

  @NonNull
  public final ImageButton closePubBtn;

  @NonNull
  public final LinearLayout pubBtnGroup;

  @NonNull
  public final Button rentPubBtn;

  @NonNull
  public final Button subletPubBtn;

  private ActivityPublishEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button checkPubBtn, @NonNull ImageButton closePubBtn,
      @NonNull LinearLayout pubBtnGroup, @NonNull Button rentPubBtn, @NonNull Button subletPubBtn) {
    this.rootView = rootView;
    this.checkPubBtn = checkPubBtn;
    this.closePubBtn = closePubBtn;
    this.pubBtnGroup = pubBtnGroup;
    this.rentPubBtn = rentPubBtn;
    this.subletPubBtn = subletPubBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_publish_entrance, parent, false);
    // Needs a non-null parent when true, because addView is called unconditionally in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishEntranceBinding bind(@NonNull View rootView) {
    // Set before each lookup so the catch-all path after the block knows which id failed.
    int id;
    missingId: {
      id = R.id.check_pub_btn;
      Button checkPubBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkPubBtn == null) {
        break missingId;
      }

      id = R.id.close_pub_btn;
      ImageButton closePubBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePubBtn == null) {
        break missingId;
      }

      id = R.id.pub_btn_group;
      // The group is looked up by its own id, so finding the buttons does not depend on it being
      // their parent.
      LinearLayout pubBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (pubBtnGroup == null) {
        break missingId;
      }

      id = R.id.rent_pub_btn;
      // findChildViewById returns null when no descendant has this id, which triggers the break.
      Button rentPubBtn = ViewBindings.findChildViewById(rootView, id);
      if (rentPubBtn == null) {
        break missingId;
      }

      id = R.id.sublet_pub_btn;
      Button subletPubBtn = ViewBindings.findChildViewById(rootView, id);
      if (subletPubBtn == null) {
        break missingId;
      }

      // All five lookups succeeded, so every constructor argument is non-null.
      return new ActivityPublishEntranceBinding((ConstraintLayout) rootView, checkPubBtn,
          closePubBtn, pubBtnGroup, rentPubBtn, subletPubBtn);
    }
    // With close_pub_btn missing, id remains R.id.close_pub_btn, and getResourceName turns it into
    // the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

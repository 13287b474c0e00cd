/*
 * Holds typed references to the nine required child views of the activity_rent_record_detail
 * layout, together with its ConstraintLayout root. inflate builds the tree from that layout and
 * passes the root to bind; bind can also be called on an existing root. bind looks up each ID in
 * turn and either hands all nine views to the private constructor or throws naming the first one
 * missing, so every field is non-null once an instance exists.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renretra.xiaotuzi.R;

public final class ActivityRentRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avaterImage;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MaterialButton collectBtn;

  @NonNull
  public final MaterialButton contactBtn;

  @NonNull
  public final TextView createTimeText;

  /**
   * main_text must resolve to a RecyclerView, since bind assigns the lookup result to a variable
   * of that class.
   */
  @NonNull
  public final RecyclerView mainText;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView rrTitle;

  /**
   * Private, so only bind, after every lookup has succeeded, can create an instance.
   */
  private ActivityRentRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avaterImage, @NonNull ImageView backBtn,
      @NonNull MaterialButton collectBtn, @NonNull MaterialButton contactBtn,
      @NonNull TextView createTimeText, @NonNull RecyclerView mainText, @NonNull ImageView moreBtn,
      @NonNull TextView nicknameText, @NonNull TextView rrTitle) {
    this.rootView = rootView;
    this.avaterImage = avaterImage;
    this.backBtn = backBtn;
    this.collectBtn = collectBtn;
    this.contactBtn = contactBtn;
    this.createTimeText = createTimeText;
    this.mainText = mainText;
    this.moreBtn = moreBtn;
    this.nicknameText = nicknameText;
    this.rrTitle = rrTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the new root, not the parent, is returned; a given parent
    // only supplies layout params, and attachment happens below when requested.
    View root = inflater.inflate(R.layout.activity_rent_record_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentRecordDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    // Each break leaves id set to the lookup that failed, which the code after the block turns
    // into a message; the order is alphabetical by ID, so with collect_btn and rr_title both
    // absent only collect_btn is named.
    missingId: {
      id = R.id.avater_image;
      RoundedImageView avaterImage = ViewBindings.findChildViewById(rootView, id);
      if (avaterImage == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.collect_btn;
      MaterialButton collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.contact_btn;
      MaterialButton contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.create_time_text;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.main_text;
      RecyclerView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.rr_title;
      TextView rrTitle = ViewBindings.findChildViewById(rootView, id);
      if (rrTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a layout whose top view is another class fails
      // here with ClassCastException.
      return new ActivityRentRecordDetailBinding((ConstraintLayout) rootView, avaterImage, backBtn,
          collectBtn, contactBtn, createTimeText, mainText, moreBtn, nicknameText, rrTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the record detail layout under a ConstraintLayout root: an avatar image, back and more
 * icons, collect and contact buttons, three text views and a RecyclerView. The inflate overloads
 * hand the inflated tree to bind, which looks up the nine ids one by one. It returns a binding
 * holding all of them, or throws for the first id absent. Ids such as back_btn, more_btn and
 * main_text also appear in the other bindings, so each lookup searches only this binding's own
 * root.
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

/**
 * Automatically generated view binding class.
 */
@SuppressWarnings("unused")
public final class ActivityCheckRecordDetailBinding implements ViewBinding {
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
  public final TextView crTitle;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final RecyclerView mainText;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final TextView nicknameText;

  private ActivityCheckRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avaterImage, @NonNull ImageView backBtn,
      @NonNull MaterialButton collectBtn, @NonNull MaterialButton contactBtn,
      @NonNull TextView crTitle, @NonNull TextView createTimeText, @NonNull RecyclerView mainText,
      @NonNull ImageView moreBtn, @NonNull TextView nicknameText) {
    this.rootView = rootView;
    this.avaterImage = avaterImage;
    this.backBtn = backBtn;
    this.collectBtn = collectBtn;
    this.contactBtn = contactBtn;
    this.crTitle = crTitle;
    this.createTimeText = createTimeText;
    this.mainText = mainText;
    this.moreBtn = moreBtn;
    this.nicknameText = nicknameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_* attributes, since no container is there to interpret
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout root itself; it is added to
    // parent afterwards only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckRecordDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow this order, so with avater_image and nickname_text both missing, the error
      // reports avater_image.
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

      id = R.id.cr_title;
      TextView crTitle = ViewBindings.findChildViewById(rootView, id);
      if (crTitle == null) {
        break missingId;
      }

      id = R.id.create_time_text;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      // main_text is a RecyclerView here but a TextView in the agreement layout; the type comes
      // from this local variable, and a view of another type fails with ClassCastException.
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

      // The cast needs a ConstraintLayout root; any other root type fails here even when all nine
      // children were found.
      return new ActivityCheckRecordDetailBinding((ConstraintLayout) rootView, avaterImage,
          backBtn, collectBtn, contactBtn, crTitle, createTimeText, mainText, moreBtn, nicknameText);
    }
    // id keeps the value set just before the break, so the message names the first missing view by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_login layout, a ConstraintLayout root with eleven typed children: a checkbox
 * and several labels, a close image, a rounded avatar image, a Material button and two text
 * inputs. The two inflate methods inflate the layout and pass its root to bind, which can also be
 * called on its own with a root inflated elsewhere. bind finds each child by id in a fixed order.
 * A missing child ends the search with a NullPointerException carrying its resource name, while a
 * complete set goes through the private constructor into final fields.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renretra.xiaotuzi.R;

/**
 * One instance per inflated root; it stores references and adds no behaviour beyond the lookup in
 * bind.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final TextView agreementLabel;

  @NonNull
  public final TextView agreementTitle;

  @NonNull
  public final TextView andTitle;

  @NonNull
  public final ImageView closeLogin;

  /**
   * Typed as TextView, so callers get only the TextView API for this view even though it is named
   * like a button.
   */
  @NonNull
  public final TextView getSmsBtn;

  /**
   * Uses RoundedImageView from the roundedimageview library, so the view in the layout under
   * login_avatar must be of that class or the lookup assignment throws a ClassCastException.
   */
  @NonNull
  public final RoundedImageView loginAvatar;

  /**
   * Typed as MaterialButton from the Material Components library, which gives callers that class's
   * API without a cast.
   */
  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextView privacyLabel;

  @NonNull
  public final EditText smsInput;

  @NonNull
  public final EditText telInput;

  /**
   * Private, so every instance comes from bind with all eleven views present.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull TextView agreementLabel,
      @NonNull TextView agreementTitle, @NonNull TextView andTitle, @NonNull ImageView closeLogin,
      @NonNull TextView getSmsBtn, @NonNull RoundedImageView loginAvatar,
      @NonNull MaterialButton loginBtn, @NonNull TextView privacyLabel, @NonNull EditText smsInput,
      @NonNull EditText telInput) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementLabel = agreementLabel;
    this.agreementTitle = agreementTitle;
    this.andTitle = andTitle;
    this.closeLogin = closeLogin;
    this.getSmsBtn = getSmsBtn;
    this.loginAvatar = loginAvatar;
    this.loginBtn = loginBtn;
    this.privacyLabel = privacyLabel;
    this.smsInput = smsInput;
    this.telInput = telInput;
  }

  /**
   * Returns the root as ConstraintLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller must add getRoot to a view hierarchy.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params to the inflater; whether the root is added to it depends on
   * attachToParent alone.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; passing true would make the
    // inflater return parent, which bind cannot bind.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a fragment_login root: ids are searched among its descendants, and the root
   * is cast to ConstraintLayout at the end.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // Lookups go in this sequence and stop at the first gap, so the reported id is the earliest
      // missing one here, not all missing ones.
      id = R.id.agreement_checkbox;
      CheckBox agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.agreement_label;
      TextView agreementLabel = ViewBindings.findChildViewById(rootView, id);
      if (agreementLabel == null) {
        break missingId;
      }

      id = R.id.agreement_title;
      TextView agreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitle == null) {
        break missingId;
      }

      id = R.id.and_title;
      TextView andTitle = ViewBindings.findChildViewById(rootView, id);
      if (andTitle == null) {
        break missingId;
      }

      id = R.id.close_login;
      ImageView closeLogin = ViewBindings.findChildViewById(rootView, id);
      if (closeLogin == null) {
        break missingId;
      }

      id = R.id.get_sms_btn;
      TextView getSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (getSmsBtn == null) {
        break missingId;
      }

      id = R.id.login_avatar;
      RoundedImageView loginAvatar = ViewBindings.findChildViewById(rootView, id);
      if (loginAvatar == null) {
        break missingId;
      }

      id = R.id.login_btn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.privacy_label;
      TextView privacyLabel = ViewBindings.findChildViewById(rootView, id);
      if (privacyLabel == null) {
        break missingId;
      }

      id = R.id.sms_input;
      EditText smsInput = ViewBindings.findChildViewById(rootView, id);
      if (smsInput == null) {
        break missingId;
      }

      id = R.id.tel_input;
      EditText telInput = ViewBindings.findChildViewById(rootView, id);
      if (telInput == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views, so none of the constructor's
      // arguments is null.
      return new FragmentLoginBinding((ConstraintLayout) rootView, agreementCheckbox,
          agreementLabel, agreementTitle, andTitle, closeLogin, getSmsBtn, loginAvatar, loginBtn,
          privacyLabel, smsInput, telInput);
    }
    // Names the id left in id, e.g. "com.renretra.xiaotuzi:id/tel_input" if only that field is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as a NullPointerException, so callers that catch a different exception type
    // will not catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the eleven child views of the login layout to typed final fields under a ConstraintLayout
 * root. inflate(inflater) delegates to the three-argument overload, which inflates the layout,
 * optionally attaches it and then calls bind. bind checks each id in declaration order and either
 * builds the binding or throws a NullPointerException that names the first id it could not find.
 * Callers then read the public fields. They must not rebind after the layout changes, because the
 * references are captured only once.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot; the cast in bind makes a non-ConstraintLayout
   * root fail with ClassCastException.
   */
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

  @NonNull
  public final TextView getSmsBtn;

  @NonNull
  public final RoundedImageView loginAvatar;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextView privacyLabel;

  @NonNull
  public final EditText smsInput;

  @NonNull
  public final EditText telInput;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root can be bound before it is optionally added to
    // parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.agreement_checkbox;
      // The lookup searches below rootView. A null result jumps past the return to the error path.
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
      // getSmsBtn is held as a TextView, so any view under get_sms_btn that extends TextView
      // passes this assignment.
      TextView getSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (getSmsBtn == null) {
        break missingId;
      }

      id = R.id.login_avatar;
      // The assignment casts the found view to RoundedImageView. A different view type under
      // login_avatar fails with ClassCastException rather than the missing-id error.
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

      // Reached only when all eleven lookups returned views.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agreementCheckbox,
          agreementLabel, agreementTitle, andTitle, closeLogin, getSmsBtn, loginAvatar, loginBtn,
          privacyLabel, smsInput, telInput);
    }
    // If agreement_checkbox and tel_input were both absent, only agreement_checkbox would be
    // reported, because the first break ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

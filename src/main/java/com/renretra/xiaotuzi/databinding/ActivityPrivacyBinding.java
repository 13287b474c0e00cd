/*
 * Binds the privacy layout's back button, scroll view and title to typed fields under a
 * ConstraintLayout root. inflate creates the root and passes it to bind. bind checks the three ids
 * in order and throws on the first one absent.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretra.xiaotuzi.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  /**
   * Only getRoot exposes the root, and bind supplies it as the cast argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ScrollView prMainScrollview;

  @NonNull
  public final TextView privacyTitle;

  private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ScrollView prMainScrollview, @NonNull TextView privacyTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.prMainScrollview = prMainScrollview;
    this.privacyTitle = privacyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    // Adding the view only after inflation keeps a single path to bind for both cases; a null
    // parent with true here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Kept outside the block so the error message can name the failed id.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.pr_main_scrollview;
      // A view under pr_main_scrollview that is not a ScrollView fails this assignment with
      // ClassCastException.
      ScrollView prMainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (prMainScrollview == null) {
        break missingId;
      }

      id = R.id.privacy_title;
      TextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      // Reached only when back_btn, pr_main_scrollview and privacy_title were all found.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, backBtn, prMainScrollview,
          privacyTitle);
    }
    // If privacy_title alone is missing, id equals R.id.privacy_title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the four views of the agreement screen layout, whose root must be a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each view by id under the
 * root. It either builds the binding or throws, naming the first id it could not find. The fields
 * are set once in the constructor, so a binding stays tied to the one view tree it was built from.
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

/**
 * Automatically generated view binding class.
 */
@SuppressWarnings("unused")
public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView agMainScrollview;

  @NonNull
  public final TextView agreementTitle;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView mainText;

  private ActivityAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView agMainScrollview, @NonNull TextView agreementTitle,
      @NonNull ImageView backBtn, @NonNull TextView mainText) {
    this.rootView = rootView;
    this.agMainScrollview = agMainScrollview;
    this.agreementTitle = agreementTitle;
    this.backBtn = backBtn;
    this.mainText = mainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's own layout_* attributes on its root are ignored by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the root view itself comes back, with layout params
    // from parent when one is given; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both the scroll view and the title are missing, the
      // error names ag_main_scrollview.
      id = R.id.ag_main_scrollview;
      ScrollView agMainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (agMainScrollview == null) {
        break missingId;
      }

      id = R.id.agreement_title;
      TextView agreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitle == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root fails here with
      // ClassCastException.
      return new ActivityAgreementBinding((ConstraintLayout) rootView, agMainScrollview,
          agreementTitle, backBtn, mainText);
    }
    // id still holds the last id assigned before the break, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

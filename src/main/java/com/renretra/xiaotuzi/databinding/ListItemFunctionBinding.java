/*
 * Binds list_item_function, a ConstraintLayout holding an icon ImageView and a title TextView.
 * bind resolves the icon, then the title, and the binding keeps both for callers. A missing view
 * stops binding with an exception that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretra.xiaotuzi.R;

public final class ListItemFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView settingImageIcon;

  @NonNull
  public final TextView settingTitle;

  private ListItemFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView settingImageIcon, @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.settingImageIcon = settingImageIcon;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view returned by the inflater is the layout's root, which bind then casts to
    // ConstraintLayout.
    return bind(root);
  }

  @NonNull
  public static ListItemFunctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setting_image_icon;
      ImageView settingImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingImageIcon == null) {
        break missingId;
      }

      // Reached only when the icon was found. If the title is absent, id now holds
      // R.id.setting_title, and that is the name the exception reports.
      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      return new ListItemFunctionBinding((ConstraintLayout) rootView, settingImageIcon,
          settingTitle);
    }
    // getResourceName uses the Resources reached through the root view to turn the id into its
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

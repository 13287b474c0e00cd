/*
 * Wraps the list_item_check_record layout: an avatar RoundedImageView, an XTZImageGridListView,
 * and three TextViews for create time, main text and nickname. inflate builds the tree under an
 * optional parent, and bind resolves all five children in order, which the binding then holds in
 * public final fields. If any view is absent, bind stops at it and throws, so a partly bound
 * object is never returned.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renretra.xiaotuzi.R;
import com.renretra.xiaotuzi.ui.record.XTZImageGridListView;

public final class ListItemCheckRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avaterImage;

  @NonNull
  public final XTZImageGridListView crImageList;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView nicknameText;

  private ListItemCheckRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avaterImage, @NonNull XTZImageGridListView crImageList,
      @NonNull TextView createTimeText, @NonNull TextView mainText,
      @NonNull TextView nicknameText) {
    this.rootView = rootView;
    this.avaterImage = avaterImage;
    this.crImageList = crImageList;
    this.createTimeText = createTimeText;
    this.mainText = mainText;
    this.nicknameText = nicknameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_check_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckRecordBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read only after the labeled block is left, which is
    // how the failure message knows which view was missing.
    int id;
    missingId: {
      id = R.id.avater_image;
      RoundedImageView avaterImage = ViewBindings.findChildViewById(rootView, id);
      if (avaterImage == null) {
        break missingId;
      }

      // The lookup's return type is inferred from the local variable, so a view with this id that
      // is not an XTZImageGridListView fails with ClassCastException rather than yielding null.
      id = R.id.cr_image_list;
      XTZImageGridListView crImageList = ViewBindings.findChildViewById(rootView, id);
      if (crImageList == null) {
        break missingId;
      }

      id = R.id.create_time_text;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      return new ListItemCheckRecordBinding((ConstraintLayout) rootView, avaterImage, crImageList,
          createTimeText, mainText, nicknameText);
    }
    // Example: if nickname_text is the only absent view, the four earlier lookups pass, id ends as
    // R.id.nickname_text, and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties a rent record row from list_item_rent_record to its rounded avatar image, its create time,
 * main and nickname text views, and an XTZImageGridListView for the record's images. Either
 * inflate method builds the row and passes it to bind. bind can also wrap a root that already
 * exists, such as a recycled row. bind finds the five children in a fixed order and throws as soon
 * as one is missing, so callers can use every field without null checks.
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

/**
 * A view binding class for the layout/list_item_rent_record.xml
 *
 * Contains fields for the appropriate views from the layout.
 */
public final class ListItemRentRecordBinding implements ViewBinding {
  /**
   * Root of the record row. It is returned as-is by getRoot, and its type comes from the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avaterImage;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final XTZImageGridListView rrImageList;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private ListItemRentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avaterImage, @NonNull TextView createTimeText,
      @NonNull TextView mainText, @NonNull TextView nicknameText,
      @NonNull XTZImageGridListView rrImageList) {
    this.rootView = rootView;
    this.avaterImage = avaterImage;
    this.createTimeText = createTimeText;
    this.mainText = mainText;
    this.nicknameText = nicknameText;
    this.rrImageList = rrImageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller can add getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the row view and not the
    // container. That return value is what bind needs, and attaching is left to the explicit
    // addView.
    View root = inflater.inflate(R.layout.list_item_rent_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRentRecordBinding bind(@NonNull View rootView) {
    int id;
    // On the first lookup that returns null, control jumps past the return to the throw at the
    // end. The id variable keeps the id of that failed lookup.
    missingId: {
      id = R.id.avater_image;
      RoundedImageView avaterImage = ViewBindings.findChildViewById(rootView, id);
      if (avaterImage == null) {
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

      // The image grid is looked up last, so if only rr_image_list is missing, the exception names
      // it after the four other lookups have succeeded.
      id = R.id.rr_image_list;
      XTZImageGridListView rrImageList = ViewBindings.findChildViewById(rootView, id);
      if (rrImageList == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout root to have that type; any other root
      // type fails here with a ClassCastException.
      return new ListItemRentRecordBinding((ConstraintLayout) rootView, avaterImage, createTimeText,
          mainText, nicknameText, rrImageList);
    }
    // Resolves the numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

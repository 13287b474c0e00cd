/*
 * Ties the list_item_rent_record_demo row to a SkeletonImageView avatar, a SkeletonTextView main
 * text, and plain text views for the create time and the nickname. inflate creates the row and
 * hands it to bind. bind resolves the four children in order and throws a NullPointerException
 * naming the first one it cannot find. It does not return a partly filled binding.
 */
package com.renretra.xiaotuzi.databinding;

import aglibs.loading.skeleton.view.SkeletonImageView;
import aglibs.loading.skeleton.view.SkeletonTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretra.xiaotuzi.R;

/**
 * A view binding class for the layout/list_item_rent_record_demo.xml
 *
 * Contains fields for the appropriate views from the layout.
 */
public final class ListItemRentRecordDemoBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the root it is given to ConstraintLayout, so the layout's
   * root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkeletonImageView demoAvater;

  @NonNull
  public final TextView demoCreateTime;

  @NonNull
  public final TextView demoNickname;

  /**
   * Declared as SkeletonTextView rather than TextView, so the view with id main_text in this
   * layout must be of that type.
   */
  @NonNull
  public final SkeletonTextView mainText;

  /**
   * Only bind calls this, so all four views are known to be non-null.
   */
  private ListItemRentRecordDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkeletonImageView demoAvater, @NonNull TextView demoCreateTime,
      @NonNull TextView demoNickname, @NonNull SkeletonTextView mainText) {
    this.rootView = rootView;
    this.demoAvater = demoAvater;
    this.demoCreateTime = demoCreateTime;
    this.demoNickname = demoNickname;
    this.mainText = mainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRentRecordDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The row is then neither attached nor
    // given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRentRecordDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated row itself, which bind expects.
    // Attaching, if requested, happens in the addView below.
    View root = inflater.inflate(R.layout.list_item_rent_record_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRentRecordDemoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so after a break, id identifies exactly which view was
    // absent.
    missingId: {
      id = R.id.demo_avater;
      SkeletonImageView demoAvater = ViewBindings.findChildViewById(rootView, id);
      if (demoAvater == null) {
        break missingId;
      }

      id = R.id.demo_create_time;
      TextView demoCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (demoCreateTime == null) {
        break missingId;
      }

      id = R.id.demo_nickname;
      TextView demoNickname = ViewBindings.findChildViewById(rootView, id);
      if (demoNickname == null) {
        break missingId;
      }

      // main_text is checked last; if demo_nickname and main_text are both absent, the break
      // happens at demo_nickname and the message names that id.
      id = R.id.main_text;
      SkeletonTextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      return new ListItemRentRecordDemoBinding((ConstraintLayout) rootView, demoAvater,
          demoCreateTime, demoNickname, mainText);
    }
    // Builds the thrown message from the resource entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_check_second layout, a FrameLayout root with a title, a text input, an image
 * RecyclerView and a publish button. inflate inflates the layout and hands the root to bind. bind
 * looks up the four children in order and either returns a binding with all of them set or throws
 * a NullPointerException naming the first one missing.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretra.xiaotuzi.R;

/**
 * Each public field is final and non-null once an instance exists, because the constructor is
 * reachable only through a bind call that succeeded.
 */
public final class FragmentCheckSecondBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView checkSecondTitle;

  @NonNull
  public final EditText crDetail;

  @NonNull
  public final RecyclerView crImageList;

  @NonNull
  public final Button pubBtn;

  /**
   * Only bind calls this, and only after it has found all four children.
   */
  private FragmentCheckSecondBinding(@NonNull FrameLayout rootView,
      @NonNull TextView checkSecondTitle, @NonNull EditText crDetail,
      @NonNull RecyclerView crImageList, @NonNull Button pubBtn) {
    this.rootView = rootView;
    this.checkSecondTitle = checkSecondTitle;
    this.crDetail = crDetail;
    this.crImageList = crImageList;
    this.pubBtn = pubBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the inflater returns the layout root; if attachToParent is set,
    // the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_check_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckSecondBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // The order here decides which id is reported: with cr_detail and pub_btn both absent, the
      // message names cr_detail.
      id = R.id.check_second_title;
      TextView checkSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkSecondTitle == null) {
        break missingId;
      }

      id = R.id.cr_detail;
      EditText crDetail = ViewBindings.findChildViewById(rootView, id);
      if (crDetail == null) {
        break missingId;
      }

      id = R.id.cr_image_list;
      RecyclerView crImageList = ViewBindings.findChildViewById(rootView, id);
      if (crImageList == null) {
        break missingId;
      }

      id = R.id.pub_btn;
      Button pubBtn = ViewBindings.findChildViewById(rootView, id);
      if (pubBtn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view from some other layout can fail here
      // even after every lookup succeeded.
      return new FragmentCheckSecondBinding((FrameLayout) rootView, checkSecondTitle, crDetail,
          crImageList, pubBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id that failed, built by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

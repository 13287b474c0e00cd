/*
 * Binds the fragment_message layout, whose ConstraintLayout root is exposed both through getRoot
 * and through a container field, together with a RecyclerView and a title TextView. inflate
 * inflates the layout and passes its root to bind. bind takes the container from the root directly
 * and then looks up the two children by id, throwing a NullPointerException that names the first
 * one missing.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretra.xiaotuzi.R;

/**
 * Every field is final and non-null once bind has returned an instance.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns it from the root and does not look it
   * up.
   */
  @NonNull
  public final ConstraintLayout messageFragmentContainer;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView messageTitle;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout messageFragmentContainer, @NonNull RecyclerView messageList,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageFragmentContainer = messageFragmentContainer;
    this.messageList = messageList;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // Uses the root itself rather than searching its descendants, so this step cannot take the
      // missing-view path; a root of another type fails here with a ClassCastException before any
      // id is set.
      ConstraintLayout messageFragmentContainer = (ConstraintLayout) rootView;

      // The child lookups start here, so a failure message can only name message_list or
      // message_title, in that order.
      id = R.id.message_list;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // rootView is passed twice through the same cast, once as the root and once as the container
      // field.
      return new FragmentMessageBinding((ConstraintLayout) rootView, messageFragmentContainer,
          messageList, messageTitle);
    }
    // Runs only after a break, and each break comes after id is assigned, so id always holds the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

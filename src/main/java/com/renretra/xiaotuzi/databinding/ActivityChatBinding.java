/*
 * Binds the chat screen layout to six typed fields under a ConstraintLayout root: back and more
 * icons, a title, a text input, a RecyclerView and a send button. Both inflate overloads end in
 * bind, which searches the root's subtree for each id in turn. It either builds the binding or
 * throws, naming the first id it could not find. Callers read the public fields directly; the
 * binding adds no listeners or state of its own.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renretra.xiaotuzi.R;

/**
 * Automatically generated view binding class.
 */
@SuppressWarnings("unused")
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbatBackBtn;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton sendButton;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbatBackBtn,
      @NonNull TextView chatTitle, @NonNull EditText editText, @NonNull ImageView moreBtn,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton sendButton) {
    this.rootView = rootView;
    this.cbatBackBtn = cbatBackBtn;
    this.chatTitle = chatTitle;
    this.editText = editText;
    this.moreBtn = moreBtn;
    this.recyclerView = recyclerView;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are dropped, so the caller must size the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: if cbat_back_btn and send_button are both absent,
      // cbat_back_btn is the one reported.
      id = R.id.cbat_back_btn;
      ImageView cbatBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (cbatBackBtn == null) {
        break missingId;
      }

      id = R.id.chat_title;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.editText;
      // The generic lookup casts to the declared type, so a view with this id that is not an
      // EditText fails with ClassCastException rather than the missing-view error.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; another root type fails here after every child
      // was found.
      return new ActivityChatBinding((ConstraintLayout) rootView, cbatBackBtn, chatTitle, editText,
          moreBtn, recyclerView, sendButton);
    }
    // id is whatever was assigned just before the break, so the message names the missing view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

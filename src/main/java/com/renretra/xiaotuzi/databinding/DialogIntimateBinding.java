/*
 * Binds the dialog_intimate layout: a title, body text, agree MaterialButton, decline TextView and
 * a Guideline, all children of a ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind looks them up in the order guide, note_agree, note_decline, note_text, note_title and
 * throws a NullPointerException naming the first absent id.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renretra.xiaotuzi.R;

public final class DialogIntimateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper view that draws nothing, yet it is required like the
   * others, and its absence fails bind.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final MaterialButton noteAgree;

  @NonNull
  public final TextView noteDecline;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView noteTitle;

  private DialogIntimateBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide,
      @NonNull MaterialButton noteAgree, @NonNull TextView noteDecline,
      @NonNull TextView noteText, @NonNull TextView noteTitle) {
    this.rootView = rootView;
    this.guide = guide;
    this.noteAgree = noteAgree;
    this.noteDecline = noteDecline;
    this.noteText = noteText;
    this.noteTitle = noteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides layout params only; addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_intimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntimateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.note_agree;
      // The view's class is taken from the variable's type, so a view with id note_agree that is
      // not a MaterialButton throws ClassCastException here rather than breaking out.
      MaterialButton noteAgree = ViewBindings.findChildViewById(rootView, id);
      if (noteAgree == null) {
        break missingId;
      }

      id = R.id.note_decline;
      TextView noteDecline = ViewBindings.findChildViewById(rootView, id);
      if (noteDecline == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      return new DialogIntimateBinding((ConstraintLayout) rootView, guide, noteAgree, noteDecline,
          noteText, noteTitle);
    }
    // If both note_text and note_title are missing, id holds note_text, the one checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

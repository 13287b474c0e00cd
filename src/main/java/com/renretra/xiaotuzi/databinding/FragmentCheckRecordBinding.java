/*
 * Binds the fragment_check_record layout, a ConstraintLayout root that holds one RecyclerView.
 * inflate inflates the layout and hands the root to bind, and bind finds the list by id or throws
 * a NullPointerException naming it.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretra.xiaotuzi.R;

/**
 * The whole binding is one root and one list, both fixed when bind builds it.
 */
public final class FragmentCheckRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView checkRecordList;

  private FragmentCheckRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView checkRecordList) {
    this.rootView = rootView;
    this.checkRecordList = checkRecordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the layout root and not the parent, which
    // LayoutInflater returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.fragment_check_record, parent, false);
    // parent must be non-null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // This is the only lookup, so any failure message names check_record_list.
      id = R.id.check_record_list;
      RecyclerView checkRecordList = ViewBindings.findChildViewById(rootView, id);
      if (checkRecordList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new FragmentCheckRecordBinding((ConstraintLayout) rootView, checkRecordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the list is absent, after the labeled block is left with id still set to
    // check_record_list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

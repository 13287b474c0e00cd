/*
 * Binds the item_city layout, a LinearLayout holding one TextView. inflate creates the tree and
 * bind fetches the text view, throwing if the layout lacks it.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretra.xiaotuzi.R;

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCityText;

  private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCityText) {
    this.rootView = rootView;
    this.itemCityText = itemCityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to that parent.
    // The add itself is left to the explicit addView call that follows.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the id reported on failure can only be item_city_text.
      id = R.id.item_city_text;
      TextView itemCityText = ViewBindings.findChildViewById(rootView, id);
      if (itemCityText == null) {
        break missingId;
      }

      return new ItemCityBinding((LinearLayout) rootView, itemCityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

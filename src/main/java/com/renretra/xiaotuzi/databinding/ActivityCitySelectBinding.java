/*
 * Holds typed references to the views of the city-select layout, so callers can reach them without
 * repeated lookups. Both inflate overloads end in bind, and a caller that already has an inflated
 * root can call bind directly. bind looks up the six child views by id in a fixed order and stops
 * at the first one that is absent, throwing with that id's resource name. The root must be a
 * RelativeLayout, because bind casts it.
 */
package com.renretra.xiaotuzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretra.xiaotuzi.R;
import com.renretra.xiaotuzi.ui.citypicker.SideBar;

public final class ActivityCitySelectBinding implements ViewBinding {
  /**
   * The layout's root, reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final RecyclerView citySearchList;

  @NonNull
  public final TextView citySectionText;

  @NonNull
  public final SideBar citySideBar;

  @NonNull
  public final ImageView closePicker;

  @NonNull
  public final EditText searchBar;

  private ActivityCitySelectBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView cityList,
      @NonNull RecyclerView citySearchList, @NonNull TextView citySectionText,
      @NonNull SideBar citySideBar, @NonNull ImageView closePicker, @NonNull EditText searchBar) {
    this.rootView = rootView;
    this.cityList = cityList;
    this.citySearchList = citySearchList;
    this.citySectionText = citySectionText;
    this.citySideBar = citySideBar;
    this.closePicker = closePicker;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // parent without adding it; adding it separately means bind receives the same root view in
    // both cases.
    View root = inflater.inflate(R.layout.activity_city_select, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelectBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.city_list;
      // The generic result is cast to the declared type on assignment, so a view of another type
      // under this id throws ClassCastException instead of breaking out.
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.city_search_list;
      RecyclerView citySearchList = ViewBindings.findChildViewById(rootView, id);
      if (citySearchList == null) {
        break missingId;
      }

      id = R.id.city_section_text;
      TextView citySectionText = ViewBindings.findChildViewById(rootView, id);
      if (citySectionText == null) {
        break missingId;
      }

      id = R.id.city_side_bar;
      SideBar citySideBar = ViewBindings.findChildViewById(rootView, id);
      if (citySideBar == null) {
        break missingId;
      }

      id = R.id.close_picker;
      ImageView closePicker = ViewBindings.findChildViewById(rootView, id);
      if (closePicker == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // This point is reached only after all six lookups succeed.
      return new ActivityCitySelectBinding((RelativeLayout) rootView, cityList, citySearchList,
          citySectionText, citySideBar, closePicker, searchBar);
    }
    // If city_search_list is absent, for example, the break leaves id at R.id.city_search_list and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_settings_row layout. inflate builds the view tree, and bind looks up the name
 * TextView and its FrameLayout container by id, throwing a NullPointerException that names the
 * first id not found. The root ConstraintLayout is kept twice, as the private root returned by
 * getRoot and as the public settingsRow field.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ViewSettingsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView settingsItemName;

  @NonNull
  public final FrameLayout settingsItemNameContainer;

  /**
   * This is the root object itself, not a separate child; bind fills it by casting rootView rather
   * than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout settingsRow;

  private ViewSettingsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingsItemName,
      @NonNull FrameLayout settingsItemNameContainer, @NonNull ConstraintLayout settingsRow) {
    this.rootView = rootView;
    this.settingsItemName = settingsItemName;
    this.settingsItemNameContainer = settingsItemNameContainer;
    this.settingsRow = settingsRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and addView below does the attaching. That
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_settings_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settings_item_name;
      TextView settingsItemName = rootView.findViewById(id);
      if (settingsItemName == null) {
        break missingId;
      }

      id = R.id.settings_item_name_container;
      FrameLayout settingsItemNameContainer = rootView.findViewById(id);
      if (settingsItemNameContainer == null) {
        break missingId;
      }

      // There is no lookup here because the row is the root itself. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException, after both child lookups have
      // passed.
      ConstraintLayout settingsRow = (ConstraintLayout) rootView;

      return new ViewSettingsRowBinding((ConstraintLayout) rootView, settingsItemName,
          settingsItemNameContainer, settingsRow);
    }
    // id still holds the lookup that failed. If only the name view is found, for example, the
    // message names settings_item_name_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

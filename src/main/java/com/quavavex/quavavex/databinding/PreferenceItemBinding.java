/*
 * Gives typed access to the preference_item layout, whose root is a RelativeLayout. inflate passes
 * the inflated root to bind, which finds the row's child views in a fixed order and throws on the
 * first missing id. The root itself is exposed twice, through getRoot and as preferenceRow.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class PreferenceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout arrowContainer;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout preferenceContainer;

  /**
   * Same object as the root: bind casts rootView into this field instead of looking it up.
   */
  @NonNull
  public final RelativeLayout preferenceRow;

  @NonNull
  public final TextView value;

  private PreferenceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout arrowContainer, @NonNull ImageView caret, @NonNull ImageView imageView,
      @NonNull TextView label, @NonNull LinearLayout preferenceContainer,
      @NonNull RelativeLayout preferenceRow, @NonNull TextView value) {
    this.rootView = rootView;
    this.arrowContainer = arrowContainer;
    this.caret = caret;
    this.imageView = imageView;
    this.label = label;
    this.preferenceContainer = preferenceContainer;
    this.preferenceRow = preferenceRow;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflated root as the return value while letting parent supply layout params; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.preference_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceItemBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves it naming the missing view; for
      // example, if caret is absent, the message names the caret entry.
      id = R.id.arrow_container;
      LinearLayout arrowContainer = rootView.findViewById(id);
      if (arrowContainer == null) {
        break missingId;
      }

      id = R.id.caret;
      ImageView caret = rootView.findViewById(id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.preference_container;
      LinearLayout preferenceContainer = rootView.findViewById(id);
      if (preferenceContainer == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type shows up as ClassCastException only if
      // the first five ids were found, and before value is checked.
      RelativeLayout preferenceRow = (RelativeLayout) rootView;

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new PreferenceItemBinding((RelativeLayout) rootView, arrowContainer, caret, imageView,
          label, preferenceContainer, preferenceRow, value);
    }
    // Reached only by break; the id left in id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

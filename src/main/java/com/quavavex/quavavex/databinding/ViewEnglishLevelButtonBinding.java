/*
 * Binds a layout made of a ConstraintLayout root holding a MaterialButton, an image and two text
 * views, a title and a subtitle, giving callers typed references to each. inflate creates the tree
 * and passes it to bind. bind resolves the four children by id and throws a NullPointerException
 * naming the first id not found, so a returned binding has every field set.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;
import com.google.android.material.button.MaterialButton;

public final class ViewEnglishLevelButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitleLevelSnippet;

  @NonNull
  public final TextView titleLevel;

  private ViewEnglishLevelButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView image,
      @NonNull TextView subtitleLevelSnippet, @NonNull TextView titleLevel) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.subtitleLevelSnippet = subtitleLevelSnippet;
    this.titleLevel = titleLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnglishLevelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnglishLevelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation; adding happens separately so that
    // bind receives the root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_english_level_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnglishLevelButtonBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is reported by its id.
    int id;
    // Order matters only for reporting: with two views missing, the earlier one in this sequence
    // is the one named, so button is reported before image.
    missingId: {
      id = R.id.button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle_level_snippet;
      TextView subtitleLevelSnippet = rootView.findViewById(id);
      if (subtitleLevelSnippet == null) {
        break missingId;
      }

      id = R.id.title_level;
      TextView titleLevel = rootView.findViewById(id);
      if (titleLevel == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewEnglishLevelButtonBinding((ConstraintLayout) rootView, button, image,
          subtitleLevelSnippet, titleLevel);
    }
    // The message carries the resource name, such as one ending in id/title_level, rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

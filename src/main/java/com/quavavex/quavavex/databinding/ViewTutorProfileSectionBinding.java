/*
 * Binds the view_tutor_profile_section layout, a CardView holding a LinearLayout body, a body
 * TextView and a header TextView. bind finds the three children in that order and stops at the
 * first missing id with a NullPointerException that names it. It casts the root to CardView only
 * after all three are found.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ViewTutorProfileSectionBinding implements ViewBinding {
  /**
   * The card root, returned by getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView headerText;

  private ViewTutorProfileSectionBinding(@NonNull CardView rootView,
      @NonNull LinearLayout bodyLayout, @NonNull TextView bodyText, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.bodyText = bodyText;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorProfileSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorProfileSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes the root's layout params. Attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tutor_profile_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorProfileSectionBinding bind(@NonNull View rootView) {
    // Holds the current id so the error path can name it. If body_layout and body_text exist but
    // header_text does not, the message names header_text.
    int id;
    missingId: {
      id = R.id.body_layout;
      // findViewById searches the root and its descendants and returns the first match. The
      // assignment casts it, so a view under this id that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new ViewTutorProfileSectionBinding((CardView) rootView, bodyLayout, bodyText,
          headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

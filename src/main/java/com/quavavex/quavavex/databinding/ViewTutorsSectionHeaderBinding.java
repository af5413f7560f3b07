/*
 * Binds the view_tutors_section_header layout, a RelativeLayout root holding one title text, to
 * typed fields. inflate creates the tree and delegates to bind. bind looks up the title and throws
 * with its ID name if it is absent.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ViewTutorsSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tutorsSectionHeaderTitle;

  private ViewTutorsSectionHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tutorsSectionHeaderTitle) {
    this.rootView = rootView;
    this.tutorsSectionHeaderTitle = tutorsSectionHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only. attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.view_tutors_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorsSectionHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the missing-ID path can only report R.id.tutors_section_header_title.
    missingId: {
      id = R.id.tutors_section_header_title;
      TextView tutorsSectionHeaderTitle = rootView.findViewById(id);
      if (tutorsSectionHeaderTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout.
      return new ViewTutorsSectionHeaderBinding((RelativeLayout) rootView, tutorsSectionHeaderTitle);
    }
    // The ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_tutor_profile_localized_attribute layout, a LinearLayout root with one required
 * TextView, attribute. bind looks that view up and throws a NullPointerException naming its id if
 * it is absent. It then stores the root twice, as the private root and as scheduleRow.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ViewTutorProfileLocalizedAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attribute;

  /**
   * The root itself under another name, not a child found by id.
   */
  @NonNull
  public final LinearLayout scheduleRow;

  private ViewTutorProfileLocalizedAttributeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attribute, @NonNull LinearLayout scheduleRow) {
    this.rootView = rootView;
    this.attribute = attribute;
    this.scheduleRow = scheduleRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorProfileLocalizedAttributeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorProfileLocalizedAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that and requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_tutor_profile_localized_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorProfileLocalizedAttributeBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the id constant is used directly in both the
    // lookup and the error message.
    TextView attribute = rootView.findViewById(R.id.attribute);
    if (attribute == null) {
      String missingId = rootView.getResources().getResourceName(R.id.attribute);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast runs after the attribute lookup, so a missing attribute is reported before a wrong
    // root type. A root that is not a LinearLayout throws ClassCastException.
    LinearLayout scheduleRow = (LinearLayout) rootView;

    return new ViewTutorProfileLocalizedAttributeBinding((LinearLayout) rootView, attribute,
        scheduleRow);
  }
}

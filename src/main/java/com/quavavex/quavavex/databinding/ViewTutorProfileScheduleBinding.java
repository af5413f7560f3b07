/*
 * Binds the view_tutor_profile_schedule layout: a LinearLayout root, also exposed as scheduleRow,
 * plus two TextViews, schedule_text and time_slot. bind casts the root first, then looks up each
 * child by id. It throws a NullPointerException naming the first id not found.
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

public final class ViewTutorProfileScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, taken by cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout scheduleRow;

  @NonNull
  public final TextView scheduleText;

  @NonNull
  public final TextView timeSlot;

  private ViewTutorProfileScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scheduleRow, @NonNull TextView scheduleText,
      @NonNull TextView timeSlot) {
    this.rootView = rootView;
    this.scheduleRow = scheduleRow;
    this.scheduleText = scheduleText;
    this.timeSlot = timeSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorProfileScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorProfileScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tutor_profile_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorProfileScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so here a wrong root type fails with ClassCastException
      // even when a child is also missing.
      LinearLayout scheduleRow = (LinearLayout) rootView;

      // id is set before each lookup, so the throw below names the failing one. With schedule_text
      // present and time_slot absent, the message names time_slot.
      id = R.id.schedule_text;
      TextView scheduleText = rootView.findViewById(id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.time_slot;
      TextView timeSlot = rootView.findViewById(id);
      if (timeSlot == null) {
        break missingId;
      }

      return new ViewTutorProfileScheduleBinding((LinearLayout) rootView, scheduleRow, scheduleText,
          timeSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

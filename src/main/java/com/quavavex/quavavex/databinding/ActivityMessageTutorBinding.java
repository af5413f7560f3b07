/*
 * Ties the activity_message_tutor layout to typed fields for a message EditText, a submit_referral
 * button and an androidx Toolbar. inflate builds the tree detached from any parent and passes the
 * root to bind. bind looks up each child by id and returns a binding only when all three are
 * present; otherwise it throws NullPointerException naming the first one missing.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ActivityMessageTutorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText message;

  @NonNull
  public final Button submitReferral;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMessageTutorBinding(@NonNull LinearLayout rootView, @NonNull EditText message,
      @NonNull Button submitReferral, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.message = message;
    this.submitReferral = submitReferral;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageTutorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout parameters until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_message_tutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageTutorBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that a break leaves it pointing at the missing view;
    // order is message, submit_referral, toolbar.
    int id;
    missingId: {
      id = R.id.message;
      EditText message = (EditText) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.submit_referral;
      Button submitReferral = (Button) rootView.findViewById(id);
      if (submitReferral == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast expects the androidx Toolbar class; a platform Toolbar under this id would throw
      // ClassCastException.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMessageTutorBinding((LinearLayout) rootView, message, submitReferral,
          toolbar);
    }
    // Reached only through a break, when id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

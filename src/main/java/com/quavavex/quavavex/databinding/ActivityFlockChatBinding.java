/*
 * Ties the views of the activity_flock_chat layout to typed fields, so callers reach its three
 * buttons, the minutes text and the fragment container without their own lookups. An instance
 * comes only from inflate or bind: inflate builds the view tree and passes its root to bind, which
 * finds each required child by id and either returns a fully filled binding or throws. Every field
 * is final and set once in the private constructor, so a returned binding never holds a null view.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ActivityFlockChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cameraOffButton;

  @NonNull
  public final Button endConversation;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final Button showTextchat;

  private ActivityFlockChatBinding(@NonNull LinearLayout rootView,
      @NonNull Button cameraOffButton, @NonNull Button endConversation,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView minutes,
      @NonNull Button showTextchat) {
    this.rootView = rootView;
    this.cameraOffButton = cameraOffButton;
    this.endConversation = endConversation;
    this.fragmentContainer = fragmentContainer;
    this.minutes = minutes;
    this.showTextchat = showTextchat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlockChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlockChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for the root; attaching
    // is done separately below, and when attachToParent is true the parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_flock_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlockChatBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the first absent child,
    // checked in the order camera_off_button, end_conversation, fragment_container, minutes,
    // show_textchat.
    int id;
    missingId: {
      id = R.id.camera_off_button;
      Button cameraOffButton = (Button) rootView.findViewById(id);
      if (cameraOffButton == null) {
        break missingId;
      }

      id = R.id.end_conversation;
      Button endConversation = (Button) rootView.findViewById(id);
      if (endConversation == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = (TextView) rootView.findViewById(id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.show_textchat;
      Button showTextchat = (Button) rootView.findViewById(id);
      if (showTextchat == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the passed view is not a LinearLayout, just
      // as each cast above does when a found view has another type.
      return new ActivityFlockChatBinding((LinearLayout) rootView, cameraOffButton, endConversation,
          fragmentContainer, minutes, showTextchat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

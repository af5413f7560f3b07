/*
 * Ties the activity_video_chat_land layout to typed fields with the same names and types as
 * ActivityVideoChatBinding, so code can read either binding the same way: audio and video toggles,
 * end-conversation and chat buttons, a minutes text, a fragment container and the root
 * ConstraintLayout. inflate builds the tree and hands the root to bind. bind looks up each
 * required child by id and either returns a complete binding or throws NullPointerException naming
 * the first missing view.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ActivityVideoChatLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton audioToggle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageButton endConversation;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final ImageButton showChat;

  @NonNull
  public final ImageButton videoToggle;

  private ActivityVideoChatLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton audioToggle, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageButton endConversation, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView minutes, @NonNull ImageButton showChat, @NonNull ImageButton videoToggle) {
    this.rootView = rootView;
    this.audioToggle = audioToggle;
    this.constraintLayout = constraintLayout;
    this.endConversation = endConversation;
    this.fragmentContainer = fragmentContainer;
    this.minutes = minutes;
    this.showChat = showChat;
    this.videoToggle = videoToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoChatLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_chat_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatLandBinding bind(@NonNull View rootView) {
    // Records the id of the view being checked so the failure message can name it; lookups run
    // audio_toggle, end_conversation, fragment_container, minutes, show_chat, video_toggle.
    int id;
    missingId: {
      id = R.id.audio_toggle;
      ImageButton audioToggle = (ImageButton) rootView.findViewById(id);
      if (audioToggle == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by id, so it cannot trigger the missing-view path; a
      // root of another type throws ClassCastException instead.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.end_conversation;
      ImageButton endConversation = (ImageButton) rootView.findViewById(id);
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

      id = R.id.show_chat;
      ImageButton showChat = (ImageButton) rootView.findViewById(id);
      if (showChat == null) {
        break missingId;
      }

      id = R.id.video_toggle;
      ImageButton videoToggle = (ImageButton) rootView.findViewById(id);
      if (videoToggle == null) {
        break missingId;
      }

      // constraintLayout and the root passed here are the same object.
      return new ActivityVideoChatLandBinding((ConstraintLayout) rootView, audioToggle,
          constraintLayout, endConversation, fragmentContainer, minutes, showChat, videoToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

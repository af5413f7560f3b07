/*
 * Ties the activity_video_chat layout to typed fields: audio and video toggle buttons, an
 * end-conversation button, a chat button, a minutes text, a fragment container and the root
 * ConstraintLayout. inflate builds the tree and passes the root to bind. bind finds five children
 * by id and takes the constraint layout from the root itself, returning a binding only when every
 * lookup succeeds and otherwise throwing NullPointerException naming the first one missing.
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

public final class ActivityVideoChatBinding implements ViewBinding {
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

  private ActivityVideoChatBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is detached and lacks container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; when attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; order is audio_toggle, end_conversation,
    // fragment_container, minutes, show_chat, video_toggle, and a break leaves id at the first one
    // missing.
    int id;
    missingId: {
      id = R.id.audio_toggle;
      ImageButton audioToggle = (ImageButton) rootView.findViewById(id);
      if (audioToggle == null) {
        break missingId;
      }

      // The constraint layout is the root, so it is cast instead of looked up and id is not
      // changed; a root that is not a ConstraintLayout throws ClassCastException here rather than
      // a missing-view error.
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

      // constraintLayout and getRoot() refer to the same object.
      return new ActivityVideoChatBinding((ConstraintLayout) rootView, audioToggle,
          constraintLayout, endConversation, fragmentContainer, minutes, showChat, videoToggle);
    }
    // Reached only after a break, when id names a child that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one conversation row layout to typed fields: a LinearLayout holding a message, a
 * timestamp, an avatar image and a username. inflate expands view_conversations_row and passes the
 * root to bind. bind finds each child by id and builds the binding, or throws naming the first id
 * it did not find.
 */
package com.quavavex.featuredump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.featuredump.R;

public final class ViewConversationsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final ImageView tutorAvatar;

  @NonNull
  public final TextView username;

  private ViewConversationsRowBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView timestamp, @NonNull ImageView tutorAvatar, @NonNull TextView username) {
    this.rootView = rootView;
    this.message = message;
    this.timestamp = timestamp;
    this.tutorAvatar = tutorAvatar;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConversationsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConversationsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row that parent's layout params without
    // attaching it. With true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_conversations_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConversationsRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // The order is message, timestamp, tutor_avatar, username. A null lookup breaks here with id
    // on that view, so only the earliest missing one is named.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tutor_avatar;
      ImageView tutorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tutorAvatar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a LinearLayout.
      return new ViewConversationsRowBinding((LinearLayout) rootView, message, timestamp,
          tutorAvatar, username);
    }
    // The message is built from the resource name; for example, it ends in :id/timestamp when only
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

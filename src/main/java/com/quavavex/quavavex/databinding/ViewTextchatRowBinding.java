/*
 * Binds the view_textchat_row layout, a LinearLayout root with four TextViews: message, timestamp,
 * translated and username. bind looks them up by id in that order and breaks to a single
 * NullPointerException that names the first one not found. Only when all four exist does it cast
 * the root and build the holder. inflate passes a freshly built tree to bind, adding it to a
 * parent when asked.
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

public final class ViewTextchatRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView translated;

  @NonNull
  public final TextView username;

  private ViewTextchatRowBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView timestamp, @NonNull TextView translated, @NonNull TextView username) {
    this.rootView = rootView;
    this.message = message;
    this.timestamp = timestamp;
    this.translated = translated;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextchatRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextchatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_textchat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextchatRowBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the error path knows which one was missing. If only
    // username is absent, the first three pass and the message names username.
    int id;
    missingId: {
      id = R.id.message;
      // Assigning to TextView casts the result, so a different view type under id message throws
      // ClassCastException.
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.translated;
      TextView translated = rootView.findViewById(id);
      if (translated == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The root cast comes after the lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewTextchatRowBinding((LinearLayout) rootView, message, timestamp, translated,
          username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

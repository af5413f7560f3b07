/*
 * Binds the view_livestream_event layout, whose root is a CardView, to five typed fields: an image
 * button, two text views for date-time and title, and two images for the thumbnail and the tutor
 * avatar. inflate() creates the layout and feeds its root to bind(), which finds each id in turn.
 * It calls the private constructor only when all five are present; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.quavavex.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.feature.home.R;

public final class ViewLivestreamEventBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root is typed CardView, and getRoot() returns
   * it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final TextView livestreamDatetime;

  @NonNull
  public final TextView livestreamTitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView tutorAvatar;

  private ViewLivestreamEventBinding(@NonNull CardView rootView, @NonNull ImageButton button,
      @NonNull TextView livestreamDatetime, @NonNull TextView livestreamTitle,
      @NonNull ImageView thumbnail, @NonNull ImageView tutorAvatar) {
    this.rootView = rootView;
    this.button = button;
    this.livestreamDatetime = livestreamDatetime;
    this.livestreamTitle = livestreamTitle;
    this.thumbnail = thumbnail;
    this.tutorAvatar = tutorAvatar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivestreamEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivestreamEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind() receives the card itself; the manual addView below then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_livestream_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivestreamEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order button, date-time, title, thumbnail, avatar decides which id is reported when
      // several are missing; with both button and thumbnail absent, the message names button.
      id = R.id.button;
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.livestream_datetime;
      TextView livestreamDatetime = ViewBindings.findChildViewById(rootView, id);
      if (livestreamDatetime == null) {
        break missingId;
      }

      id = R.id.livestream_title;
      TextView livestreamTitle = ViewBindings.findChildViewById(rootView, id);
      if (livestreamTitle == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tutor_avatar;
      ImageView tutorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tutorAvatar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; a different root type throws
      // ClassCastException after all five child lookups have succeeded.
      return new ViewLivestreamEventBinding((CardView) rootView, button, livestreamDatetime,
          livestreamTitle, thumbnail, tutorAvatar);
    }
    // Runs only after a break, with id holding the missing view's id; getResourceName gives its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

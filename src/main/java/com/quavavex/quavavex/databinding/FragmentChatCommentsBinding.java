/*
 * Wraps the fragment_chat_comments layout, whose root is a LinearLayout, in a holder of two
 * containers, two image buttons and an empty-state text view. The inflate overloads feed a freshly
 * built tree into bind. bind resolves each child by ID, aborts on the first one absent, and
 * otherwise returns a holder whose fields never change.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class FragmentChatCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final TextView noChatComments;

  @NonNull
  public final ImageButton prevButton;

  private FragmentChatCommentsBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout buttonContainer, @NonNull final LinearLayout fragmentContainer,
      @NonNull final ImageButton nextButton, @NonNull final TextView noChatComments,
      @NonNull final ImageButton prevButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.fragmentContainer = fragmentContainer;
    this.nextButton = nextButton;
    this.noChatComments = noChatComments;
    this.prevButton = prevButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatCommentsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatCommentsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_chat_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatCommentsBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // names the view being sought. For example, if next_button and prev_button are both absent,
    // only next_button is reported, since it is checked first.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      LinearLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.next_button;
      // findViewById is generic, so a view with this ID that is not an ImageButton fails with
      // ClassCastException here rather than being reported as missing.
      ImageButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.no_chat_comments;
      TextView noChatComments = rootView.findViewById(id);
      if (noChatComments == null) {
        break missingId;
      }

      id = R.id.prev_button;
      ImageButton prevButton = rootView.findViewById(id);
      if (prevButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; bind on any other root type throws
      // ClassCastException even after all children are found.
      return new FragmentChatCommentsBinding((LinearLayout) rootView, buttonContainer,
          fragmentContainer, nextButton, noChatComments, prevButton);
    }
    // getResourceName yields the full package:type/entry form, so the message ends in something
    // like id/prev_button.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

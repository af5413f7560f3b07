/*
 * Holds direct references to the views of the fragment_chat_array layout so callers avoid repeated
 * lookups. Either inflate method turns the layout resource into a view tree and hands it to bind,
 * which finds each required child by ID, fails fast if one is absent, and builds the holder. bind
 * can also be called on a tree inflated elsewhere. Every public field is set once in the private
 * constructor and refers to a view inside the same root.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;
import com.quavavex.quavavex.view.QuavavexWebView;

public final class FragmentChatArrayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QuavavexWebView linkWebview;

  @NonNull
  public final LinearLayout linkWebviewContainer;

  @NonNull
  public final RecyclerView messageListRecyclerView;

  @NonNull
  public final TextView noChats;

  @NonNull
  public final Button webviewButton;

  private FragmentChatArrayBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final QuavavexWebView linkWebview, @NonNull final LinearLayout linkWebviewContainer,
      @NonNull final RecyclerView messageListRecyclerView, @NonNull final TextView noChats,
      @NonNull final Button webviewButton) {
    this.rootView = rootView;
    this.linkWebview = linkWebview;
    this.linkWebviewContainer = linkWebviewContainer;
    this.messageListRecyclerView = messageListRecyclerView;
    this.noChats = noChats;
    this.webviewButton = webviewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatArrayBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent, no container turns the root's own layout_ attributes into LayoutParams,
    // so its sizing is left to whoever adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatArrayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view as
    // the layout's own root rather than the parent. If attachToParent is true, parent must not be
    // null or addView throws.
    final View root = inflater.inflate(R.layout.fragment_chat_array, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatArrayBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.link_webview;
      QuavavexWebView linkWebview = rootView.findViewById(id);
      if (linkWebview == null) {
        break missingId;
      }

      id = R.id.link_webview_container;
      LinearLayout linkWebviewContainer = rootView.findViewById(id);
      if (linkWebviewContainer == null) {
        break missingId;
      }

      id = R.id.message_list_recycler_view;
      RecyclerView messageListRecyclerView = rootView.findViewById(id);
      if (messageListRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_chats;
      TextView noChats = rootView.findViewById(id);
      if (noChats == null) {
        break missingId;
      }

      id = R.id.webview_button;
      Button webviewButton = rootView.findViewById(id);
      if (webviewButton == null) {
        break missingId;
      }

      return new FragmentChatArrayBinding((ConstraintLayout) rootView, linkWebview,
          linkWebviewContainer, messageListRecyclerView, noChats, webviewButton);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

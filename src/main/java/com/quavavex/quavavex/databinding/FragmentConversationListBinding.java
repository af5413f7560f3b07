/*
 * Binds the fragment_conversation_list layout: a RecyclerView and a list container, a loading
 * animation with its container, a no-conversation message with its container, and the included
 * toolbar kept as a nested binding. The inflate overloads produce a tree and hand it to bind. bind
 * checks seven IDs in order, builds the toolbar binding last, and returns a holder whose final
 * fields never change afterwards.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;

public final class FragmentConversationListBinding implements ViewBinding {
  /**
   * Returned by getRoot; listContainer and noConversationContainer are other RelativeLayouts
   * looked up by ID, not this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView conversationListRecyclerView;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView noConversation;

  @NonNull
  public final RelativeLayout noConversationContainer;

  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  private FragmentConversationListBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RecyclerView conversationListRecyclerView,
      @NonNull final RelativeLayout listContainer, @NonNull final LottieAnimationView loading,
      @NonNull final LinearLayout loadingContainer, @NonNull final TextView noConversation,
      @NonNull final RelativeLayout noConversationContainer,
      @NonNull final ToolbarCenterTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.conversationListRecyclerView = conversationListRecyclerView;
    this.listContainer = listContainer;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.noConversation = noConversation;
    this.noConversationContainer = noConversationContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_conversation_list, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException here, so a
    // parent is required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationListBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Order matters for diagnosis: a layout lacking both loading and no_conversation is reported
    // as missing loading, the earlier check.
    missingId: {
      id = R.id.conversation_list_recycler_view;
      RecyclerView conversationListRecyclerView = rootView.findViewById(id);
      if (conversationListRecyclerView == null) {
        break missingId;
      }

      id = R.id.list_container;
      RelativeLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.no_conversation;
      TextView noConversation = rootView.findViewById(id);
      if (noConversation == null) {
        break missingId;
      }

      id = R.id.no_conversation_container;
      RelativeLayout noConversationContainer = rootView.findViewById(id);
      if (noConversationContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Found as a plain View and handed to the nested binding, which decides how it is typed.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      // The cast to RelativeLayout throws ClassCastException if the layout root is some other
      // ViewGroup.
      return new FragmentConversationListBinding((RelativeLayout) rootView,
          conversationListRecyclerView, listContainer, loading, loadingContainer, noConversation,
          noConversationContainer, binding_toolbarLayout);
    }
    // getResourceName turns the failing numeric ID into a readable package:id/name string for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_chat_history layout: a loading animation and its container, an empty-history
 * message inside its own container, and an included toolbar wrapped in its own binding. Inflation
 * routes through bind, which checks each ID in order. For the toolbar, bind delegates to
 * ToolbarCenterTitleBinding.bind on the found view before constructing this holder.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;

public final class FragmentChatHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView noHistory;

  @NonNull
  public final RelativeLayout noHistoryContainer;

  /**
   * Holds the binding built from the included toolbar view rather than the view itself.
   */
  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  private FragmentChatHistoryBinding(@NonNull final RelativeLayout rootView,
      @NonNull final LottieAnimationView loading, @NonNull final LinearLayout loadingContainer,
      @NonNull final TextView noHistory, @NonNull final RelativeLayout noHistoryContainer,
      @NonNull final ToolbarCenterTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.noHistory = noHistory;
    this.noHistoryContainer = noHistoryContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Same inflate-then-add pattern as the other bindings: the parent supplies LayoutParams, but
    // the tree is attached only when asked.
    final View root = inflater.inflate(R.layout.fragment_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatHistoryBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.loading;
      // LottieAnimationView comes from the Lottie library; a view with this ID of another class
      // fails with ClassCastException instead of the missing-view error.
      LottieAnimationView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.no_history;
      TextView noHistory = rootView.findViewById(id);
      if (noHistory == null) {
        break missingId;
      }

      id = R.id.no_history_container;
      RelativeLayout noHistoryContainer = rootView.findViewById(id);
      if (noHistoryContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View because only its presence is checked here; typed access to it is
      // left to the nested binding.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs after every other lookup has passed, so any failure inside the nested bind surfaces
      // only once this layout's own views are all present.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      return new FragmentChatHistoryBinding((RelativeLayout) rootView, loading, loadingContainer,
          noHistory, noHistoryContainer, binding_toolbarLayout);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the conversation-list screen layout to typed fields. inflate builds the view tree from
 * fragment_conversation_list and passes its root to bind, which looks up seven children by id
 * beneath that root and stores them in a new instance along with the root. The nested toolbar is
 * wrapped in its own ToolbarCenterTitleBinding instead of being kept as a plain View. The
 * constructor is private, so instances come only from inflate or bind, and a layout lacking any
 * required id makes bind throw instead of returning a partial binding.
 */
package com.quavavex.featuredump.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.featuredump.R;
import com.quavavex.uicomponent.databinding.ToolbarCenterTitleBinding;

public final class FragmentConversationListBinding implements ViewBinding {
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

  private FragmentConversationListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView conversationListRecyclerView, @NonNull RelativeLayout listContainer,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout loadingContainer,
      @NonNull TextView noConversation, @NonNull RelativeLayout noConversationContainer,
      @NonNull ToolbarCenterTitleBinding toolbarLayout) {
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
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the call returns the layout's own
    // root and not parent. Attaching is done by hand below, so a true attachToParent needs a
    // non-null parent; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // The labelled block holds the success path. Any failed lookup breaks out past the return,
    // leaving id set to the view that was not found. The checks run in the order written, so if
    // both loading and no_conversation are absent, only loading is reported.
    missingId: {
      id = R.id.conversation_list_recycler_view;
      RecyclerView conversationListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (conversationListRecyclerView == null) {
        break missingId;
      }

      id = R.id.list_container;
      RelativeLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.no_conversation;
      TextView noConversation = ViewBindings.findChildViewById(rootView, id);
      if (noConversation == null) {
        break missingId;
      }

      id = R.id.no_conversation_container;
      RelativeLayout noConversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (noConversationContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar child is the root of an included layout. It is found as a plain View and then
      // wrapped, so its inner views are reached through toolbarLayout.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentConversationListBinding((RelativeLayout) rootView,
          conversationListRecyclerView, listContainer, loading, loadingContainer, noConversation,
          noConversationContainer, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its full package:type/entry name, so a missing loading
    // view yields a message ending in :id/loading.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the subscription menu layout into typed fields: a scrolling content area with a
 * RecyclerView list, an app version text, a Lottie loading animation inside its container, and an
 * included toolbar wrapped in its own binding. inflate builds R.layout.fragment_subscription_menu
 * and hands the view to bind, the only caller of the private constructor. bind resolves each child
 * once and throws a NullPointerException naming the first id it cannot find.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;

public final class FragmentSubscriptionMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final RecyclerView subscriptionMenuList;

  /**
   * A nested binding for the included toolbar layout; the toolbar's own views are reached through
   * its fields.
   */
  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  private FragmentSubscriptionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appVersion, @NonNull NestedScrollView content,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout loadingContainer,
      @NonNull RecyclerView subscriptionMenuList,
      @NonNull ToolbarCenterTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.content = content;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.subscriptionMenuList = subscriptionMenuList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attachment is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subscription_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id; checks run
    // top to bottom, so if loading and the toolbar are both absent, only loading is reported.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = rootView.findViewById(id);
      if (content == null) {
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

      id = R.id.subscription_menu_list;
      RecyclerView subscriptionMenuList = rootView.findViewById(id);
      if (subscriptionMenuList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar root is found as a plain View and passed to the toolbar binding's bind, which
      // resolves the children inside the include.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      // The cast requires the layout's top element to be a LinearLayout; otherwise this throws a
      // ClassCastException.
      return new FragmentSubscriptionMenuBinding((LinearLayout) rootView, appVersion, content,
          loading, loadingContainer, subscriptionMenuList, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

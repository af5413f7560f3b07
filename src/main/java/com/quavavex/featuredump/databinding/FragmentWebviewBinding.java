/*
 * Inflates or wraps the web view screen and keeps typed references to its toolbar, web view and
 * loading animation. Both inflate overloads end in bind, which finds each child under the root by
 * id in a fixed order. It then either builds the holder or throws, naming the first id it could
 * not find. The layout and ids come from the imported common R class rather than this package's
 * own.
 */
package com.quavavex.featuredump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.uicomponent.databinding.ToolbarCenterTitleBinding;
import com.quavavex.common.R;
import com.quavavex.uicomponent.QuavavexWebView;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * A nested binding for the included toolbar rather than a plain view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  @NonNull
  public final QuavavexWebView webview;

  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loading, @NonNull FrameLayout loadingContainer,
      @NonNull ToolbarCenterTitleBinding toolbarLayout, @NonNull QuavavexWebView webview) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.toolbarLayout = toolbarLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the returned view is the layout's root rather than the parent;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped in its own binding before the web view
      // lookup runs.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      id = R.id.webview;
      QuavavexWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentWebviewBinding((ConstraintLayout) rootView, loading, loadingContainer,
          binding_toolbarLayout, webview);
    }
    // Here id holds the id whose lookup failed: with loading and loading_container found but
    // toolbar_layout absent, the message names toolbar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the minutes layout into typed fields. inflate loads the layout and hands its
 * root to bind. bind looks up each child by ID in a fixed order and builds the holder only when
 * all four are found, otherwise throwing with the missing ID's name. The toolbar child is wrapped
 * in its own nested binding, and the root is cast to LinearLayout.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;
import com.quavavex.quavavex.view.QuavavexWebView;

public final class FragmentMinutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  @NonNull
  public final QuavavexWebView webview;

  private FragmentMinutesBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout loadingContainer, @NonNull ToolbarCenterTitleBinding toolbarLayout,
      @NonNull QuavavexWebView webview) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.toolbarLayout = toolbarLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards, so the value passed on is
    // always the layout's own root rather than the parent; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_minutes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinutesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id left at that view, skipping the
    // constructor; only a complete set of four views reaches the return.
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = rootView.findViewById(R.id.loading_container);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar view is wrapped in its own binding rather than stored as a plain
      // View.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      id = R.id.webview;
      QuavavexWebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMinutesBinding((LinearLayout) rootView, loading, loadingContainer,
          binding_toolbarLayout, webview);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_webview layout, whose root is a LinearLayout.
 * inflate builds the layout and passes its root to bind. bind finds each required id in order,
 * wraps the included toolbar in a ToolbarCenterTitleBinding, and throws naming the first absent
 * id.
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

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout loadingContainer;

  /**
   * Nested binding over the included toolbar view, so the toolbar and its title are reached
   * through this field rather than directly.
   */
  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  @NonNull
  public final QuavavexWebView webview;

  private FragmentWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout loadingContainer,
      @NonNull ToolbarCenterTitleBinding toolbarLayout, @NonNull QuavavexWebView webview) {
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
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attaching happens below; attachToParent
    // true requires a non-null parent for that addView call.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure path can report which view was missing;
      // for example, if only loading is found, the message names R.id.loading_container.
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

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Binds the toolbar's children before webview is checked; a failure inside that bind escapes
      // uncaught, ahead of any webview error.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      id = R.id.webview;
      QuavavexWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a missing id is
      // reported before a wrong root type.
      return new FragmentWebviewBinding((LinearLayout) rootView, loading, loadingContainer,
          binding_toolbarLayout, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the fragment_webview layout and keeps its root LinearLayout, the webview and the
 * loading container as fields, so callers reach those views without looking them up. The private
 * constructor leaves inflate as the only way to get an instance.
 */
package com.quavavex.legacycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.legacycommon.R;
import com.quavavex.uicomponent.QuavavexWebView;

/**
 * View binding for fragment_webview (the in-app web page screen).
 */
public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuavavexWebView webview;

  @NonNull
  public final FrameLayout loadingContainer;

  private FragmentWebviewBinding(@NonNull LinearLayout rootView, @NonNull QuavavexWebView webview,
      @NonNull FrameLayout loadingContainer) {
    this.rootView = rootView;
    this.webview = webview;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout's root must be a LinearLayout that holds views with the ids webview and
   * loading_container, or the casts below fail.
   */
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the root layout params from parent; the
    // add below then happens only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentWebviewBinding((LinearLayout) root,
        (QuavavexWebView) root.findViewById(R.id.webview),
        (FrameLayout) root.findViewById(R.id.loading_container));
  }
}

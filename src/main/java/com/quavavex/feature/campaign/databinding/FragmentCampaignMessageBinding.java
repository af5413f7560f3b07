/*
 * Holds typed references to the views of the fragment_campaign_message layout: a Lottie loading
 * animation and its container, a message body container, a nested toolbar binding and a WebView.
 * inflate builds the view tree and hands it to bind. bind looks up each child by id in a fixed
 * order and fails on the first one missing, naming that id's resource. getRoot returns the
 * RelativeLayout at the top of the layout.
 */
package com.quavavex.feature.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.feature.campaign.R;
import com.quavavex.uicomponent.databinding.ToolbarCenterTitleBinding;

public final class FragmentCampaignMessageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot with its concrete RelativeLayout type.
   */
  private final RelativeLayout rootView;

  public final LottieAnimationView loading;

  public final LinearLayout loadingContainer;

  public final RelativeLayout messageBodyContainer;

  /**
   * The included toolbar is held as its own binding rather than a raw View, so its children are
   * reached through that binding.
   */
  public final ToolbarCenterTitleBinding toolbarLayout;

  public final WebView webviewMessage;

  private FragmentCampaignMessageBinding(RelativeLayout rootView,
      LottieAnimationView loading, LinearLayout loadingContainer,
      RelativeLayout messageBodyContainer,
      ToolbarCenterTitleBinding toolbarLayout, WebView webviewMessage) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.messageBodyContainer = messageBodyContainer;
    this.toolbarLayout = toolbarLayout;
    this.webviewMessage = webviewMessage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentCampaignMessageBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  public static FragmentCampaignMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. This way bind
    // receives the layout's own root rather than the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.fragment_campaign_message, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCampaignMessageBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A labelled block: a failed lookup breaks out to the error path with id still holding the id
    // that failed, while success returns from inside the block. For example, if loading and
    // loading_container are found but message_body_container is not, id equals
    // R.id.message_body_container when the throw is reached.
    missingId: {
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

      id = R.id.message_body_container;
      RelativeLayout messageBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is bound as soon as its view is found and before the WebView lookup. So if the
      // toolbar's own binding fails, that failure surfaces before any missing WebView is reported.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      id = R.id.webview_Message;
      WebView webviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (webviewMessage == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Calling bind on a view of another type
      // throws ClassCastException here, after every lookup has succeeded.
      return new FragmentCampaignMessageBinding((RelativeLayout) rootView, loading, loadingContainer,
          messageBodyContainer, binding_toolbarLayout, webviewMessage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

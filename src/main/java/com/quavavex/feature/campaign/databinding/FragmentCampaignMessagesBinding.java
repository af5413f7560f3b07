/*
 * Holds typed references to the fragment_campaign_messages layout: a RecyclerView and a nested
 * toolbar binding. Both inflate overloads end in bind. bind looks up the two children in order and
 * either returns a binding rooted at a ConstraintLayout or throws with the resource name of the
 * first id not found.
 */
package com.quavavex.feature.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.feature.campaign.R;
import com.quavavex.uicomponent.databinding.ToolbarCenterTitleBinding;

public final class FragmentCampaignMessagesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot with its concrete ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView rvMessage;

  public final ToolbarCenterTitleBinding toolbarLayout;

  private FragmentCampaignMessagesBinding(ConstraintLayout rootView,
      RecyclerView rvMessage, ToolbarCenterTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.rvMessage = rvMessage;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCampaignMessagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCampaignMessagesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually below, so bind gets the layout root
    // rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_campaign_messages, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCampaignMessagesBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks here with id holding the missing view's id. For example, if
    // rv_message is found but toolbar_layout is not, id is R.id.toolbar_layout at the throw below.
    missingId: {
      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its own binding before the outer binding is built.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCampaignMessagesBinding((ConstraintLayout) rootView, rvMessage,
          binding_toolbarLayout);
    }
    // Runs only after a break. getResourceName converts the failed id into a readable resource
    // name, or throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one row of the item_campaign_message layout: an avatar image and three text views for
 * title, subtitle and timestamp. inflate creates the row without attaching it by default and
 * passes it to bind. bind resolves the four children in a fixed order, avatar, subtitle,
 * timestamp, title, and fails on the first one absent. The finished binding gives typed access to
 * these views plus the ConstraintLayout root.
 */
package com.quavavex.feature.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.feature.campaign.R;

public final class ItemCampaignMessageBinding implements ViewBinding {
  /**
   * Root of the row layout, returned by getRoot as a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView avatar;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView timestamp;

  public final AppCompatTextView title;

  private ItemCampaignMessageBinding(ConstraintLayout rootView,
      AppCompatImageView avatar, AppCompatTextView subtitle,
      AppCompatTextView timestamp, AppCompatTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.subtitle = subtitle;
    this.timestamp = timestamp;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCampaignMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCampaignMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and the view is added manually below, so bind always receives the
    // row's own root, never the parent.
    View root = inflater.inflate(R.layout.item_campaign_message, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCampaignMessageBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the view that failed. For example, if
    // avatar and subtitle are present but timestamp is not, the error names R.id.timestamp and
    // title is never looked up.
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.timestamp;
      AppCompatTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four children were found, so only the cast can still fail. It throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemCampaignMessageBinding((ConstraintLayout) rootView, avatar, subtitle,
          timestamp, title);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message, and an unknown id throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

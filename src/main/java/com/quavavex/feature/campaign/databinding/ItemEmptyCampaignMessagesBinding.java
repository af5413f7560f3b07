/*
 * Binds the item_empty_campaign_messages layout, whose root is a single AppCompatTextView with no
 * children to look up. inflate builds the view without attaching it by default and hands it to
 * bind. bind checks only for null and casts, so the binding exposes that text view through
 * getRoot.
 */
package com.quavavex.feature.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quavavex.feature.campaign.R;

public final class ItemEmptyCampaignMessagesBinding implements ViewBinding {
  /**
   * The text view is the whole layout, so the root is also the only view this binding holds.
   */
  private final AppCompatTextView rootView;

  private ItemEmptyCampaignMessagesBinding(AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static ItemEmptyCampaignMessagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEmptyCampaignMessagesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so bind gets the text view itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_empty_campaign_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEmptyCampaignMessagesBinding bind(View rootView) {
    // There are no child ids to report, so a null root is rejected with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView.
    return new ItemEmptyCampaignMessagesBinding((AppCompatTextView) rootView);
  }
}

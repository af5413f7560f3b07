/*
 * Binds the view_subscription_menu_row layout, a ConstraintLayout row holding a name TextView
 * inside a FrameLayout container. inflate builds the tree and passes the root to bind. bind finds
 * the two children by id and throws a NullPointerException naming the first one missing. It then
 * reuses the root itself as subscriptionMenuRow.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ViewSubscriptionMenuRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subscriptionMenuItemName;

  @NonNull
  public final FrameLayout subscriptionMenuItemNameContainer;

  /**
   * Refers to the root view itself, so getRoot and this field return the same instance.
   */
  @NonNull
  public final ConstraintLayout subscriptionMenuRow;

  private ViewSubscriptionMenuRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subscriptionMenuItemName,
      @NonNull FrameLayout subscriptionMenuItemNameContainer,
      @NonNull ConstraintLayout subscriptionMenuRow) {
    this.rootView = rootView;
    this.subscriptionMenuItemName = subscriptionMenuItemName;
    this.subscriptionMenuItemNameContainer = subscriptionMenuItemNameContainer;
    this.subscriptionMenuRow = subscriptionMenuRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionMenuRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does the attaching and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_subscription_menu_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionMenuRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw below names the one that failed. For example, it
    // names subscription_menu_item_name_container when only the name view is present.
    int id;
    missingId: {
      id = R.id.subscription_menu_item_name;
      TextView subscriptionMenuItemName = rootView.findViewById(id);
      if (subscriptionMenuItemName == null) {
        break missingId;
      }

      id = R.id.subscription_menu_item_name_container;
      FrameLayout subscriptionMenuItemNameContainer = rootView.findViewById(id);
      if (subscriptionMenuItemNameContainer == null) {
        break missingId;
      }

      // This is a cast, not a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, after both child lookups have passed.
      ConstraintLayout subscriptionMenuRow = (ConstraintLayout) rootView;

      return new ViewSubscriptionMenuRowBinding((ConstraintLayout) rootView,
          subscriptionMenuItemName, subscriptionMenuItemNameContainer, subscriptionMenuRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

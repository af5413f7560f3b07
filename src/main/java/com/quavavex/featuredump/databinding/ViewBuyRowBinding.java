/*
 * Binds a single buy row layout, whose root is a RelativeLayout, to fields for a buy button, its
 * container, a cost text and a description text. bind checks the four child ids in order and
 * throws for the first one missing. The row itself needs no lookup because it is the root.
 */
package com.quavavex.featuredump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.featuredump.R;

public final class ViewBuyRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buy;

  @NonNull
  public final LinearLayout buyContainer;

  /**
   * The same object as the root returned by getRoot, exposed under the row's own name.
   */
  @NonNull
  public final RelativeLayout buyRow;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView description;

  private ViewBuyRowBinding(@NonNull RelativeLayout rootView, @NonNull Button buy,
      @NonNull LinearLayout buyContainer, @NonNull RelativeLayout buyRow, @NonNull TextView cost,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.buy = buy;
    this.buyContainer = buyContainer;
    this.buyRow = buyRow;
    this.cost = cost;
    this.description = description;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through addView,
    // so bind always receives the row's root.
    View root = inflater.inflate(R.layout.view_buy_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buy;
      Button buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.buy_container;
      LinearLayout buyContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyContainer == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is taken as the row, so a later failure still
      // reports cost or description, never the row.
      RelativeLayout buyRow = (RelativeLayout) rootView;

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ViewBuyRowBinding((RelativeLayout) rootView, buy, buyContainer, buyRow, cost,
          description);
    }
    // For example, if buy and buy_container resolve but cost does not, id still equals R.id.cost
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

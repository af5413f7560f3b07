/*
 * Binds the buy card layout to typed fields: a CardView holding a header, a progress bar, a
 * network error message and a products container. inflate creates the view and optionally adds it
 * to a parent. bind then resolves the four children by id in field order and fails fast on the
 * first one that is absent.
 */
package com.quavavex.featuredump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.featuredump.R;

public final class ViewBuyCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView networkErrorText;

  /**
   * Container LinearLayout; this binding only references it and adds no children to it.
   */
  @NonNull
  public final LinearLayout products;

  private ViewBuyCardBinding(@NonNull CardView rootView, @NonNull TextView headerText,
      @NonNull ProgressBar loading, @NonNull TextView networkErrorText,
      @NonNull LinearLayout products) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.loading = loading;
    this.networkErrorText = networkErrorText;
    this.products = products;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root the card itself; with attachToParent true the card is
    // then added as the parent's last child.
    View root = inflater.inflate(R.layout.view_buy_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.network_error_text;
      TextView networkErrorText = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorText == null) {
        break missingId;
      }

      id = R.id.products;
      LinearLayout products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must be a CardView or this
      // cast throws.
      return new ViewBuyCardBinding((CardView) rootView, headerText, loading, networkErrorText,
          products);
    }
    // Turns the failing numeric id into its resource name so the message is readable; for example,
    // a missing products view is reported by its products id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fifteen required views of the view_subscription_card layout, whose
 * root is a CardView. inflate builds the tree, then bind looks up each child in a fixed order,
 * from dpw_slider through web_payment_options. It stops at the first id not found and throws a
 * NullPointerException that names it. Only after all fifteen are found is the root cast and the
 * holder built, so a caller either gets every field filled or an exception.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class ViewSubscriptionCardBinding implements ViewBinding {
  /**
   * Root of the card; getRoot returns it typed as CardView, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * DiscreteSeekBar comes from the org.adw discreteseekbar library. The layout must declare this
   * id with that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DiscreteSeekBar dpwSlider;

  @NonNull
  public final TextView dpwText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final DiscreteSeekBar mpdSlider;

  @NonNull
  public final TextView mpdText;

  @NonNull
  public final TextView networkErrorText;

  @NonNull
  public final RadioGroup planCategoryRadioGroup;

  @NonNull
  public final TextView productCategoryText;

  @NonNull
  public final LinearLayout productList;

  @NonNull
  public final LinearLayout products;

  /**
   * Typed RadioButton: the view with id radio_group must be a RadioButton, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RadioButton radioGroup;

  @NonNull
  public final RadioButton radioPrivate;

  @NonNull
  public final LinearLayout selectedProduct;

  @NonNull
  public final ListView webPaymentOptions;

  /**
   * Every argument comes from bind after its null check, so no field here is ever null.
   */
  private ViewSubscriptionCardBinding(@NonNull CardView rootView,
      @NonNull DiscreteSeekBar dpwSlider, @NonNull TextView dpwText, @NonNull TextView headerText,
      @NonNull ProgressBar loading, @NonNull DiscreteSeekBar mpdSlider, @NonNull TextView mpdText,
      @NonNull TextView networkErrorText, @NonNull RadioGroup planCategoryRadioGroup,
      @NonNull TextView productCategoryText, @NonNull LinearLayout productList,
      @NonNull LinearLayout products, @NonNull RadioButton radioGroup,
      @NonNull RadioButton radioPrivate, @NonNull LinearLayout selectedProduct,
      @NonNull ListView webPaymentOptions) {
    this.rootView = rootView;
    this.dpwSlider = dpwSlider;
    this.dpwText = dpwText;
    this.headerText = headerText;
    this.loading = loading;
    this.mpdSlider = mpdSlider;
    this.mpdText = mpdText;
    this.networkErrorText = networkErrorText;
    this.planCategoryRadioGroup = planCategoryRadioGroup;
    this.productCategoryText = productCategoryText;
    this.productList = productList;
    this.products = products;
    this.radioGroup = radioGroup;
    this.radioPrivate = radioPrivate;
    this.selectedProduct = selectedProduct;
    this.webPaymentOptions = webPaymentOptions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true with a null parent would fail at
    // addView, so the one-argument overload passes null together with false.
    View root = inflater.inflate(R.layout.view_subscription_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path after the block can name it. For
    // example, if loading is absent, the first three lookups pass and the message names loading.
    int id;
    // Each missing view breaks to the single throw below; falling through to the return means all
    // fifteen lookups succeeded.
    missingId: {
      id = R.id.dpw_slider;
      // The generic findViewById result is cast on assignment, so a wrong view type under this id
      // throws ClassCastException rather than breaking out.
      DiscreteSeekBar dpwSlider = rootView.findViewById(id);
      if (dpwSlider == null) {
        break missingId;
      }

      id = R.id.dpw_text;
      TextView dpwText = rootView.findViewById(id);
      if (dpwText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mpd_slider;
      DiscreteSeekBar mpdSlider = rootView.findViewById(id);
      if (mpdSlider == null) {
        break missingId;
      }

      id = R.id.mpd_text;
      TextView mpdText = rootView.findViewById(id);
      if (mpdText == null) {
        break missingId;
      }

      id = R.id.network_error_text;
      TextView networkErrorText = rootView.findViewById(id);
      if (networkErrorText == null) {
        break missingId;
      }

      id = R.id.plan_category_radio_group;
      RadioGroup planCategoryRadioGroup = rootView.findViewById(id);
      if (planCategoryRadioGroup == null) {
        break missingId;
      }

      id = R.id.product_category_text;
      TextView productCategoryText = rootView.findViewById(id);
      if (productCategoryText == null) {
        break missingId;
      }

      id = R.id.product_list;
      LinearLayout productList = rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.products;
      LinearLayout products = rootView.findViewById(id);
      if (products == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioButton radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_private;
      RadioButton radioPrivate = rootView.findViewById(id);
      if (radioPrivate == null) {
        break missingId;
      }

      id = R.id.selected_product;
      LinearLayout selectedProduct = rootView.findViewById(id);
      if (selectedProduct == null) {
        break missingId;
      }

      id = R.id.web_payment_options;
      ListView webPaymentOptions = rootView.findViewById(id);
      if (webPaymentOptions == null) {
        break missingId;
      }

      // The CardView cast comes last, so a wrong root type is reported only once every child id is
      // present.
      return new ViewSubscriptionCardBinding((CardView) rootView, dpwSlider, dpwText, headerText,
          loading, mpdSlider, mpdText, networkErrorText, planCategoryRadioGroup,
          productCategoryText, productList, products, radioGroup, radioPrivate, selectedProduct,
          webPaymentOptions);
    }
    // getResourceName turns the int id into its package:id/name form, so the message shows, for
    // example, web_payment_options by name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

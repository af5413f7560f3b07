/*
 * Binds the subscription card layout to sixteen typed fields: two DiscreteSeekBar sliders with
 * their texts, header, loading and network error views, a plan category RadioGroup with two radio
 * buttons, product containers and a ListView of web payment options. inflate creates the CardView
 * root, can add it to a parent, and hands it to bind. bind resolves fifteen children by id in
 * alphabetical field order and throws for the first one absent, so any holder it returns has every
 * reference set.
 */
package com.quavavex.featuredump.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.quavavex.featuredump.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class ViewSubscriptionCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Slider field; its paired text, dpwText, is a separate field, and this class creates no link
   * between the two.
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

  /**
   * The RadioGroup container; radioGroup and radioPrivate below are RadioButton fields looked up
   * separately from the root, not through this group.
   */
  @NonNull
  public final RadioGroup planCategoryRadioGroup;

  @NonNull
  public final TextView productCategoryText;

  /**
   * Three LinearLayout containers, productList, products and selectedProduct below, are kept apart
   * by id; this binding fills none of them.
   */
  @NonNull
  public final LinearLayout productList;

  @NonNull
  public final LinearLayout products;

  @NonNull
  public final RadioButton radioGroup;

  @NonNull
  public final RadioButton radioPrivate;

  @NonNull
  public final LinearLayout selectedProduct;

  /**
   * No adapter is set on this ListView anywhere in this class.
   */
  @NonNull
  public final ListView webPaymentOptions;

  /**
   * Private, so instances are created only by bind, after every lookup has succeeded.
   */
  private ViewSubscriptionCardBinding(@NonNull CardView rootView,
      @NonNull DiscreteSeekBar dpwSlider, @NonNull TextView dpwText,
      @NonNull TextView headerText, @NonNull ProgressBar loading,
      @NonNull DiscreteSeekBar mpdSlider, @NonNull TextView mpdText,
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
    // The layout comes from this module's R; passing false keeps root as the card, so bind's
    // CardView cast holds even when a parent is given.
    View root = inflater.inflate(R.layout.view_subscription_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dpw_slider;
      DiscreteSeekBar dpwSlider = ViewBindings.findChildViewById(rootView, id);
      if (dpwSlider == null) {
        break missingId;
      }

      id = R.id.dpw_text;
      TextView dpwText = ViewBindings.findChildViewById(rootView, id);
      if (dpwText == null) {
        break missingId;
      }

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

      id = R.id.mpd_slider;
      DiscreteSeekBar mpdSlider = ViewBindings.findChildViewById(rootView, id);
      if (mpdSlider == null) {
        break missingId;
      }

      id = R.id.mpd_text;
      TextView mpdText = ViewBindings.findChildViewById(rootView, id);
      if (mpdText == null) {
        break missingId;
      }

      id = R.id.network_error_text;
      TextView networkErrorText = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorText == null) {
        break missingId;
      }

      // From here the checks cover the plan selection views; a layout lacking the radio group
      // fails here before any product view is checked.
      id = R.id.plan_category_radio_group;
      RadioGroup planCategoryRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (planCategoryRadioGroup == null) {
        break missingId;
      }

      id = R.id.product_category_text;
      TextView productCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryText == null) {
        break missingId;
      }

      id = R.id.product_list;
      LinearLayout productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.products;
      LinearLayout products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      // The field named radioGroup is typed RadioButton, so the view under this id must be a
      // RadioButton or the assignment throws ClassCastException.
      id = R.id.radio_group;
      RadioButton radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_private;
      RadioButton radioPrivate = ViewBindings.findChildViewById(rootView, id);
      if (radioPrivate == null) {
        break missingId;
      }

      id = R.id.selected_product;
      LinearLayout selectedProduct = ViewBindings.findChildViewById(rootView, id);
      if (selectedProduct == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor requires all fifteen ids to resolve.
      id = R.id.web_payment_options;
      ListView webPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (webPaymentOptions == null) {
        break missingId;
      }

      // The root must itself be a CardView; the fifteen children are passed in field order.
      return new ViewSubscriptionCardBinding((CardView) rootView, dpwSlider, dpwText, headerText,
          loading, mpdSlider, mpdText, networkErrorText, planCategoryRadioGroup,
          productCategoryText, productList, products, radioGroup, radioPrivate, selectedProduct,
          webPaymentOptions);
    }
    // Example: a layout with every view except mpd_text stops at that check, so id is
    // R.id.mpd_text and the message names it, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

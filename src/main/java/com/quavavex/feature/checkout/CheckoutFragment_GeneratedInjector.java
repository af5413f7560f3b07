/*
 * Hilt_CheckoutFragment.inject() casts its component to this type and calls it at most once per
 * instance.
 */
package com.quavavex.feature.checkout;

public interface CheckoutFragment_GeneratedInjector {
  void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}

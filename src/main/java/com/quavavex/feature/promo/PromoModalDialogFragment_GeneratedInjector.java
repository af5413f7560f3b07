/*
 * Hilt_PromoModalDialogFragment casts its component to this in inject(), guarded to run once.
 */
package com.quavavex.feature.promo;

public interface PromoModalDialogFragment_GeneratedInjector {
  void injectPromoModalDialogFragment(PromoModalDialogFragment promoModalDialogFragment);
}

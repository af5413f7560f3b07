/*
 * Gives the lazy map key as the view model's full class name.
 */
package com.quavavex.feature.checkout;

public final class CheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.checkout.CheckoutViewModel";

  static CheckoutViewModel keepFieldType;
}

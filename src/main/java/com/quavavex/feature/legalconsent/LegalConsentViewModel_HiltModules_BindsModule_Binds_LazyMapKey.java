/*
 * Keeps the lazy map key class name, with an unread static field of the keyed type.
 */
package com.quavavex.feature.legalconsent;

public final class LegalConsentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.legalconsent.LegalConsentViewModel";

  @SuppressWarnings("unused")
  static LegalConsentViewModel keepFieldType;
}

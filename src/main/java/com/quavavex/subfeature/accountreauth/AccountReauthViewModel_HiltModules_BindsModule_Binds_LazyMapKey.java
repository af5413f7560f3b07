/*
 * Holds the view model's fully qualified name for the lazy class key, plus a field typed as that
 * view model.
 */
package com.quavavex.subfeature.accountreauth;

public final class AccountReauthViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.subfeature.accountreauth.AccountReauthViewModel";

  static AccountReauthViewModel keepFieldType;
}

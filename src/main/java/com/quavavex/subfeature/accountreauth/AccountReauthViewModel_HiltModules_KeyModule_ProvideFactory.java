/*
 * Exposes KeyModule's constant true as a Factory<Boolean> backed by one shared instance. create
 * returns the holder's singleton, which is initialised on first access, and both get and provide
 * delegate to KeyModule.provide, with get boxing the result.
 */
package com.quavavex.subfeature.accountreauth;

import dagger.internal.Factory;

public final class AccountReauthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountReauthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountReauthViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AccountReauthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountReauthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

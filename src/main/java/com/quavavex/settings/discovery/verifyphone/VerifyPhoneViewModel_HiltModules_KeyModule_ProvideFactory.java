/*
 * Supplies the KeyModule map value for VerifyPhoneViewModel as a Dagger Factory. get() boxes the
 * true returned by KeyModule.provide().
 */
package com.quavavex.settings.discovery.verifyphone;

import dagger.internal.Factory;

public final class VerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyPhoneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class delays creating the single shared factory until create() first reads
   * INSTANCE. JVM class initialization ensures that creation happens only once.
   */
  private static final class InstanceHolder {
    private static final VerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

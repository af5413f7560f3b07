/*
 * Exposes KeyModule.provide as a Factory of Boolean, with one shared instance handed out by
 * create.
 */
package com.quavavex.feature.legalconsent;

import dagger.internal.Factory;

public final class LegalConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LegalConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LegalConsentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is created lazily and only once.
   */
  private static final class InstanceHolder {
    static final LegalConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

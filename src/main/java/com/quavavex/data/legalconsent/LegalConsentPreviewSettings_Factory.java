/*
 * Produces LegalConsentPreviewSettings for Dagger from a LocalStorage and an Environment. The
 * factory keeps the two providers passed to create. get resolves them at call time and forwards
 * them to newInstance, which calls the constructor with storage first and environment second.
 */
package com.quavavex.data.legalconsent;

import com.quavavex.environment.Environment;
import com.quavavex.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegalConsentPreviewSettings_Factory implements Factory<LegalConsentPreviewSettings> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Environment> environmentProvider;

  private LegalConsentPreviewSettings_Factory(Provider<LocalStorage> localStorageProvider,
      Provider<Environment> environmentProvider) {
    this.localStorageProvider = localStorageProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public LegalConsentPreviewSettings get() {
    // Providers are resolved on each call, so every get yields a new settings object.
    return newInstance(localStorageProvider.get(), environmentProvider.get());
  }

  public static LegalConsentPreviewSettings_Factory create(
      Provider<LocalStorage> localStorageProvider, Provider<Environment> environmentProvider) {
    return new LegalConsentPreviewSettings_Factory(localStorageProvider, environmentProvider);
  }

  public static LegalConsentPreviewSettings newInstance(LocalStorage localStorage,
      Environment environment) {
    return new LegalConsentPreviewSettings(localStorage, environment);
  }
}

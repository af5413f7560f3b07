/*
 * Builds GoogleTranslationApiServiceImpl around a GoogleTranslationApi taken from the stored
 * provider. Each get call reads the provider and constructs the service through newInstance, the
 * single place the constructor is invoked.
 */
package com.quavavex.service.googletranslation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleTranslationApiServiceImpl_Factory implements Factory<GoogleTranslationApiServiceImpl> {
  private final Provider<GoogleTranslationApi> apiProvider;

  private GoogleTranslationApiServiceImpl_Factory(Provider<GoogleTranslationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GoogleTranslationApiServiceImpl get() {
    // No service object is reused between calls.
    return newInstance(apiProvider.get());
  }

  public static GoogleTranslationApiServiceImpl_Factory create(
      Provider<GoogleTranslationApi> apiProvider) {
    return new GoogleTranslationApiServiceImpl_Factory(apiProvider);
  }

  public static GoogleTranslationApiServiceImpl newInstance(GoogleTranslationApi api) {
    return new GoogleTranslationApiServiceImpl(api);
  }
}

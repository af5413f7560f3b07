/*
 * Builds MarkPromoShownUseCase objects for Dagger. get() pulls a LocalStorage from the held
 * provider and passes it to newInstance, so each call constructs a new use case. create wraps a
 * provider in a factory. newInstance serves callers that already hold a storage.
 */
package com.quavavex.domain.promo;

import com.quavavex.storage.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkPromoShownUseCase_Factory implements Factory<MarkPromoShownUseCase> {
  private final Provider<LocalStorage> localStorageProvider;

  public MarkPromoShownUseCase_Factory(Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public MarkPromoShownUseCase get() {
    return newInstance(localStorageProvider.get());
  }

  public static MarkPromoShownUseCase_Factory create(Provider<LocalStorage> localStorageProvider) {
    return new MarkPromoShownUseCase_Factory(localStorageProvider);
  }

  public static MarkPromoShownUseCase newInstance(LocalStorage localStorage) {
    return new MarkPromoShownUseCase(localStorage);
  }
}

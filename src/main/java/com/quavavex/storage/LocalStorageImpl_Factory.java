/*
 * Creates LocalStorageImpl for Dagger from a SharedPreferencesProvider provider and a Moshi
 * provider kept since create(); each get() resolves both and builds a fresh LocalStorageImpl
 * through newInstance().
 */
package com.quavavex.storage;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalStorageImpl_Factory implements Factory<LocalStorageImpl> {
  private final Provider<SharedPreferencesProvider> preferencesProvider;

  /**
   * Supplies the Moshi JSON instance that LocalStorageImpl receives alongside the preferences
   * source.
   */
  private final Provider<Moshi> moshiProvider;

  private LocalStorageImpl_Factory(Provider<SharedPreferencesProvider> preferencesProvider,
      Provider<Moshi> moshiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LocalStorageImpl get() {
    // The preferences source is passed first and Moshi second, matching the newInstance() and
    // constructor parameter order.
    return newInstance(preferencesProvider.get(), moshiProvider.get());
  }

  public static LocalStorageImpl_Factory create(
      Provider<SharedPreferencesProvider> preferencesProvider, Provider<Moshi> moshiProvider) {
    return new LocalStorageImpl_Factory(preferencesProvider, moshiProvider);
  }

  public static LocalStorageImpl newInstance(SharedPreferencesProvider preferencesProvider,
      Moshi moshi) {
    return new LocalStorageImpl(preferencesProvider, moshi);
  }
}

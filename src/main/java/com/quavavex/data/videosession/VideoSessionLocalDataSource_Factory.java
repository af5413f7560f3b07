/*
 * Creates VideoSessionLocalDataSource instances for Dagger from a Moshi provider and an
 * ObservableLocalStorage.Factory provider. Each get() resolves both and calls newInstance, which
 * invokes the constructor directly.
 */
package com.quavavex.data.videosession;

import com.quavavex.storage.ObservableLocalStorage;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoSessionLocalDataSource_Factory implements Factory<VideoSessionLocalDataSource> {
  private final Provider<Moshi> moshiProvider;

  /**
   * The data source receives this storage factory itself rather than a ready storage object.
   */
  private final Provider<ObservableLocalStorage.Factory> localStorageFactoryProvider;

  private VideoSessionLocalDataSource_Factory(Provider<Moshi> moshiProvider,
      Provider<ObservableLocalStorage.Factory> localStorageFactoryProvider) {
    this.moshiProvider = moshiProvider;
    this.localStorageFactoryProvider = localStorageFactoryProvider;
  }

  @Override
  public VideoSessionLocalDataSource get() {
    // Moshi is fetched before the storage factory, matching the constructor's parameter order, and
    // every call builds a new data source.
    return newInstance(moshiProvider.get(), localStorageFactoryProvider.get());
  }

  public static VideoSessionLocalDataSource_Factory create(Provider<Moshi> moshiProvider,
      Provider<ObservableLocalStorage.Factory> localStorageFactoryProvider) {
    return new VideoSessionLocalDataSource_Factory(moshiProvider, localStorageFactoryProvider);
  }

  public static VideoSessionLocalDataSource newInstance(Moshi moshi,
      ObservableLocalStorage.Factory localStorageFactory) {
    return new VideoSessionLocalDataSource(moshi, localStorageFactory);
  }
}

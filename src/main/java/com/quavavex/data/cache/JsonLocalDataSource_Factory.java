/*
 * Creates JsonLocalDataSource objects for Dagger from a Moshi instance, the model's Class and an
 * ObservableLocalStorage.Factory. get resolves the three providers and forwards them to
 * newInstance, which can also be called directly.
 */
package com.quavavex.data.cache;

import com.quavavex.storage.ObservableLocalStorage;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JsonLocalDataSource_Factory<Model> implements Factory<JsonLocalDataSource<Model>> {
  private final Provider<Moshi> moshiProvider;

  /**
   * Supplies the runtime Class matching Model. Generics are erased, so the type has to reach
   * JsonLocalDataSource as a value.
   */
  private final Provider<Class<Model>> typeProvider;

  private final Provider<ObservableLocalStorage.Factory> localStorageFactoryProvider;

  private JsonLocalDataSource_Factory(Provider<Moshi> moshiProvider, Provider<Class<Model>> typeProvider,
      Provider<ObservableLocalStorage.Factory> localStorageFactoryProvider) {
    this.moshiProvider = moshiProvider;
    this.typeProvider = typeProvider;
    this.localStorageFactoryProvider = localStorageFactoryProvider;
  }

  @Override
  public JsonLocalDataSource<Model> get() {
    // Each call asks every provider again, so whether the same Moshi or storage factory is reused
    // depends on how those providers are scoped.
    return newInstance(moshiProvider.get(), typeProvider.get(), localStorageFactoryProvider.get());
  }

  public static <Model> JsonLocalDataSource_Factory<Model> create(Provider<Moshi> moshiProvider,
      Provider<Class<Model>> typeProvider,
      Provider<ObservableLocalStorage.Factory> localStorageFactoryProvider) {
    return new JsonLocalDataSource_Factory<Model>(moshiProvider, typeProvider, localStorageFactoryProvider);
  }

  public static <Model> JsonLocalDataSource<Model> newInstance(Moshi moshi, Class<Model> type,
      ObservableLocalStorage.Factory localStorageFactory) {
    return new JsonLocalDataSource<Model>(moshi, type, localStorageFactory);
  }
}

package com.quavavex.logging;

import android.content.Context;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies TreeFactory instances from four providers. No instance is kept here, so every get()
 * builds a new TreeFactory.
 */
public final class TreeFactory_Factory implements Factory<TreeFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private TreeFactory_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.localStorageProvider = localStorageProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public TreeFactory get() {
    // Providers are resolved in constructor-parameter order on each call. A dependency is shared
    // across calls only if its provider returns the same object.
    return newInstance(contextProvider.get(), dispatcherProvider.get(), localStorageProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public static TreeFactory_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new TreeFactory_Factory(contextProvider, dispatcherProvider, localStorageProvider, coroutineScopeProvider);
  }

  public static TreeFactory newInstance(Context context, DispatcherProvider dispatcherProvider,
      LocalStorage localStorage, CoroutineScope coroutineScope) {
    return new TreeFactory(context, dispatcherProvider, localStorage, coroutineScope);
  }
}

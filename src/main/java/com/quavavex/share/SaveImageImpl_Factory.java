/*
 * Builds SaveImageImpl objects for Dagger's dependency graph: the factory stores a Context
 * provider and a DispatcherProvider provider, and each get() call reads both and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.quavavex.share;

import android.content.Context;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveImageImpl_Factory implements Factory<SaveImageImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public SaveImageImpl_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SaveImageImpl get() {
    // The providers are queried on each call rather than cached in this factory, so whether
    // instances share dependencies is decided by the providers themselves.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static SaveImageImpl_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SaveImageImpl_Factory(contextProvider, dispatcherProvider);
  }

  public static SaveImageImpl newInstance(Context context, DispatcherProvider dispatcherProvider) {
    return new SaveImageImpl(context, dispatcherProvider);
  }
}

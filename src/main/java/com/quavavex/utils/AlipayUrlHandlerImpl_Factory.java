/*
 * Dagger factory that makes AlipayUrlHandlerImpl instances from a Context provider. Nothing is
 * fetched until get runs, and every get call creates a new handler.
 */
package com.quavavex.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlipayUrlHandlerImpl_Factory implements Factory<AlipayUrlHandlerImpl> {
  private final Provider<Context> contextProvider;

  public AlipayUrlHandlerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlipayUrlHandlerImpl get() {
    // The context is read each time get is called, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static AlipayUrlHandlerImpl_Factory create(Provider<Context> contextProvider) {
    return new AlipayUrlHandlerImpl_Factory(contextProvider);
  }

  public static AlipayUrlHandlerImpl newInstance(Context context) {
    return new AlipayUrlHandlerImpl(context);
  }
}

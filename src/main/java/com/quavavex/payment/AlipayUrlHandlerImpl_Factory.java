/*
 * Supplies AlipayUrlHandlerImpl to Dagger by fetching a Context from its provider and passing it
 * to the constructor.
 */
package com.quavavex.payment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlipayUrlHandlerImpl_Factory implements Factory<AlipayUrlHandlerImpl> {
  private final Provider<Context> contextProvider;

  private AlipayUrlHandlerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlipayUrlHandlerImpl get() {
    // Every get() builds a new handler with whatever Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static AlipayUrlHandlerImpl_Factory create(Provider<Context> contextProvider) {
    return new AlipayUrlHandlerImpl_Factory(contextProvider);
  }

  public static AlipayUrlHandlerImpl newInstance(Context context) {
    return new AlipayUrlHandlerImpl(context);
  }
}

/*
 * Supplies JPushProviderImpl instances to Dagger: get() asks the stored Context provider for a
 * Context and hands it to newInstance, which constructs a fresh JPushProviderImpl each time.
 */
package com.quavavex.notification.china;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JPushProviderImpl_Factory implements Factory<JPushProviderImpl> {
  private final Provider<Context> contextProvider;

  private JPushProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JPushProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static JPushProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new JPushProviderImpl_Factory(contextProvider);
  }

  /**
   * Static entry for building the object directly from a Context the caller already holds, without
   * going through a provider.
   */
  public static JPushProviderImpl newInstance(Context context) {
    return new JPushProviderImpl(context);
  }
}

/*
 * Builds WebViewUrlProviderImpl from a Context and NetworkConfigs. get() resolves both providers,
 * Context first, and passes them to newInstance, which calls the constructor. Nothing is cached,
 * so every call produces a new object.
 */
package com.quavavex.common;

import android.content.Context;

import com.quavavex.network.NetworkConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewUrlProviderImpl_Factory implements Factory<WebViewUrlProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkConfigs> networkConfigsProvider;

  public WebViewUrlProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<NetworkConfigs> networkConfigsProvider) {
    this.contextProvider = contextProvider;
    this.networkConfigsProvider = networkConfigsProvider;
  }

  @Override
  public WebViewUrlProviderImpl get() {
    return newInstance(contextProvider.get(), networkConfigsProvider.get());
  }

  public static WebViewUrlProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<NetworkConfigs> networkConfigsProvider) {
    return new WebViewUrlProviderImpl_Factory(contextProvider, networkConfigsProvider);
  }

  /**
   * Lets callers that already hold a Context and NetworkConfigs build the object without going
   * through providers.
   */
  public static WebViewUrlProviderImpl newInstance(Context context, NetworkConfigs networkConfigs) {
    return new WebViewUrlProviderImpl(context, networkConfigs);
  }
}

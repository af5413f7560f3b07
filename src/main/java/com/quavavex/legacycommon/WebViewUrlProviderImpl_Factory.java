/*
 * Creates WebViewUrlProviderImpl instances from an Android Context and a ServerEnvironment.
 * create() stores the two providers, get() reads both at call time, and newInstance passes them to
 * the constructor in that order.
 */
package com.quavavex.legacycommon;

import android.content.Context;

import com.quavavex.environment.ServerEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewUrlProviderImpl_Factory implements Factory<WebViewUrlProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private WebViewUrlProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.contextProvider = contextProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public WebViewUrlProviderImpl get() {
    // Each call returns a new WebViewUrlProviderImpl, and nothing is kept between calls.
    return newInstance(contextProvider.get(), serverEnvironmentProvider.get());
  }

  public static WebViewUrlProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new WebViewUrlProviderImpl_Factory(contextProvider, serverEnvironmentProvider);
  }

  public static WebViewUrlProviderImpl newInstance(Context context,
      ServerEnvironment serverEnvironment) {
    return new WebViewUrlProviderImpl(context, serverEnvironment);
  }
}

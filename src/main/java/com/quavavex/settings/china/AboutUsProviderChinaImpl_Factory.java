/*
 * Builds AboutUsProviderChinaImpl from an Android Context taken from the provider on each get
 * call, returning a new instance every time. newInstance accepts a Context directly for use
 * outside the graph.
 */
package com.quavavex.settings.china;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutUsProviderChinaImpl_Factory implements Factory<AboutUsProviderChinaImpl> {
  private final Provider<Context> contextProvider;

  private AboutUsProviderChinaImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AboutUsProviderChinaImpl get() {
    // The Context is fetched per call rather than stored, so the factory keeps no Context
    // reference beyond its provider.
    return newInstance(contextProvider.get());
  }

  public static AboutUsProviderChinaImpl_Factory create(Provider<Context> contextProvider) {
    return new AboutUsProviderChinaImpl_Factory(contextProvider);
  }

  public static AboutUsProviderChinaImpl newInstance(Context context) {
    return new AboutUsProviderChinaImpl(context);
  }
}

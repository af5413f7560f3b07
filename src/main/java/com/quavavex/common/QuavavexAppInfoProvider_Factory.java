package com.quavavex.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds QuavavexAppInfoProvider from a Context and an AppNameProvider. Nothing is cached here: each
 * get() pulls both from their providers and constructs a new object.
 */
public final class QuavavexAppInfoProvider_Factory implements Factory<QuavavexAppInfoProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<AppNameProvider> appNameProvider;

  public QuavavexAppInfoProvider_Factory(Provider<Context> contextProvider,
      Provider<AppNameProvider> appNameProvider) {
    this.contextProvider = contextProvider;
    this.appNameProvider = appNameProvider;
  }

  @Override
  public QuavavexAppInfoProvider get() {
    return newInstance(contextProvider.get(), appNameProvider.get());
  }

  public static QuavavexAppInfoProvider_Factory create(Provider<Context> contextProvider,
      Provider<AppNameProvider> appNameProvider) {
    return new QuavavexAppInfoProvider_Factory(contextProvider, appNameProvider);
  }

  /**
   * Used by callers that already hold both arguments and need no Provider.
   */
  public static QuavavexAppInfoProvider newInstance(Context context, AppNameProvider appNameProvider) {
    return new QuavavexAppInfoProvider(context, appNameProvider);
  }
}

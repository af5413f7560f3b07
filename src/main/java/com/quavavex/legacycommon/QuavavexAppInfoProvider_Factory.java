/*
 * Produces QuavavexAppInfoProvider objects from a Context and an AppNameProvider, with create()
 * holding the two providers and newInstance doing the construction.
 */
package com.quavavex.legacycommon;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new QuavavexAppInfoProvider. The Context and AppNameProvider are fetched at
 * that call, not at create().
 */
public final class QuavavexAppInfoProvider_Factory implements Factory<QuavavexAppInfoProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<AppNameProvider> appNameProvider;

  private QuavavexAppInfoProvider_Factory(Provider<Context> contextProvider,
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

  public static QuavavexAppInfoProvider newInstance(Context context, AppNameProvider appNameProvider) {
    // Static path that takes ready values, with the Context first and the AppNameProvider second,
    // matching the constructor.
    return new QuavavexAppInfoProvider(context, appNameProvider);
  }
}

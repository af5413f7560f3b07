/*
 * Supplies AndroidAppSettingsIntent instances to Dagger by reading a Context and an
 * AppInfoProvider from their providers and passing both to the constructor. create wraps the
 * providers, get resolves them, and newInstance does the construction.
 */
package com.quavavex.classroom.loading;

import android.content.Context;

import com.quavavex.legacycommon.AppInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidAppSettingsIntent_Factory implements Factory<AndroidAppSettingsIntent> {
  private final Provider<Context> contextProvider;

  private final Provider<AppInfoProvider> appInfoProvider;

  private AndroidAppSettingsIntent_Factory(Provider<Context> contextProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    this.contextProvider = contextProvider;
    this.appInfoProvider = appInfoProvider;
  }

  /**
   * Resolves both providers when get is called, not when the factory is built, so each result uses
   * whatever the providers return at that moment.
   */
  @Override
  public AndroidAppSettingsIntent get() {
    return newInstance(contextProvider.get(), appInfoProvider.get());
  }

  public static AndroidAppSettingsIntent_Factory create(Provider<Context> contextProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    return new AndroidAppSettingsIntent_Factory(contextProvider, appInfoProvider);
  }

  public static AndroidAppSettingsIntent newInstance(Context context,
      AppInfoProvider appInfoProvider) {
    return new AndroidAppSettingsIntent(context, appInfoProvider);
  }
}

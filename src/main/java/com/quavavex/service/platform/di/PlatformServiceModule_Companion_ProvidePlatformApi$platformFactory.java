/*
 * Supplies PlatformApi by handing a Retrofit from retrofitProvider to
 * PlatformServiceModule.Companion.providePlatformApi$platform, and checks the result for null
 * before returning it.
 */
package com.quavavex.service.platform.di;

import com.quavavex.service.platform.PlatformApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PlatformServiceModule_Companion_ProvidePlatformApi$platformFactory implements Factory<PlatformApi> {
  private final Provider<Retrofit> retrofitProvider;

  private PlatformServiceModule_Companion_ProvidePlatformApi$platformFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlatformApi get() {
    // Retrofit is resolved on each call and the module method runs again every time, because the
    // factory holds only the provider.
    return providePlatformApi$platform(retrofitProvider.get());
  }

  public static PlatformServiceModule_Companion_ProvidePlatformApi$platformFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PlatformServiceModule_Companion_ProvidePlatformApi$platformFactory(retrofitProvider);
  }

  public static PlatformApi providePlatformApi$platform(Retrofit retrofit) {
    // A null returned by the module method ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PlatformServiceModule.Companion.providePlatformApi$platform(retrofit));
  }
}

/*
 * Supplies ClientAppApi by passing a Retrofit from retrofitProvider to
 * PlatformServiceModule.Companion.provideClientAppApi$platform and checking the result for null.
 */
package com.quavavex.service.platform.di;

import com.quavavex.service.platform.ClientAppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PlatformServiceModule_Companion_ProvideClientAppApi$platformFactory implements Factory<ClientAppApi> {
  private final Provider<Retrofit> retrofitProvider;

  private PlatformServiceModule_Companion_ProvideClientAppApi$platformFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientAppApi get() {
    // Nothing is cached here, so each get() fetches Retrofit and calls the module method again.
    return provideClientAppApi$platform(retrofitProvider.get());
  }

  public static PlatformServiceModule_Companion_ProvideClientAppApi$platformFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PlatformServiceModule_Companion_ProvideClientAppApi$platformFactory(retrofitProvider);
  }

  public static ClientAppApi provideClientAppApi$platform(Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null, so a ClientAppApi handed
    // out by this factory is never null.
    return Preconditions.checkNotNullFromProvides(PlatformServiceModule.Companion.provideClientAppApi$platform(retrofit));
  }
}

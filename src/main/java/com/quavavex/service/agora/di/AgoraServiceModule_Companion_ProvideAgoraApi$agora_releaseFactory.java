/*
 * Supplies AgoraApi to Dagger by taking a Retrofit from the injected provider and passing it to
 * the module companion's provideAgoraApi$agora_release. The static helper null-checks that result,
 * so a null API fails at injection time rather than at first use.
 */
package com.quavavex.service.agora.di;

import com.quavavex.service.agora.AgoraApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AgoraServiceModule_Companion_ProvideAgoraApi$agora_releaseFactory implements Factory<AgoraApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AgoraServiceModule_Companion_ProvideAgoraApi$agora_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AgoraApi get() {
    // The Retrofit is resolved from its provider on each get, not when the factory is built.
    return provideAgoraApi$agora_release(retrofitProvider.get());
  }

  public static AgoraServiceModule_Companion_ProvideAgoraApi$agora_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AgoraServiceModule_Companion_ProvideAgoraApi$agora_releaseFactory(retrofitProvider);
  }

  public static AgoraApi provideAgoraApi$agora_release(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AgoraServiceModule.Companion.provideAgoraApi$agora_release(retrofit));
  }
}

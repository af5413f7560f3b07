/*
 * Exposes the Agora Retrofit instance by obtaining an AgoraRetrofitProvider and passing it to
 * provideAgoraRetrofit$network_agora_release on AgoraNetworkModule's Companion object. The factory
 * holds only the provider of that one dependency. Each get call resolves it and asks the companion
 * method for a Retrofit.
 */
package com.quavavex.network.agora.di;

import com.quavavex.network.agora.AgoraRetrofitProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AgoraNetworkModule_Companion_ProvideAgoraRetrofit$network_agora_releaseFactory implements Factory<Retrofit> {
  private final Provider<AgoraRetrofitProvider> agoraRetrofitProviderProvider;

  public AgoraNetworkModule_Companion_ProvideAgoraRetrofit$network_agora_releaseFactory(
      Provider<AgoraRetrofitProvider> agoraRetrofitProviderProvider) {
    this.agoraRetrofitProviderProvider = agoraRetrofitProviderProvider;
  }

  @Override
  public Retrofit get() {
    return provideAgoraRetrofit$network_agora_release(agoraRetrofitProviderProvider.get());
  }

  public static AgoraNetworkModule_Companion_ProvideAgoraRetrofit$network_agora_releaseFactory create(
      Provider<AgoraRetrofitProvider> agoraRetrofitProviderProvider) {
    return new AgoraNetworkModule_Companion_ProvideAgoraRetrofit$network_agora_releaseFactory(agoraRetrofitProviderProvider);
  }

  public static Retrofit provideAgoraRetrofit$network_agora_release(
      AgoraRetrofitProvider agoraRetrofitProvider) {
    // checkNotNullFromProvides rejects a null Retrofit from the companion method by throwing
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(AgoraNetworkModule.Companion.provideAgoraRetrofit$network_agora_release(agoraRetrofitProvider));
  }
}

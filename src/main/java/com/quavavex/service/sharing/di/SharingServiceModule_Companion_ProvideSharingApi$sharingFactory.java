/*
 * Supplies the SharingApi binding to Dagger from a Retrofit provider. Each get fetches a Retrofit
 * and routes it through provideSharingApi$sharing to the sharing module's companion, which builds
 * the API.
 */
package com.quavavex.service.sharing.di;

import com.quavavex.service.sharing.SharingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SharingServiceModule_Companion_ProvideSharingApi$sharingFactory implements Factory<SharingApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SharingServiceModule_Companion_ProvideSharingApi$sharingFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SharingApi get() {
    return provideSharingApi$sharing(retrofitProvider.get());
  }

  public static SharingServiceModule_Companion_ProvideSharingApi$sharingFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SharingServiceModule_Companion_ProvideSharingApi$sharingFactory(retrofitProvider);
  }

  public static SharingApi provideSharingApi$sharing(Retrofit retrofit) {
    // The companion's result goes through checkNotNullFromProvides, which throws when it is null,
    // so no null SharingApi reaches the classes that inject it.
    return Preconditions.checkNotNullFromProvides(SharingServiceModule.Companion.provideSharingApi$sharing(retrofit));
  }
}

/*
 * Dagger factory for IeltsApi: get takes a Retrofit from its provider and calls the module's
 * provides method, whose result Preconditions checks for null. Instances come only from create, as
 * the constructor is private.
 */
package com.quavavex.service.ielts.di;

import com.quavavex.service.ielts.IeltsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class IeltsServiceModule_Companion_ProvideIeltsApi$ieltsFactory implements Factory<IeltsApi> {
  private final Provider<Retrofit> retrofitProvider;

  private IeltsServiceModule_Companion_ProvideIeltsApi$ieltsFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IeltsApi get() {
    // No result is stored, so every get builds a fresh API object.
    return provideIeltsApi$ielts(retrofitProvider.get());
  }

  public static IeltsServiceModule_Companion_ProvideIeltsApi$ieltsFactory create(Provider<Retrofit> retrofitProvider) {
    return new IeltsServiceModule_Companion_ProvideIeltsApi$ieltsFactory(retrofitProvider);
  }

  public static IeltsApi provideIeltsApi$ielts(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(IeltsServiceModule.Companion.provideIeltsApi$ielts(retrofit));
  }
}

/*
 * Dagger factory that builds IeltsMockApi from a provided Retrofit through the module's companion
 * method, throwing if that method returns null.
 */
package com.quavavex.service.ielts.di;

import com.quavavex.service.ielts.IeltsMockApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class IeltsServiceModule_Companion_ProvideIeltsMockApi$ieltsFactory implements Factory<IeltsMockApi> {
  private final Provider<Retrofit> retrofitProvider;

  private IeltsServiceModule_Companion_ProvideIeltsMockApi$ieltsFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IeltsMockApi get() {
    return provideIeltsMockApi$ielts(retrofitProvider.get());
  }

  /**
   * The only way to make an instance, since the constructor is private.
   */
  public static IeltsServiceModule_Companion_ProvideIeltsMockApi$ieltsFactory create(Provider<Retrofit> retrofitProvider) {
    return new IeltsServiceModule_Companion_ProvideIeltsMockApi$ieltsFactory(retrofitProvider);
  }

  /**
   * Static form of the provision, usable without a factory instance; it runs the same null check.
   */
  public static IeltsMockApi provideIeltsMockApi$ielts(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(IeltsServiceModule.Companion.provideIeltsMockApi$ielts(retrofit));
  }
}

/*
 * Provides the core GenericApiService to Dagger from Retrofit: create stores the Retrofit provider
 * without resolving it, and each get resolves it and calls the companion's
 * provideGenericApiService$core again, as nothing here keeps the result.
 */
package com.quavavex.service.core.di;

import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_Companion_ProvideGenericApiService$coreFactory implements Factory<GenericApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private ServiceModule_Companion_ProvideGenericApiService$coreFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GenericApiService get() {
    return provideGenericApiService$core(retrofitProvider.get());
  }

  public static ServiceModule_Companion_ProvideGenericApiService$coreFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_Companion_ProvideGenericApiService$coreFactory(retrofitProvider);
  }

  public static GenericApiService provideGenericApiService$core(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null
    // instead of passing null on to callers.
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.provideGenericApiService$core(retrofit));
  }
}

/*
 * Dagger factory for AnytimeMinutesCreditApi. create wraps a Provider of Retrofit, and each get
 * resolves it and passes the Retrofit to the companion's provides method. The static provide
 * method lets generated code build the API directly from a Retrofit, with no factory instance.
 */
package com.quavavex.service.anytimeminutescredit.di;

import com.quavavex.service.anytimeminutescredit.AnytimeMinutesCreditApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AnytimeMinutesCreditModule_Companion_ProvideAnytimeMinutesCreditApi$anytimeminutescreditFactory implements Factory<AnytimeMinutesCreditApi> {
  /**
   * Holding a Provider means Retrofit is resolved on each get, not when the factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  private AnytimeMinutesCreditModule_Companion_ProvideAnytimeMinutesCreditApi$anytimeminutescreditFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnytimeMinutesCreditApi get() {
    return provideAnytimeMinutesCreditApi$anytimeminutescredit(retrofitProvider.get());
  }

  public static AnytimeMinutesCreditModule_Companion_ProvideAnytimeMinutesCreditApi$anytimeminutescreditFactory create(Provider<Retrofit> retrofitProvider) {
    return new AnytimeMinutesCreditModule_Companion_ProvideAnytimeMinutesCreditApi$anytimeminutescreditFactory(retrofitProvider);
  }

  public static AnytimeMinutesCreditApi provideAnytimeMinutesCreditApi$anytimeminutescredit(Retrofit retrofit) {
    // Throws if the companion returns null, because this binding may not be null.
    return Preconditions.checkNotNullFromProvides(AnytimeMinutesCreditModule.Companion.provideAnytimeMinutesCreditApi$anytimeminutescredit(retrofit));
  }
}

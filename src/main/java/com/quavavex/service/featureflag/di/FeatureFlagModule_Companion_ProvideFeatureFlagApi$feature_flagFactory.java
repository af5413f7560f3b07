/*
 * Supplies FeatureFlagApi objects to Dagger by giving a Retrofit to FeatureFlagModule.Companion.
 * Nothing is cached here, so each get reads the stored provider again and calls the module once
 * more.
 */
package com.quavavex.service.featureflag.di;

import com.quavavex.service.featureflag.FeatureFlagApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class FeatureFlagModule_Companion_ProvideFeatureFlagApi$feature_flagFactory implements Factory<FeatureFlagApi> {
  private final Provider<Retrofit> retrofitProvider;

  private FeatureFlagModule_Companion_ProvideFeatureFlagApi$feature_flagFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeatureFlagApi get() {
    return provideFeatureFlagApi$feature_flag(retrofitProvider.get());
  }

  public static FeatureFlagModule_Companion_ProvideFeatureFlagApi$feature_flagFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FeatureFlagModule_Companion_ProvideFeatureFlagApi$feature_flagFactory(retrofitProvider);
  }

  public static FeatureFlagApi provideFeatureFlagApi$feature_flag(Retrofit retrofit) {
    // Throws if the module returns null, so this path never hands a null FeatureFlagApi to its
    // consumers. Because the method is static, it also serves callers that already hold a
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.Companion.provideFeatureFlagApi$feature_flag(retrofit));
  }
}

/*
 * Hands Dagger a TutorRecommendationApi: get takes a Retrofit from the stored provider and runs
 * the module companion's provide method. checkNotNullFromProvides throws instead of letting a null
 * through. create is the only way to obtain an instance, because the constructor is private.
 */
package com.quavavex.service.tutorrecommendation.di;

import com.quavavex.service.tutorrecommendation.TutorRecommendationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TutorRecommendationModule_Companion_ProvideTutorRecommendationApi$tutor_recommendationFactory implements Factory<TutorRecommendationApi> {
  private final Provider<Retrofit> retrofitProvider;

  private TutorRecommendationModule_Companion_ProvideTutorRecommendationApi$tutor_recommendationFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TutorRecommendationApi get() {
    return provideTutorRecommendationApi$tutor_recommendation(retrofitProvider.get());
  }

  public static TutorRecommendationModule_Companion_ProvideTutorRecommendationApi$tutor_recommendationFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TutorRecommendationModule_Companion_ProvideTutorRecommendationApi$tutor_recommendationFactory(retrofitProvider);
  }

  /**
   * Static entry point that performs the provide-and-check step for a given Retrofit, without
   * needing a provider.
   */
  public static TutorRecommendationApi provideTutorRecommendationApi$tutor_recommendation(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TutorRecommendationModule.Companion.provideTutorRecommendationApi$tutor_recommendation(retrofit));
  }
}

/*
 * Supplies a TutorReviewApi to the dependency graph. On each get() call it takes a Retrofit from
 * the stored provider and passes it to the companion module method. The result is checked for null
 * and nothing is cached, so every call runs the module method again.
 */
package com.quavavex.service.tutorreview.di;

import com.quavavex.service.tutorreview.TutorReviewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TutorReviewServiceModule_Companion_ProvideTutorReviewApi$tutor_reviewFactory implements Factory<TutorReviewApi> {
  private final Provider<Retrofit> retrofitProvider;

  private TutorReviewServiceModule_Companion_ProvideTutorReviewApi$tutor_reviewFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TutorReviewApi get() {
    return provideTutorReviewApi$tutor_review(retrofitProvider.get());
  }

  public static TutorReviewServiceModule_Companion_ProvideTutorReviewApi$tutor_reviewFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TutorReviewServiceModule_Companion_ProvideTutorReviewApi$tutor_reviewFactory(retrofitProvider);
  }

  public static TutorReviewApi provideTutorReviewApi$tutor_review(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(TutorReviewServiceModule.Companion.provideTutorReviewApi$tutor_review(retrofit));
  }
}

/*
 * Supplies TutorProfileApi to Dagger: get fetches a Retrofit from the provider and calls
 * TutorProfileServiceModule's companion provide method. If that method returns null,
 * checkNotNullFromProvides throws instead of passing it on. Build instances through create,
 * because the constructor is private.
 */
package com.quavavex.service.tutorprofile.di;

import com.quavavex.service.tutorprofile.TutorProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TutorProfileServiceModule_Companion_ProvideTutorProfileApi$tutor_profileFactory implements Factory<TutorProfileApi> {
  private final Provider<Retrofit> retrofitProvider;

  private TutorProfileServiceModule_Companion_ProvideTutorProfileApi$tutor_profileFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here: each get builds a fresh proxy through the module method, and the
   * module gives this binding no scope.
   */
  @Override
  public TutorProfileApi get() {
    return provideTutorProfileApi$tutor_profile(retrofitProvider.get());
  }

  public static TutorProfileServiceModule_Companion_ProvideTutorProfileApi$tutor_profileFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TutorProfileServiceModule_Companion_ProvideTutorProfileApi$tutor_profileFactory(retrofitProvider);
  }

  public static TutorProfileApi provideTutorProfileApi$tutor_profile(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TutorProfileServiceModule.Companion.provideTutorProfileApi$tutor_profile(retrofit));
  }
}

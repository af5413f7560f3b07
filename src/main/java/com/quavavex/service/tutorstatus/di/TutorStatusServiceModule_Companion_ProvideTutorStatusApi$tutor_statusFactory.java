/*
 * Supplies a TutorStatusApi to the dependency graph. On each get() call it resolves a Retrofit
 * through the stored provider and passes it to the companion module method, whose result must not
 * be null. Only the provider is kept, so every call builds its result anew.
 */
package com.quavavex.service.tutorstatus.di;

import com.quavavex.service.tutorstatus.TutorStatusApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TutorStatusServiceModule_Companion_ProvideTutorStatusApi$tutor_statusFactory implements Factory<TutorStatusApi> {
  private final Provider<Retrofit> retrofitProvider;

  private TutorStatusServiceModule_Companion_ProvideTutorStatusApi$tutor_statusFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TutorStatusApi get() {
    return provideTutorStatusApi$tutor_status(retrofitProvider.get());
  }

  public static TutorStatusServiceModule_Companion_ProvideTutorStatusApi$tutor_statusFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TutorStatusServiceModule_Companion_ProvideTutorStatusApi$tutor_statusFactory(retrofitProvider);
  }

  public static TutorStatusApi provideTutorStatusApi$tutor_status(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null API never reaches callers.
    return Preconditions.checkNotNullFromProvides(TutorStatusServiceModule.Companion.provideTutorStatusApi$tutor_status(retrofit));
  }
}

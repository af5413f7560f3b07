/*
 * Builds TutorStatusApiServiceImpl instances by asking the stored provider for a TutorStatusApi on
 * each get() and passing it to the constructor. No instance is cached here.
 */
package com.quavavex.service.tutorstatus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorStatusApiServiceImpl_Factory implements Factory<TutorStatusApiServiceImpl> {
  private final Provider<TutorStatusApi> tutorStatusApiProvider;

  private TutorStatusApiServiceImpl_Factory(Provider<TutorStatusApi> tutorStatusApiProvider) {
    this.tutorStatusApiProvider = tutorStatusApiProvider;
  }

  @Override
  public TutorStatusApiServiceImpl get() {
    return newInstance(tutorStatusApiProvider.get());
  }

  public static TutorStatusApiServiceImpl_Factory create(
      Provider<TutorStatusApi> tutorStatusApiProvider) {
    return new TutorStatusApiServiceImpl_Factory(tutorStatusApiProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a TutorStatusApi.
   */
  public static TutorStatusApiServiceImpl newInstance(TutorStatusApi tutorStatusApi) {
    return new TutorStatusApiServiceImpl(tutorStatusApi);
  }
}

/*
 * Provides LogEventApi to Dagger: get() fetches a Retrofit from the stored provider and passes it
 * to the static method. That method delegates to LogEventServiceModule.Companion and checks the
 * result for null.
 */
package com.quavavex.service.logevent.di;

import com.quavavex.service.logevent.LogEventApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LogEventServiceModule_Companion_ProvideLogEventApi$log_eventFactory implements Factory<LogEventApi> {
  private final Provider<Retrofit> retrofitProvider;

  private LogEventServiceModule_Companion_ProvideLogEventApi$log_eventFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogEventApi get() {
    // Nothing is cached here, so each get() triggers another Retrofit lookup and another call to
    // the companion's provide method.
    return provideLogEventApi$log_event(retrofitProvider.get());
  }

  public static LogEventServiceModule_Companion_ProvideLogEventApi$log_eventFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LogEventServiceModule_Companion_ProvideLogEventApi$log_eventFactory(retrofitProvider);
  }

  public static LogEventApi provideLogEventApi$log_event(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LogEventServiceModule.Companion.provideLogEventApi$log_event(retrofit));
  }
}

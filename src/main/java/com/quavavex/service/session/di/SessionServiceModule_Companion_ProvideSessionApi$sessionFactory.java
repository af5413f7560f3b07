/*
 * Supplies the SessionApi binding to Dagger: get takes a Retrofit from the stored provider and
 * hands it to provideSessionApi$session. That method forwards to the session module's companion,
 * which does the actual API creation.
 */
package com.quavavex.service.session.di;

import com.quavavex.service.session.SessionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SessionServiceModule_Companion_ProvideSessionApi$sessionFactory implements Factory<SessionApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SessionServiceModule_Companion_ProvideSessionApi$sessionFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionApi get() {
    return provideSessionApi$session(retrofitProvider.get());
  }

  public static SessionServiceModule_Companion_ProvideSessionApi$sessionFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SessionServiceModule_Companion_ProvideSessionApi$sessionFactory(retrofitProvider);
  }

  public static SessionApi provideSessionApi$session(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the companion returns null, so a null SessionApi fails
    // here, at injection time, rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(SessionServiceModule.Companion.provideSessionApi$session(retrofit));
  }
}

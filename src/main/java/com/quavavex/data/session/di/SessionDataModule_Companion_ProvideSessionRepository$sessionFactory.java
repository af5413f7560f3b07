/*
 * Supplies SessionRepository to Dagger through SessionDataModule's companion provider method
 * rather than a constructor. create keeps a provider of the remote data source. Each get call
 * resolves that provider, passes the data source to provideSessionRepository$session, and checks
 * that the returned repository is non-null.
 */
package com.quavavex.data.session.di;

import com.quavavex.data.session.SessionRemoteDataSource;
import com.quavavex.data.session.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SessionDataModule_Companion_ProvideSessionRepository$sessionFactory implements Factory<SessionRepository> {
  private final Provider<SessionRemoteDataSource> remoteDataSourceProvider;

  private SessionDataModule_Companion_ProvideSessionRepository$sessionFactory(
      Provider<SessionRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * The remote data source is resolved anew on each call and is not cached by this factory.
   */
  @Override
  public SessionRepository get() {
    return provideSessionRepository$session(remoteDataSourceProvider.get());
  }

  public static SessionDataModule_Companion_ProvideSessionRepository$sessionFactory create(
      Provider<SessionRemoteDataSource> remoteDataSourceProvider) {
    return new SessionDataModule_Companion_ProvideSessionRepository$sessionFactory(remoteDataSourceProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the companion method yields null,
   * so a null binding fails here, at injection time, instead of later at first use.
   */
  public static SessionRepository provideSessionRepository$session(
      SessionRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(SessionDataModule.Companion.provideSessionRepository$session(remoteDataSource));
  }
}

/*
 * Supplies RecentlyMetStudentRepository by delegating to the companion object of
 * RecentlyMetStudentModule rather than calling the repository constructor directly. Each get call
 * resolves the data source and coroutine scope providers, passes them to the module method and
 * rejects a null result. It yields the same type as RecentlyMetStudentRepository_Factory but takes
 * its arguments in the reverse order, data source first.
 */
package com.quavavex.data.recentlymetstudent.di;

import com.quavavex.data.recentlymetstudent.RecentlyMetStudentRemoteDataSource;
import com.quavavex.data.recentlymetstudent.RecentlyMetStudentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RecentlyMetStudentModule_Companion_ProvideRecentlyMetStudentRepository$recently_met_studentFactory implements Factory<RecentlyMetStudentRepository> {
  private final Provider<RecentlyMetStudentRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private RecentlyMetStudentModule_Companion_ProvideRecentlyMetStudentRepository$recently_met_studentFactory(
      Provider<RecentlyMetStudentRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public RecentlyMetStudentRepository get() {
    // Both providers are resolved on every call, so the module method runs once per get and
    // whatever it returns is passed on.
    return provideRecentlyMetStudentRepository$recently_met_student(remoteDataSourceProvider.get(), coroutineScopeProvider.get());
  }

  public static RecentlyMetStudentModule_Companion_ProvideRecentlyMetStudentRepository$recently_met_studentFactory create(
      Provider<RecentlyMetStudentRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new RecentlyMetStudentModule_Companion_ProvideRecentlyMetStudentRepository$recently_met_studentFactory(remoteDataSourceProvider, coroutineScopeProvider);
  }

  public static RecentlyMetStudentRepository provideRecentlyMetStudentRepository$recently_met_student(
      RecentlyMetStudentRemoteDataSource remoteDataSource, CoroutineScope coroutineScope) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(RecentlyMetStudentModule.Companion.provideRecentlyMetStudentRepository$recently_met_student(remoteDataSource, coroutineScope));
  }
}

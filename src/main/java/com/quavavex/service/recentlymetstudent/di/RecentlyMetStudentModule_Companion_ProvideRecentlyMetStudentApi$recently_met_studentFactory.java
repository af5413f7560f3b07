/*
 * Supplies RecentlyMetStudentApi for Dagger from a Retrofit provider. get() resolves the Retrofit
 * and delegates to the static helper, which calls the RecentlyMetStudentModule companion method
 * and rejects a null result.
 */
package com.quavavex.service.recentlymetstudent.di;

import com.quavavex.service.recentlymetstudent.RecentlyMetStudentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RecentlyMetStudentModule_Companion_ProvideRecentlyMetStudentApi$recently_met_studentFactory implements Factory<RecentlyMetStudentApi> {
  private final Provider<Retrofit> retrofitProvider;

  private RecentlyMetStudentModule_Companion_ProvideRecentlyMetStudentApi$recently_met_studentFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecentlyMetStudentApi get() {
    return provideRecentlyMetStudentApi$recently_met_student(retrofitProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() is called, so creating the factory
   * costs one object.
   */
  public static RecentlyMetStudentModule_Companion_ProvideRecentlyMetStudentApi$recently_met_studentFactory create(Provider<Retrofit> retrofitProvider) {
    return new RecentlyMetStudentModule_Companion_ProvideRecentlyMetStudentApi$recently_met_studentFactory(retrofitProvider);
  }

  public static RecentlyMetStudentApi provideRecentlyMetStudentApi$recently_met_student(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RecentlyMetStudentModule.Companion.provideRecentlyMetStudentApi$recently_met_student(retrofit));
  }
}

/*
 * Supplies a ResetPasswordApi to Dagger: get() takes the Retrofit from the stored provider and
 * passes it to UserServiceModule.Companion.provideResetPasswordApi$user.
 */
package com.quavavex.service.user.di;

import com.quavavex.service.user.ResetPasswordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserServiceModule_Companion_ProvideResetPasswordApi$userFactory implements Factory<ResetPasswordApi> {
  private final Provider<Retrofit> retrofitProvider;

  private UserServiceModule_Companion_ProvideResetPasswordApi$userFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResetPasswordApi get() {
    return provideResetPasswordApi$user(retrofitProvider.get());
  }

  /**
   * The only way to build this factory, since the constructor is private; the provider is not
   * called until get() runs.
   */
  public static UserServiceModule_Companion_ProvideResetPasswordApi$userFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserServiceModule_Companion_ProvideResetPasswordApi$userFactory(retrofitProvider);
  }

  public static ResetPasswordApi provideResetPasswordApi$user(Retrofit retrofit) {
    // A null result from the module method ends in a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(UserServiceModule.Companion.provideResetPasswordApi$user(retrofit));
  }
}

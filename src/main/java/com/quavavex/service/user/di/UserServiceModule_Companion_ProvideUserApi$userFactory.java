/*
 * Supplies a UserApi to Dagger by handing the Retrofit from its provider to
 * UserServiceModule.Companion.provideUserApi$user, with no caching in between.
 */
package com.quavavex.service.user.di;

import com.quavavex.service.user.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserServiceModule_Companion_ProvideUserApi$userFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  private UserServiceModule_Companion_ProvideUserApi$userFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi$user(retrofitProvider.get());
  }

  public static UserServiceModule_Companion_ProvideUserApi$userFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserServiceModule_Companion_ProvideUserApi$userFactory(retrofitProvider);
  }

  /**
   * Static, so a caller that already holds a Retrofit can skip the provider;
   * checkNotNullFromProvides turns a null from the module into a NullPointerException.
   */
  public static UserApi provideUserApi$user(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UserServiceModule.Companion.provideUserApi$user(retrofit));
  }
}

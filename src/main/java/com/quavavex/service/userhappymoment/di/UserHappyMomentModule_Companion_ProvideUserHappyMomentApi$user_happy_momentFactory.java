/*
 * Produces the UserHappyMomentApi for Dagger by passing a Retrofit instance from its provider to
 * UserHappyMomentModule.Companion. get reads the Retrofit on each call, and the static provide
 * method can be used when a Retrofit is already at hand.
 */
package com.quavavex.service.userhappymoment.di;

import com.quavavex.service.userhappymoment.UserHappyMomentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserHappyMomentModule_Companion_ProvideUserHappyMomentApi$user_happy_momentFactory implements Factory<UserHappyMomentApi> {
  private final Provider<Retrofit> retrofitProvider;

  private UserHappyMomentModule_Companion_ProvideUserHappyMomentApi$user_happy_momentFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserHappyMomentApi get() {
    return provideUserHappyMomentApi$user_happy_moment(retrofitProvider.get());
  }

  public static UserHappyMomentModule_Companion_ProvideUserHappyMomentApi$user_happy_momentFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserHappyMomentModule_Companion_ProvideUserHappyMomentApi$user_happy_momentFactory(retrofitProvider);
  }

  public static UserHappyMomentApi provideUserHappyMomentApi$user_happy_moment(Retrofit retrofit) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(UserHappyMomentModule.Companion.provideUserHappyMomentApi$user_happy_moment(retrofit));
  }
}

/*
 * Supplies a UserFeedbackOptionApi to Dagger: get() reads the Retrofit provider and passes the
 * value to
 * UserFeedbackOptionServiceModule.Companion.provideUserFeedbackOptionApi$user_feedback_option,
 * returning its result after a null check.
 */
package com.quavavex.service.userfeedbackoption.di;

import com.quavavex.service.userfeedbackoption.UserFeedbackOptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserFeedbackOptionServiceModule_Companion_ProvideUserFeedbackOptionApi$user_feedback_optionFactory implements Factory<UserFeedbackOptionApi> {
  private final Provider<Retrofit> retrofitProvider;

  private UserFeedbackOptionServiceModule_Companion_ProvideUserFeedbackOptionApi$user_feedback_optionFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserFeedbackOptionApi get() {
    return provideUserFeedbackOptionApi$user_feedback_option(retrofitProvider.get());
  }

  /**
   * The only way to build the factory, as the constructor is private; the Retrofit provider is
   * stored and used only when get() runs.
   */
  public static UserFeedbackOptionServiceModule_Companion_ProvideUserFeedbackOptionApi$user_feedback_optionFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserFeedbackOptionServiceModule_Companion_ProvideUserFeedbackOptionApi$user_feedback_optionFactory(retrofitProvider);
  }

  public static UserFeedbackOptionApi provideUserFeedbackOptionApi$user_feedback_option(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a UserFeedbackOptionApi returned from here is never null.
    return Preconditions.checkNotNullFromProvides(UserFeedbackOptionServiceModule.Companion.provideUserFeedbackOptionApi$user_feedback_option(retrofit));
  }
}

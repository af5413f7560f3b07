/*
 * Supplies a UserFeedbackApi to Dagger by passing the Retrofit from its provider to
 * UserFeedbackServiceModule.Companion.provideUserFeedbackApi$user_feedback and returning the
 * checked result.
 */
package com.quavavex.service.userfeedback.di;

import com.quavavex.service.userfeedback.UserFeedbackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserFeedbackServiceModule_Companion_ProvideUserFeedbackApi$user_feedbackFactory implements Factory<UserFeedbackApi> {
  private final Provider<Retrofit> retrofitProvider;

  private UserFeedbackServiceModule_Companion_ProvideUserFeedbackApi$user_feedbackFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserFeedbackApi get() {
    // The Retrofit provider is read afresh on each call; this factory keeps no copy of either the
    // Retrofit or the api.
    return provideUserFeedbackApi$user_feedback(retrofitProvider.get());
  }

  public static UserFeedbackServiceModule_Companion_ProvideUserFeedbackApi$user_feedbackFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserFeedbackServiceModule_Companion_ProvideUserFeedbackApi$user_feedbackFactory(retrofitProvider);
  }

  public static UserFeedbackApi provideUserFeedbackApi$user_feedback(Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UserFeedbackServiceModule.Companion.provideUserFeedbackApi$user_feedback(retrofit));
  }
}

/*
 * Produces the ActivityFeedbackApi for Dagger from a Retrofit provider by delegating to
 * ActivityFeedbackModule.Companion.provideActivityFeedbackApi$activity_feedback. get resolves
 * Retrofit on each call and then runs the same static path that a caller already holding a
 * Retrofit can invoke directly.
 */
package com.quavavex.service.activityfeedback.di;

import com.quavavex.service.activityfeedback.ActivityFeedbackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ActivityFeedbackModule_Companion_ProvideActivityFeedbackApi$activity_feedbackFactory implements Factory<ActivityFeedbackApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ActivityFeedbackModule_Companion_ProvideActivityFeedbackApi$activity_feedbackFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivityFeedbackApi get() {
    return provideActivityFeedbackApi$activity_feedback(retrofitProvider.get());
  }

  public static ActivityFeedbackModule_Companion_ProvideActivityFeedbackApi$activity_feedbackFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ActivityFeedbackModule_Companion_ProvideActivityFeedbackApi$activity_feedbackFactory(retrofitProvider);
  }

  public static ActivityFeedbackApi provideActivityFeedbackApi$activity_feedback(Retrofit retrofit) {
    // The module call is wrapped in checkNotNullFromProvides, which throws a NullPointerException
    // if the module returns null instead of an api.
    return Preconditions.checkNotNullFromProvides(ActivityFeedbackModule.Companion.provideActivityFeedbackApi$activity_feedback(retrofit));
  }
}

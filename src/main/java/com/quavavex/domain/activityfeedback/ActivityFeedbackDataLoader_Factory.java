/*
 * Builds ActivityFeedbackDataLoader instances from two injected providers, one for the feedback
 * repository and one for the user session manager. create stores the providers, get() resolves
 * both and forwards them to newInstance, and newInstance is the single place the loader
 * constructor is called.
 */
package com.quavavex.domain.activityfeedback;

import com.quavavex.data.activityfeedback.ActivityFeedbackRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityFeedbackDataLoader_Factory implements Factory<ActivityFeedbackDataLoader> {
  private final Provider<ActivityFeedbackRepository> activityFeedbackRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private ActivityFeedbackDataLoader_Factory(
      Provider<ActivityFeedbackRepository> activityFeedbackRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.activityFeedbackRepositoryProvider = activityFeedbackRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public ActivityFeedbackDataLoader get() {
    // Nothing is cached: every get() resolves both providers again and returns a fresh loader.
    return newInstance(activityFeedbackRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static ActivityFeedbackDataLoader_Factory create(
      Provider<ActivityFeedbackRepository> activityFeedbackRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new ActivityFeedbackDataLoader_Factory(activityFeedbackRepositoryProvider, userSessionManagerProvider);
  }

  /**
   * Argument order is repository then session manager, matching the loader constructor;
   * CreateActivityFeedbackAction_Factory takes the same two types in the reverse order.
   */
  public static ActivityFeedbackDataLoader newInstance(
      ActivityFeedbackRepository activityFeedbackRepository,
      UserSessionManager userSessionManager) {
    return new ActivityFeedbackDataLoader(activityFeedbackRepository, userSessionManager);
  }
}

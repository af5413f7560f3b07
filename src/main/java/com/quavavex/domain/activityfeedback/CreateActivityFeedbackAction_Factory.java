/*
 * Builds CreateActivityFeedbackAction instances from a user session manager provider and a
 * feedback repository provider, the same two types ActivityFeedbackDataLoader_Factory uses. The
 * providers are captured once by create, resolved on each get(), and passed to newInstance, which
 * calls the constructor.
 */
package com.quavavex.domain.activityfeedback;

import com.quavavex.data.activityfeedback.ActivityFeedbackRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateActivityFeedbackAction_Factory implements Factory<CreateActivityFeedbackAction> {
  /**
   * Fields and parameters here put the session manager first, matching the order the action
   * constructor expects.
   */
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ActivityFeedbackRepository> activityFeedbackRepositoryProvider;

  private CreateActivityFeedbackAction_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ActivityFeedbackRepository> activityFeedbackRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.activityFeedbackRepositoryProvider = activityFeedbackRepositoryProvider;
  }

  @Override
  public CreateActivityFeedbackAction get() {
    // Each call yields a new action; swapping the two arguments would not compile, since their
    // types differ.
    return newInstance(userSessionManagerProvider.get(), activityFeedbackRepositoryProvider.get());
  }

  public static CreateActivityFeedbackAction_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ActivityFeedbackRepository> activityFeedbackRepositoryProvider) {
    return new CreateActivityFeedbackAction_Factory(userSessionManagerProvider, activityFeedbackRepositoryProvider);
  }

  public static CreateActivityFeedbackAction newInstance(UserSessionManager userSessionManager,
      ActivityFeedbackRepository activityFeedbackRepository) {
    return new CreateActivityFeedbackAction(userSessionManager, activityFeedbackRepository);
  }
}

/*
 * Supplies ActivityFeedbackApiServiceImpl objects to Dagger, wrapping one ActivityFeedbackApi
 * provider. get resolves that provider on every call and constructs a new service through
 * newInstance.
 */
package com.quavavex.service.activityfeedback;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityFeedbackApiServiceImpl_Factory implements Factory<ActivityFeedbackApiServiceImpl> {
  private final Provider<ActivityFeedbackApi> apiProvider;

  private ActivityFeedbackApiServiceImpl_Factory(Provider<ActivityFeedbackApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ActivityFeedbackApiServiceImpl get() {
    // The api is fetched on each call, so whether services share one ActivityFeedbackApi depends
    // on how that provider is bound.
    return newInstance(apiProvider.get());
  }

  public static ActivityFeedbackApiServiceImpl_Factory create(
      Provider<ActivityFeedbackApi> apiProvider) {
    return new ActivityFeedbackApiServiceImpl_Factory(apiProvider);
  }

  public static ActivityFeedbackApiServiceImpl newInstance(ActivityFeedbackApi api) {
    return new ActivityFeedbackApiServiceImpl(api);
  }
}

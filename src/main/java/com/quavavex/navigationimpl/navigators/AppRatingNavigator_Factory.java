/*
 * Builds an AppRatingNavigator around an AppReviewManager. get resolves the manager from its
 * provider on each call and constructs a new navigator through newInstance, which callers may also
 * use directly.
 */
package com.quavavex.navigationimpl.navigators;

import com.quavavex.review.api.AppReviewManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppRatingNavigator_Factory implements Factory<AppRatingNavigator> {
  private final Provider<AppReviewManager> appReviewManagerProvider;

  private AppRatingNavigator_Factory(Provider<AppReviewManager> appReviewManagerProvider) {
    this.appReviewManagerProvider = appReviewManagerProvider;
  }

  @Override
  public AppRatingNavigator get() {
    return newInstance(appReviewManagerProvider.get());
  }

  public static AppRatingNavigator_Factory create(
      Provider<AppReviewManager> appReviewManagerProvider) {
    return new AppRatingNavigator_Factory(appReviewManagerProvider);
  }

  /**
   * No null check is made here, and the argument is passed to the constructor as given.
   */
  public static AppRatingNavigator newInstance(AppReviewManager appReviewManager) {
    return new AppRatingNavigator(appReviewManager);
  }
}

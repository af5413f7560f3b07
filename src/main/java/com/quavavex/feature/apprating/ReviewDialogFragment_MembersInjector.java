/*
 * Injects an AppReviewManager into a ReviewDialogFragment that already exists, rather than
 * constructing one. injectMembers takes a value from the stored provider and hands it to
 * injectAppReviewManager, which writes it straight into the fragment's field.
 */
package com.quavavex.feature.apprating;

import com.quavavex.review.api.AppReviewManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReviewDialogFragment_MembersInjector implements MembersInjector<ReviewDialogFragment> {
  private final Provider<AppReviewManager> appReviewManagerProvider;

  private ReviewDialogFragment_MembersInjector(
      Provider<AppReviewManager> appReviewManagerProvider) {
    this.appReviewManagerProvider = appReviewManagerProvider;
  }

  @Override
  public void injectMembers(ReviewDialogFragment instance) {
    injectAppReviewManager(instance, appReviewManagerProvider.get());
  }

  public static MembersInjector<ReviewDialogFragment> create(
      Provider<AppReviewManager> appReviewManagerProvider) {
    return new ReviewDialogFragment_MembersInjector(appReviewManagerProvider);
  }

  public static void injectAppReviewManager(ReviewDialogFragment instance,
      AppReviewManager appReviewManager) {
    // This is a direct field assignment, so the appReviewManager field must not be private. Until
    // this runs, the field holds its default value.
    instance.appReviewManager = appReviewManager;
  }
}

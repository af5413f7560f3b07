/*
 * Supplies a StudyBuddiesCardContentRouter that needs two coordinators, one for study buddies and
 * one for web views. create stores both providers, get() resolves them and calls the static
 * provideStudyBuddiesCardContentRouter. That method forwards both coordinators to
 * RouterModule.INSTANCE and rejects a null result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigationimpl.coordinators.StudyBuddiesCoordinator;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;
import com.quavavex.subfeature.studybuddies.StudyBuddiesCardContentRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideStudyBuddiesCardContentRouterFactory implements Factory<StudyBuddiesCardContentRouter> {
  private final Provider<StudyBuddiesCoordinator> studyBuddiesCoordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private RouterModule_ProvideStudyBuddiesCardContentRouterFactory(
      Provider<StudyBuddiesCoordinator> studyBuddiesCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    this.studyBuddiesCoordinatorProvider = studyBuddiesCoordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
  }

  @Override
  public StudyBuddiesCardContentRouter get() {
    // The study buddies coordinator is requested before the web view coordinator, because
    // arguments are evaluated left to right; if the first provider throws, the second is never
    // asked.
    return provideStudyBuddiesCardContentRouter(studyBuddiesCoordinatorProvider.get(), webViewCoordinatorProvider.get());
  }

  public static RouterModule_ProvideStudyBuddiesCardContentRouterFactory create(
      Provider<StudyBuddiesCoordinator> studyBuddiesCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    return new RouterModule_ProvideStudyBuddiesCardContentRouterFactory(studyBuddiesCoordinatorProvider, webViewCoordinatorProvider);
  }

  /**
   * The two parameter types differ, so swapping them fails to compile; the order must match
   * RouterModule.provideStudyBuddiesCardContentRouter.
   */
  public static StudyBuddiesCardContentRouter provideStudyBuddiesCardContentRouter(
      StudyBuddiesCoordinator studyBuddiesCoordinator, WebViewCoordinator webViewCoordinator) {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideStudyBuddiesCardContentRouter(studyBuddiesCoordinator, webViewCoordinator));
  }
}

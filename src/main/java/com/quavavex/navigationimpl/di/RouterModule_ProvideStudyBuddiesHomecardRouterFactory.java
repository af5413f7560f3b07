/*
 * Supplies the StudyBuddiesHomecardRouter for Dagger. The RouterModule singleton builds it from a
 * StudyBuddiesCoordinator and a WebViewCoordinator, which get pulls from the two stored providers
 * on each call.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.studybuddies.StudyBuddiesHomecardRouter;
import com.quavavex.navigationimpl.coordinators.StudyBuddiesCoordinator;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvideStudyBuddiesHomecardRouterFactory implements Factory<StudyBuddiesHomecardRouter> {
  private final Provider<StudyBuddiesCoordinator> studyBuddiesCoordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  /**
   * Only stores the providers; neither coordinator is created until get is called.
   */
  public RouterModule_ProvideStudyBuddiesHomecardRouterFactory(
      Provider<StudyBuddiesCoordinator> studyBuddiesCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    this.studyBuddiesCoordinatorProvider = studyBuddiesCoordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
  }

  @Override
  public StudyBuddiesHomecardRouter get() {
    // The study buddies coordinator is resolved before the web view coordinator, matching the
    // parameter order of the static provide method.
    return provideStudyBuddiesHomecardRouter(studyBuddiesCoordinatorProvider.get(), webViewCoordinatorProvider.get());
  }

  public static RouterModule_ProvideStudyBuddiesHomecardRouterFactory create(
      Provider<StudyBuddiesCoordinator> studyBuddiesCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    return new RouterModule_ProvideStudyBuddiesHomecardRouterFactory(studyBuddiesCoordinatorProvider, webViewCoordinatorProvider);
  }

  public static StudyBuddiesHomecardRouter provideStudyBuddiesHomecardRouter(
      StudyBuddiesCoordinator studyBuddiesCoordinator, WebViewCoordinator webViewCoordinator) {
    // The router returned by the module must not be null; checkNotNullFromProvides throws a
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideStudyBuddiesHomecardRouter(studyBuddiesCoordinator, webViewCoordinator));
  }
}

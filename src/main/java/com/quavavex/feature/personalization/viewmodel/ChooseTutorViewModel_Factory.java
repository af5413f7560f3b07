/*
 * Supplies ChooseTutorViewModel instances to Dagger. get() resolves four dependencies and passes
 * them through newInstance(): a router, the session manager, the free-trial tutor lookup and the
 * tutor card state builder. The constructor is private, so create() is the only entry point, and
 * it only stores the providers.
 */
package com.quavavex.feature.personalization.viewmodel;

import com.quavavex.domain.tutor.BuildTutorCardUiStateUseCase;
import com.quavavex.domain.tutor.GetFreeTrialTutorsUseCase;
import com.quavavex.feature.personalization.navigation.PersonalizationRouter;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseTutorViewModel_Factory implements Factory<ChooseTutorViewModel> {
  /**
   * The field is named onboardingRouterProvider but is typed Provider<PersonalizationRouter>. The
   * value it yields becomes the view model's first constructor argument.
   */
  private final Provider<PersonalizationRouter> onboardingRouterProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<GetFreeTrialTutorsUseCase> getFreeTrialTutorsUseCaseProvider;

  private final Provider<BuildTutorCardUiStateUseCase> buildTutorCardUiStateUseCaseProvider;

  private ChooseTutorViewModel_Factory(Provider<PersonalizationRouter> onboardingRouterProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetFreeTrialTutorsUseCase> getFreeTrialTutorsUseCaseProvider,
      Provider<BuildTutorCardUiStateUseCase> buildTutorCardUiStateUseCaseProvider) {
    this.onboardingRouterProvider = onboardingRouterProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.getFreeTrialTutorsUseCaseProvider = getFreeTrialTutorsUseCaseProvider;
    this.buildTutorCardUiStateUseCaseProvider = buildTutorCardUiStateUseCaseProvider;
  }

  @Override
  public ChooseTutorViewModel get() {
    // A new ChooseTutorViewModel is built on every call. Whether the four dependencies are shared
    // between calls depends only on what each provider returns.
    return newInstance(onboardingRouterProvider.get(), userSessionManagerProvider.get(), getFreeTrialTutorsUseCaseProvider.get(), buildTutorCardUiStateUseCaseProvider.get());
  }

  public static ChooseTutorViewModel_Factory create(
      Provider<PersonalizationRouter> onboardingRouterProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetFreeTrialTutorsUseCase> getFreeTrialTutorsUseCaseProvider,
      Provider<BuildTutorCardUiStateUseCase> buildTutorCardUiStateUseCaseProvider) {
    return new ChooseTutorViewModel_Factory(onboardingRouterProvider, userSessionManagerProvider, getFreeTrialTutorsUseCaseProvider, buildTutorCardUiStateUseCaseProvider);
  }

  public static ChooseTutorViewModel newInstance(PersonalizationRouter onboardingRouter,
      UserSessionManager userSessionManager, GetFreeTrialTutorsUseCase getFreeTrialTutorsUseCase,
      BuildTutorCardUiStateUseCase buildTutorCardUiStateUseCase) {
    // The argument order mirrors the view model constructor: router, session manager, free-trial
    // tutors use case, then the card state use case.
    return new ChooseTutorViewModel(onboardingRouter, userSessionManager, getFreeTrialTutorsUseCase, buildTutorCardUiStateUseCase);
  }
}

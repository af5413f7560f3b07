/*
 * Supplies ChooseGroupLessonViewModel objects for Dagger from eleven providers, covering routing,
 * the user session, lesson booking, cancelling and lookup, onboarding responses, lesson intent,
 * snoozing, resources and a SavedStateHandle. create stores the providers, get() resolves each
 * once in constructor order, and newInstance forwards the eleven values to the view model
 * constructor, so every get() call builds a new view model. No state is kept between calls other
 * than the providers themselves.
 */
package com.quavavex.onboardingpaidtrial;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.data.lessonintent.LessonIntentRepository;
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository;
import com.quavavex.domain.lesson.BookGroupLessonV2UseCase;
import com.quavavex.domain.lesson.CancelLessonUseCase;
import com.quavavex.domain.lesson.GetLessonByIdUseCase;
import com.quavavex.domain.lesson.grouplessons.BuildGroupLessonCardsDataLoader;
import com.quavavex.domain.paidtrial.SnoozeAuthorizedStudentOnboardingUseCase;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.onboardingpaidtrial.navigation.OnboardingPaidTrialRouter;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseGroupLessonViewModel_Factory implements Factory<ChooseGroupLessonViewModel> {
  private final Provider<OnboardingPaidTrialRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CancelLessonUseCase> cancelLessonUseCaseProvider;

  private final Provider<BookGroupLessonV2UseCase> bookGroupLessonV2UseCaseProvider;

  /**
   * The field is named nuxOnboardingRepositoryProvider although its type is
   * NuxOnboardingResponseRepository. newInstance receives it as the nuxOnboardingRepository
   * argument.
   */
  private final Provider<NuxOnboardingResponseRepository> nuxOnboardingRepositoryProvider;

  private final Provider<BuildGroupLessonCardsDataLoader> buildGroupLessonCardsDataLoaderProvider;

  private final Provider<LessonIntentRepository> lessonIntentRepositoryProvider;

  private final Provider<SnoozeAuthorizedStudentOnboardingUseCase> snoozeAuthorizedStudentOnboardingUseCaseProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<GetLessonByIdUseCase> getLessonByIdUseCaseProvider;

  /**
   * The SavedStateHandle comes through a provider like the other inputs, with no special handling
   * here. Whatever provider create receives decides which handle the view model gets.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so create is the only entry point. The eleven providers are stored without checks,
   * and a null one fails only when get() calls it.
   */
  private ChooseGroupLessonViewModel_Factory(Provider<OnboardingPaidTrialRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CancelLessonUseCase> cancelLessonUseCaseProvider,
      Provider<BookGroupLessonV2UseCase> bookGroupLessonV2UseCaseProvider,
      Provider<NuxOnboardingResponseRepository> nuxOnboardingRepositoryProvider,
      Provider<BuildGroupLessonCardsDataLoader> buildGroupLessonCardsDataLoaderProvider,
      Provider<LessonIntentRepository> lessonIntentRepositoryProvider,
      Provider<SnoozeAuthorizedStudentOnboardingUseCase> snoozeAuthorizedStudentOnboardingUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetLessonByIdUseCase> getLessonByIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.cancelLessonUseCaseProvider = cancelLessonUseCaseProvider;
    this.bookGroupLessonV2UseCaseProvider = bookGroupLessonV2UseCaseProvider;
    this.nuxOnboardingRepositoryProvider = nuxOnboardingRepositoryProvider;
    this.buildGroupLessonCardsDataLoaderProvider = buildGroupLessonCardsDataLoaderProvider;
    this.lessonIntentRepositoryProvider = lessonIntentRepositoryProvider;
    this.snoozeAuthorizedStudentOnboardingUseCaseProvider = snoozeAuthorizedStudentOnboardingUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.getLessonByIdUseCaseProvider = getLessonByIdUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Fetches the eleven values left to right, router first and SavedStateHandle last, before the
   * constructor runs. If any provider throws, no view model is built and later providers are not
   * called.
   */
  @Override
  public ChooseGroupLessonViewModel get() {
    return newInstance(routerProvider.get(), userSessionManagerProvider.get(), cancelLessonUseCaseProvider.get(), bookGroupLessonV2UseCaseProvider.get(), nuxOnboardingRepositoryProvider.get(), buildGroupLessonCardsDataLoaderProvider.get(), lessonIntentRepositoryProvider.get(), snoozeAuthorizedStudentOnboardingUseCaseProvider.get(), resourceManagerProvider.get(), getLessonByIdUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry that wraps the eleven providers in a new factory. Its parameter order is the same
   * as in the private constructor and in newInstance.
   */
  public static ChooseGroupLessonViewModel_Factory create(
      Provider<OnboardingPaidTrialRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CancelLessonUseCase> cancelLessonUseCaseProvider,
      Provider<BookGroupLessonV2UseCase> bookGroupLessonV2UseCaseProvider,
      Provider<NuxOnboardingResponseRepository> nuxOnboardingRepositoryProvider,
      Provider<BuildGroupLessonCardsDataLoader> buildGroupLessonCardsDataLoaderProvider,
      Provider<LessonIntentRepository> lessonIntentRepositoryProvider,
      Provider<SnoozeAuthorizedStudentOnboardingUseCase> snoozeAuthorizedStudentOnboardingUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetLessonByIdUseCase> getLessonByIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChooseGroupLessonViewModel_Factory(routerProvider, userSessionManagerProvider, cancelLessonUseCaseProvider, bookGroupLessonV2UseCaseProvider, nuxOnboardingRepositoryProvider, buildGroupLessonCardsDataLoaderProvider, lessonIntentRepositoryProvider, snoozeAuthorizedStudentOnboardingUseCaseProvider, resourceManagerProvider, getLessonByIdUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly from already resolved values. The parameter list mirrors
   * the ChooseGroupLessonViewModel constructor, so adding or reordering a constructor parameter
   * requires the same change here, in create, in this factory's constructor and in get().
   */
  public static ChooseGroupLessonViewModel newInstance(OnboardingPaidTrialRouter router,
      UserSessionManager userSessionManager, CancelLessonUseCase cancelLessonUseCase,
      BookGroupLessonV2UseCase bookGroupLessonV2UseCase,
      NuxOnboardingResponseRepository nuxOnboardingRepository,
      BuildGroupLessonCardsDataLoader buildGroupLessonCardsDataLoader,
      LessonIntentRepository lessonIntentRepository,
      SnoozeAuthorizedStudentOnboardingUseCase snoozeAuthorizedStudentOnboardingUseCase,
      ResourceManager resourceManager, GetLessonByIdUseCase getLessonByIdUseCase,
      SavedStateHandle savedStateHandle) {
    // Passes the eleven values straight through, with no checks or transformation.
    return new ChooseGroupLessonViewModel(router, userSessionManager, cancelLessonUseCase, bookGroupLessonV2UseCase, nuxOnboardingRepository, buildGroupLessonCardsDataLoader, lessonIntentRepository, snoozeAuthorizedStudentOnboardingUseCase, resourceManager, getLessonByIdUseCase, savedStateHandle);
  }
}

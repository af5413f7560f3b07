/*
 * Creates ReservationConfirmationDialogViewModel instances for Dagger from eight Providers
 * covering tutor card building, group lesson card loading, the lesson repository, paid trial
 * acknowledgement, resources, navigation, calendar sync and saved state. create() is the only way
 * to obtain the factory, get() resolves every Provider once per call and forwards the values to
 * newInstance(), and newInstance() runs the view model constructor. Because nothing is stored,
 * each get() yields a separate view model, bound to whichever SavedStateHandle its Provider
 * returns at that call.
 */
package com.quavavex.feature.home.reservationconfirmation;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.domain.calendar.SyncCalendarAction;
import com.quavavex.domain.lesson.grouplessons.BuildGroupLessonCardsDataLoader;
import com.quavavex.domain.paidtrial.AcknowledgePaidTrialLessonUseCase;
import com.quavavex.domain.tutor.BuildTutorCardUiStateWithIdUseCase;
import com.quavavex.feature.home.HomeRouter;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReservationConfirmationDialogViewModel_Factory implements Factory<ReservationConfirmationDialogViewModel> {
  private final Provider<BuildTutorCardUiStateWithIdUseCase> buildTutorCardUiStateWithIdUseCaseProvider;

  private final Provider<BuildGroupLessonCardsDataLoader> buildGroupLessonCardsDataLoaderProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<AcknowledgePaidTrialLessonUseCase> acknowledgePaidTrialLessonUseCaseProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<HomeRouter> routerProvider;

  private final Provider<SyncCalendarAction> syncCalendarActionProvider;

  /**
   * The SavedStateHandle comes through a Provider like the other dependencies, so this factory
   * holds no handle itself and asks the Provider for one in every get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private constructor; the eight Providers are stored in the order newInstance() expects them,
   * so a new dependency must be added here, in create(), in get() and in newInstance() together.
   */
  private ReservationConfirmationDialogViewModel_Factory(
      Provider<BuildTutorCardUiStateWithIdUseCase> buildTutorCardUiStateWithIdUseCaseProvider,
      Provider<BuildGroupLessonCardsDataLoader> buildGroupLessonCardsDataLoaderProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<AcknowledgePaidTrialLessonUseCase> acknowledgePaidTrialLessonUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<HomeRouter> routerProvider,
      Provider<SyncCalendarAction> syncCalendarActionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.buildTutorCardUiStateWithIdUseCaseProvider = buildTutorCardUiStateWithIdUseCaseProvider;
    this.buildGroupLessonCardsDataLoaderProvider = buildGroupLessonCardsDataLoaderProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.acknowledgePaidTrialLessonUseCaseProvider = acknowledgePaidTrialLessonUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.routerProvider = routerProvider;
    this.syncCalendarActionProvider = syncCalendarActionProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReservationConfirmationDialogViewModel get() {
    // All eight Providers are read in declaration order on every call; results go straight through
    // with no null check, so a Provider returning null reaches the view model constructor
    // unchanged.
    return newInstance(buildTutorCardUiStateWithIdUseCaseProvider.get(), buildGroupLessonCardsDataLoaderProvider.get(), lessonV2RepositoryProvider.get(), acknowledgePaidTrialLessonUseCaseProvider.get(), resourceManagerProvider.get(), routerProvider.get(), syncCalendarActionProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that only wraps the eight Providers; it resolves nothing, so no dependency
   * is created until get() runs.
   */
  public static ReservationConfirmationDialogViewModel_Factory create(
      Provider<BuildTutorCardUiStateWithIdUseCase> buildTutorCardUiStateWithIdUseCaseProvider,
      Provider<BuildGroupLessonCardsDataLoader> buildGroupLessonCardsDataLoaderProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<AcknowledgePaidTrialLessonUseCase> acknowledgePaidTrialLessonUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<HomeRouter> routerProvider,
      Provider<SyncCalendarAction> syncCalendarActionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReservationConfirmationDialogViewModel_Factory(buildTutorCardUiStateWithIdUseCaseProvider, buildGroupLessonCardsDataLoaderProvider, lessonV2RepositoryProvider, acknowledgePaidTrialLessonUseCaseProvider, resourceManagerProvider, routerProvider, syncCalendarActionProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies, for callers that do not go
   * through Providers.
   */
  public static ReservationConfirmationDialogViewModel newInstance(
      BuildTutorCardUiStateWithIdUseCase buildTutorCardUiStateWithIdUseCase,
      BuildGroupLessonCardsDataLoader buildGroupLessonCardsDataLoader,
      LessonV2Repository lessonV2Repository,
      AcknowledgePaidTrialLessonUseCase acknowledgePaidTrialLessonUseCase,
      ResourceManager resourceManager, HomeRouter router, SyncCalendarAction syncCalendarAction,
      SavedStateHandle savedStateHandle) {
    return new ReservationConfirmationDialogViewModel(buildTutorCardUiStateWithIdUseCase, buildGroupLessonCardsDataLoader, lessonV2Repository, acknowledgePaidTrialLessonUseCase, resourceManager, router, syncCalendarAction, savedStateHandle);
  }
}

/*
 * Builds PrivateLessonRequestViewModel instances for Dagger. It holds one Provider for each of the
 * twenty constructor dependencies and resolves them only when a ViewModel is requested. create()
 * wraps the providers in a factory. get() asks every provider for its value and passes the results
 * to newInstance(), which calls the ViewModel constructor directly. No dependency is looked up
 * while the factory is built, so any failure inside a provider surfaces at get() time. The only
 * state is the final provider fields, so one factory can serve any number of get() calls.
 */
package com.quavavex.lessonv2.schedule.privatelessonrequest;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.domain.lesson.MakeReservationUseCase;
import com.quavavex.domain.lesson.SavePendingBookingAction;
import com.quavavex.domain.lesson.repeatinglesson.CanRequestRepeatUseCase;
import com.quavavex.domain.lesson.repeatinglesson.RequestRepeatingLessonUseCase;
import com.quavavex.domain.tutorplatform.TutorPlatformProvider;
import com.quavavex.environment.Environment;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.experiment.ExperimentUseCase;
import com.quavavex.lessonv2.schedule.GetAllowableLessonLengthsForTimeUseCase;
import com.quavavex.lessonv2.schedule.GetAvailableLessonLengthsUseCase;
import com.quavavex.lessonv2.schedule.domain.GetTutorScheduleUseCase;
import com.quavavex.lessonv2.schedule.navigation.PrivateLessonRequestRouter;
import com.quavavex.lessonv2.schedule.reservation.BookLessonErrorModalSubViewModel;
import com.quavavex.subfeature.tutoringtier.CheckTutoringTierDownUseCase;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Nothing here caches the ViewModel: each get() runs the constructor anew through newInstance(),
 * so any reuse of one ViewModel has to come from whoever holds this factory.
 */
public final class PrivateLessonRequestViewModel_Factory implements Factory<PrivateLessonRequestViewModel> {
  /**
   * Each field is the source for one constructor argument, kept in the same order as the ViewModel
   * constructor. The provider is asked at every get(), so whether two ViewModels share a
   * dependency is decided by that provider, not by this class.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<GetTutorScheduleUseCase> getTutorScheduleUseCaseProvider;

  private final Provider<GetAllowableLessonLengthsForTimeUseCase> getAllowableLessonLengthsUseCaseProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<CanRequestRepeatUseCase> canRequestRepeatUseCaseProvider;

  private final Provider<RepeatingLessonSequenceRepository> repeatingLessonRepositoryProvider;

  private final Provider<RequestRepeatingLessonUseCase> requestRepeatingLessonUseCaseProvider;

  private final Provider<MakeReservationUseCase> makeReservationUseCaseProvider;

  private final Provider<PrivateLessonRequestRouter> routerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<TutorPlatformProvider> platformProvider;

  private final Provider<SavePendingBookingAction> savePendingBookingActionProvider;

  private final Provider<CheckTutoringTierDownUseCase> checkTutoringTierDownUseCaseProvider;

  private final Provider<GetAvailableLessonLengthsUseCase> getAvailableLessonLengthsUseCaseProvider;

  private final Provider<ExperimentUseCase.Factory> experimentFactoryProvider;

  /**
   * The error-modal sub-ViewModel is a plain dependency here. BookLessonV2ViewModel_Factory takes
   * a provider of the same type, and BookLessonErrorModalSubViewModel_Factory below is a Factory
   * that produces it. Whether each booking ViewModel gets its own instance depends on how this
   * provider is bound.
   */
  private final Provider<BookLessonErrorModalSubViewModel> bookLessonErrorModalSubViewModelProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so create() is the only way to obtain a factory. It only stores the providers and
   * does not check them for null, so a null provider goes unnoticed until get() calls get() on it
   * and throws NullPointerException.
   */
  private PrivateLessonRequestViewModel_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<GetTutorScheduleUseCase> getTutorScheduleUseCaseProvider,
      Provider<GetAllowableLessonLengthsForTimeUseCase> getAllowableLessonLengthsUseCaseProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CanRequestRepeatUseCase> canRequestRepeatUseCaseProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonRepositoryProvider,
      Provider<RequestRepeatingLessonUseCase> requestRepeatingLessonUseCaseProvider,
      Provider<MakeReservationUseCase> makeReservationUseCaseProvider,
      Provider<PrivateLessonRequestRouter> routerProvider, Provider<Environment> environmentProvider,
      Provider<TutorPlatformProvider> platformProvider,
      Provider<SavePendingBookingAction> savePendingBookingActionProvider,
      Provider<CheckTutoringTierDownUseCase> checkTutoringTierDownUseCaseProvider,
      Provider<GetAvailableLessonLengthsUseCase> getAvailableLessonLengthsUseCaseProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<BookLessonErrorModalSubViewModel> bookLessonErrorModalSubViewModelProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The order of these assignments does not matter. What must match the ViewModel is the order
    // in which get() passes the resolved values to newInstance().
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.getTutorScheduleUseCaseProvider = getTutorScheduleUseCaseProvider;
    this.getAllowableLessonLengthsUseCaseProvider = getAllowableLessonLengthsUseCaseProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.canRequestRepeatUseCaseProvider = canRequestRepeatUseCaseProvider;
    this.repeatingLessonRepositoryProvider = repeatingLessonRepositoryProvider;
    this.requestRepeatingLessonUseCaseProvider = requestRepeatingLessonUseCaseProvider;
    this.makeReservationUseCaseProvider = makeReservationUseCaseProvider;
    this.routerProvider = routerProvider;
    this.environmentProvider = environmentProvider;
    this.platformProvider = platformProvider;
    this.savePendingBookingActionProvider = savePendingBookingActionProvider;
    this.checkTutoringTierDownUseCaseProvider = checkTutoringTierDownUseCaseProvider;
    this.getAvailableLessonLengthsUseCaseProvider = getAvailableLessonLengthsUseCaseProvider;
    this.experimentFactoryProvider = experimentFactoryProvider;
    this.bookLessonErrorModalSubViewModelProvider = bookLessonErrorModalSubViewModelProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves every dependency once per call and builds a new ViewModel, so two get() calls yield
   * two ViewModels even when the providers hand back the same objects.
   */
  @Override
  public PrivateLessonRequestViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried from
    // coroutineScopeProvider through savedStateHandleProvider in that order. If one throws, the
    // later ones are never asked and no ViewModel is built.
    return newInstance(coroutineScopeProvider.get(), tutorRepositoryProvider.get(), getTutorScheduleUseCaseProvider.get(), getAllowableLessonLengthsUseCaseProvider.get(), userSessionManagerProvider.get(), resourceManagerProvider.get(), canRequestRepeatUseCaseProvider.get(), repeatingLessonRepositoryProvider.get(), requestRepeatingLessonUseCaseProvider.get(), makeReservationUseCaseProvider.get(), routerProvider.get(), environmentProvider.get(), platformProvider.get(), savePendingBookingActionProvider.get(), checkTutoringTierDownUseCaseProvider.get(), getAvailableLessonLengthsUseCaseProvider.get(), experimentFactoryProvider.get(), bookLessonErrorModalSubViewModelProvider.get(), imageUrlProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Performs no lookup, so it can be called before any dependency exists, as long as each provider
   * can supply its value by the time get() runs.
   */
  public static PrivateLessonRequestViewModel_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<GetTutorScheduleUseCase> getTutorScheduleUseCaseProvider,
      Provider<GetAllowableLessonLengthsForTimeUseCase> getAllowableLessonLengthsUseCaseProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CanRequestRepeatUseCase> canRequestRepeatUseCaseProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonRepositoryProvider,
      Provider<RequestRepeatingLessonUseCase> requestRepeatingLessonUseCaseProvider,
      Provider<MakeReservationUseCase> makeReservationUseCaseProvider,
      Provider<PrivateLessonRequestRouter> routerProvider,
      Provider<Environment> environmentProvider, Provider<TutorPlatformProvider> platformProvider,
      Provider<SavePendingBookingAction> savePendingBookingActionProvider,
      Provider<CheckTutoringTierDownUseCase> checkTutoringTierDownUseCaseProvider,
      Provider<GetAvailableLessonLengthsUseCase> getAvailableLessonLengthsUseCaseProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<BookLessonErrorModalSubViewModel> bookLessonErrorModalSubViewModelProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Passes the providers straight through to the private constructor in the same order as its
    // parameters.
    return new PrivateLessonRequestViewModel_Factory(coroutineScopeProvider, tutorRepositoryProvider, getTutorScheduleUseCaseProvider, getAllowableLessonLengthsUseCaseProvider, userSessionManagerProvider, resourceManagerProvider, canRequestRepeatUseCaseProvider, repeatingLessonRepositoryProvider, requestRepeatingLessonUseCaseProvider, makeReservationUseCaseProvider, routerProvider, environmentProvider, platformProvider, savePendingBookingActionProvider, checkTutoringTierDownUseCaseProvider, getAvailableLessonLengthsUseCaseProvider, experimentFactoryProvider, bookLessonErrorModalSubViewModelProvider, imageUrlProvider, savedStateHandleProvider);
  }

  /**
   * Builds the ViewModel from instances a caller already holds, with no Provider involved. get()
   * also goes through here, so the constructor call is written in one place.
   */
  public static PrivateLessonRequestViewModel newInstance(CoroutineScope coroutineScope,
      TutorRepository tutorRepository, GetTutorScheduleUseCase getTutorScheduleUseCase,
      GetAllowableLessonLengthsForTimeUseCase getAllowableLessonLengthsUseCase,
      UserSessionManager userSessionManager, ResourceManager resourceManager,
      CanRequestRepeatUseCase canRequestRepeatUseCase,
      RepeatingLessonSequenceRepository repeatingLessonRepository,
      RequestRepeatingLessonUseCase requestRepeatingLessonUseCase,
      MakeReservationUseCase makeReservationUseCase, PrivateLessonRequestRouter router,
      Environment environment, TutorPlatformProvider platform,
      SavePendingBookingAction savePendingBookingAction,
      CheckTutoringTierDownUseCase checkTutoringTierDownUseCase,
      GetAvailableLessonLengthsUseCase getAvailableLessonLengthsUseCase,
      ExperimentUseCase.Factory experimentFactory,
      BookLessonErrorModalSubViewModel bookLessonErrorModalSubViewModel, ImageUrlProvider imageUrl,
      SavedStateHandle savedStateHandle) {
    // The argument order must match the PrivateLessonRequestViewModel constructor exactly. If a
    // parameter is added or moved there, this call, get(), create(), the fields and the private
    // constructor all need the same change.
    return new PrivateLessonRequestViewModel(coroutineScope, tutorRepository, getTutorScheduleUseCase, getAllowableLessonLengthsUseCase, userSessionManager, resourceManager, canRequestRepeatUseCase, repeatingLessonRepository, requestRepeatingLessonUseCase, makeReservationUseCase, router, environment, platform, savePendingBookingAction, checkTutoringTierDownUseCase, getAvailableLessonLengthsUseCase, experimentFactory, bookLessonErrorModalSubViewModel, imageUrl, savedStateHandle);
  }
}

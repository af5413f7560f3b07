/*
 * Assembles ClassroomV2LobbyViewModel, which takes 31 dependencies, from one Dagger provider per
 * dependency. create stores the providers without resolving any of them. Each get call resolves
 * every provider in field order and passes the results to newInstance, which calls the view model
 * constructor directly. Nothing is supplied at call time, so the class can implement Factory. The
 * per-lesson and per-classroom values are instead deferred to two factory dependencies, one for
 * the lobby state mapper and one for the duration listener.
 */
package com.quavavex.classroom.lobby;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.classroom.ClassroomLoadingV2Router;
import com.quavavex.classroom.ClassroomObserverStore;
import com.quavavex.classroom.usecase.AssignTutorUseCase;
import com.quavavex.classroom.usecase.CancelLessonParticipantUseCase;
import com.quavavex.classroom.usecase.GetLessonPrefCoursesUseCase;
import com.quavavex.classroom.usecase.GetVideoProviderUseCase;
import com.quavavex.classroom.usecase.GetWhiteboardParamUseCase;
import com.quavavex.classroom.usecase.PaidTrialAuthUseCase;
import com.quavavex.classroom.usecase.TransitionLessonV2UseCase;
import com.quavavex.classroom.usecase.UpdateLessonPlanPreferencesUseCase;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.tutorstatus.TutorStatusRepository;
import com.quavavex.domain.ondemand.UpdateLessonMinutesRequestedUseCase;
import com.quavavex.environment.Environment;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.social.wechat.WXApiProvider;
import com.quavavex.social.wechat.domain.RequestWechatAccessTokenUseCase;
import com.quavavex.video.api.provider.VideoPlatformStore;
import com.quavavex.ws.watch.Watcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * get takes no arguments, unlike the listener and mapper factories in this package, which is what
 * lets this class implement Factory.
 */
public final class ClassroomV2LobbyViewModel_Factory implements Factory<ClassroomV2LobbyViewModel> {
  /**
   * Fields hold providers, not values; nothing is fetched when the factory is created, so a
   * dependency that cannot be produced only fails once get runs.
   */
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<GetVideoProviderUseCase> getVideoProviderUseCaseProvider;

  private final Provider<TransitionLessonV2UseCase> transitionLessonV2UseCaseProvider;

  private final Provider<CancelLessonParticipantUseCase> cancelLessonParticipantUseCaseProvider;

  private final Provider<VideoPlatformStore> videoPlatformStoreProvider;

  /**
   * A factory rather than a mapper: as LobbyStateMapperImpl_Factory shows, building the mapper
   * needs a classroom id, a VideoPlatform and a ClassroomObserver, none of which newInstance
   * receives.
   */
  private final Provider<LobbyStateMapper.Factory> lobbyStateMapperFactoryProvider;

  /**
   * Named like the dependency type, but it is a Provider wrapping a DispatcherProvider; get calls
   * get() on it once to obtain the DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ClassroomObserverStore> classroomObserverStoreProvider;

  /**
   * ClassroomLobbyResource_Factory in this package builds this type from a Context alone.
   */
  private final Provider<ClassroomLobbyResource> lobbyResourceProvider;

  private final Provider<Watcher> watcherProvider;

  /**
   * Same naming pattern as the dispatcher field: this is a Provider whose get() yields the
   * WXApiProvider handed to the view model.
   */
  private final Provider<WXApiProvider> wxApiProvider;

  /**
   * Several field names differ from their types (routerProvider yields a ClassroomLoadingV2Router,
   * whiteBoardParamUseCaseProvider a GetWhiteboardParamUseCase,
   * updateMinutesRequestedUseCaseProvider an UpdateLessonMinutesRequestedUseCase), so match fields
   * by type and position, not by name.
   */
  private final Provider<ClassroomLoadingV2Router> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private final Provider<AssignTutorUseCase> assignTutorUseCaseProvider;

  private final Provider<GetWhiteboardParamUseCase> whiteBoardParamUseCaseProvider;

  private final Provider<PaidTrialAuthUseCase> paidTrialAuthUseCaseProvider;

  private final Provider<RequestWechatAccessTokenUseCase> requestWechatAccessTokenUseCaseProvider;

  private final Provider<UpdateLessonMinutesRequestedUseCase> updateMinutesRequestedUseCaseProvider;

  /**
   * The field types are LessonDurationInputValidator and LessonDurationServerErrorMapper.
   * LessonDurationInputValidatorImpl_Factory and LessonDurationServerErrorMapperImpl_Factory in
   * this package build the Impl classes, each from a Context.
   */
  private final Provider<LessonDurationInputValidator> lessonDurationInputValidatorProvider;

  private final Provider<LessonDurationServerErrorMapper> lessonDurationServerErrorMapperProvider;

  /**
   * Defers building the listener, because AllowableDurationInfoListenerImpl_Factory shows that the
   * listener needs a lesson id and a classroom id passed in on each call.
   */
  private final Provider<AllowableDurationInfoListener.Factory> allowableDurationInfoListenerFactoryProvider;

  private final Provider<GetLessonPrefCoursesUseCase> getLessonPrefCoursesUseCaseProvider;

  private final Provider<UpdateLessonPlanPreferencesUseCase> updateLessonPlanPreferencesUseCaseProvider;

  /**
   * Typed as a plain CoroutineScope; the view model receives whatever scope this provider returns,
   * with no wrapping here.
   */
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<TutorStatusRepository> tutorStatusRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  /**
   * Another Provider named after its dependency type; get() on it yields the ImageUrlProvider
   * passed to the view model.
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Last constructor argument; it is resolved together with the others on each get, so each view
   * model receives whatever handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private constructor reached only through create. Its 31 parameters follow the same order as
   * the fields, the create parameters and the newInstance arguments. All four lists must be kept
   * in step when a dependency is added or removed.
   */
  private ClassroomV2LobbyViewModel_Factory(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<GetVideoProviderUseCase> getVideoProviderUseCaseProvider,
      Provider<TransitionLessonV2UseCase> transitionLessonV2UseCaseProvider,
      Provider<CancelLessonParticipantUseCase> cancelLessonParticipantUseCaseProvider,
      Provider<VideoPlatformStore> videoPlatformStoreProvider,
      Provider<LobbyStateMapper.Factory> lobbyStateMapperFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ClassroomObserverStore> classroomObserverStoreProvider,
      Provider<ClassroomLobbyResource> lobbyResourceProvider, Provider<Watcher> watcherProvider,
      Provider<WXApiProvider> wxApiProvider,
      Provider<ClassroomLoadingV2Router> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<AssignTutorUseCase> assignTutorUseCaseProvider,
      Provider<GetWhiteboardParamUseCase> whiteBoardParamUseCaseProvider,
      Provider<PaidTrialAuthUseCase> paidTrialAuthUseCaseProvider,
      Provider<RequestWechatAccessTokenUseCase> requestWechatAccessTokenUseCaseProvider,
      Provider<UpdateLessonMinutesRequestedUseCase> updateMinutesRequestedUseCaseProvider,
      Provider<LessonDurationInputValidator> lessonDurationInputValidatorProvider,
      Provider<LessonDurationServerErrorMapper> lessonDurationServerErrorMapperProvider,
      Provider<AllowableDurationInfoListener.Factory> allowableDurationInfoListenerFactoryProvider,
      Provider<GetLessonPrefCoursesUseCase> getLessonPrefCoursesUseCaseProvider,
      Provider<UpdateLessonPlanPreferencesUseCase> updateLessonPlanPreferencesUseCaseProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<TutorStatusRepository> tutorStatusRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores references; no provider is called here.
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.getVideoProviderUseCaseProvider = getVideoProviderUseCaseProvider;
    this.transitionLessonV2UseCaseProvider = transitionLessonV2UseCaseProvider;
    this.cancelLessonParticipantUseCaseProvider = cancelLessonParticipantUseCaseProvider;
    this.videoPlatformStoreProvider = videoPlatformStoreProvider;
    this.lobbyStateMapperFactoryProvider = lobbyStateMapperFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.classroomObserverStoreProvider = classroomObserverStoreProvider;
    this.lobbyResourceProvider = lobbyResourceProvider;
    this.watcherProvider = watcherProvider;
    this.wxApiProvider = wxApiProvider;
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.assignTutorUseCaseProvider = assignTutorUseCaseProvider;
    this.whiteBoardParamUseCaseProvider = whiteBoardParamUseCaseProvider;
    this.paidTrialAuthUseCaseProvider = paidTrialAuthUseCaseProvider;
    this.requestWechatAccessTokenUseCaseProvider = requestWechatAccessTokenUseCaseProvider;
    this.updateMinutesRequestedUseCaseProvider = updateMinutesRequestedUseCaseProvider;
    this.lessonDurationInputValidatorProvider = lessonDurationInputValidatorProvider;
    this.lessonDurationServerErrorMapperProvider = lessonDurationServerErrorMapperProvider;
    this.allowableDurationInfoListenerFactoryProvider = allowableDurationInfoListenerFactoryProvider;
    this.getLessonPrefCoursesUseCaseProvider = getLessonPrefCoursesUseCaseProvider;
    this.updateLessonPlanPreferencesUseCaseProvider = updateLessonPlanPreferencesUseCaseProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.environmentProvider = environmentProvider;
    this.tutorStatusRepositoryProvider = tutorStatusRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call resolves all 31 providers again and builds a new view model, so two view models
   * share a dependency only when its provider returns the same object both times.
   */
  @Override
  public ClassroomV2LobbyViewModel get() {
    // Java evaluates arguments left to right, so the providers run in field order. If one of them
    // throws, the ones before it have already run and no view model is built.
    return newInstance(lessonV2RepositoryProvider.get(), getVideoProviderUseCaseProvider.get(), transitionLessonV2UseCaseProvider.get(), cancelLessonParticipantUseCaseProvider.get(), videoPlatformStoreProvider.get(), lobbyStateMapperFactoryProvider.get(), dispatcherProvider.get(), classroomObserverStoreProvider.get(), lobbyResourceProvider.get(), watcherProvider.get(), wxApiProvider.get(), routerProvider.get(), userSessionManagerProvider.get(), studentBalanceManagerProvider.get(), assignTutorUseCaseProvider.get(), whiteBoardParamUseCaseProvider.get(), paidTrialAuthUseCaseProvider.get(), requestWechatAccessTokenUseCaseProvider.get(), updateMinutesRequestedUseCaseProvider.get(), lessonDurationInputValidatorProvider.get(), lessonDurationServerErrorMapperProvider.get(), allowableDurationInfoListenerFactoryProvider.get(), getLessonPrefCoursesUseCaseProvider.get(), updateLessonPlanPreferencesUseCaseProvider.get(), applicationCoroutineScopeProvider.get(), loggingManagerProvider.get(), environmentProvider.get(), tutorStatusRepositoryProvider.get(), tutorRepositoryProvider.get(), imageUrlProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Public entry point that wraps the providers in a new factory; because it resolves nothing,
   * calling it triggers no dependency construction.
   */
  public static ClassroomV2LobbyViewModel_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<GetVideoProviderUseCase> getVideoProviderUseCaseProvider,
      Provider<TransitionLessonV2UseCase> transitionLessonV2UseCaseProvider,
      Provider<CancelLessonParticipantUseCase> cancelLessonParticipantUseCaseProvider,
      Provider<VideoPlatformStore> videoPlatformStoreProvider,
      Provider<LobbyStateMapper.Factory> lobbyStateMapperFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ClassroomObserverStore> classroomObserverStoreProvider,
      Provider<ClassroomLobbyResource> lobbyResourceProvider, Provider<Watcher> watcherProvider,
      Provider<WXApiProvider> wxApiProvider, Provider<ClassroomLoadingV2Router> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<AssignTutorUseCase> assignTutorUseCaseProvider,
      Provider<GetWhiteboardParamUseCase> whiteBoardParamUseCaseProvider,
      Provider<PaidTrialAuthUseCase> paidTrialAuthUseCaseProvider,
      Provider<RequestWechatAccessTokenUseCase> requestWechatAccessTokenUseCaseProvider,
      Provider<UpdateLessonMinutesRequestedUseCase> updateMinutesRequestedUseCaseProvider,
      Provider<LessonDurationInputValidator> lessonDurationInputValidatorProvider,
      Provider<LessonDurationServerErrorMapper> lessonDurationServerErrorMapperProvider,
      Provider<AllowableDurationInfoListener.Factory> allowableDurationInfoListenerFactoryProvider,
      Provider<GetLessonPrefCoursesUseCase> getLessonPrefCoursesUseCaseProvider,
      Provider<UpdateLessonPlanPreferencesUseCase> updateLessonPlanPreferencesUseCaseProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<LoggingManager> loggingManagerProvider, Provider<Environment> environmentProvider,
      Provider<TutorStatusRepository> tutorStatusRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider, Provider<ImageUrlProvider> imageUrlProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Passes the providers positionally in constructor order; a reordered call only compiles if
    // the swapped providers share a type.
    return new ClassroomV2LobbyViewModel_Factory(lessonV2RepositoryProvider, getVideoProviderUseCaseProvider, transitionLessonV2UseCaseProvider, cancelLessonParticipantUseCaseProvider, videoPlatformStoreProvider, lobbyStateMapperFactoryProvider, dispatcherProvider, classroomObserverStoreProvider, lobbyResourceProvider, watcherProvider, wxApiProvider, routerProvider, userSessionManagerProvider, studentBalanceManagerProvider, assignTutorUseCaseProvider, whiteBoardParamUseCaseProvider, paidTrialAuthUseCaseProvider, requestWechatAccessTokenUseCaseProvider, updateMinutesRequestedUseCaseProvider, lessonDurationInputValidatorProvider, lessonDurationServerErrorMapperProvider, allowableDurationInfoListenerFactoryProvider, getLessonPrefCoursesUseCaseProvider, updateLessonPlanPreferencesUseCaseProvider, applicationCoroutineScopeProvider, loggingManagerProvider, environmentProvider, tutorStatusRepositoryProvider, tutorRepositoryProvider, imageUrlProvider, savedStateHandleProvider);
  }

  /**
   * Static and provider-free, so code that already holds the 31 objects can build the view model
   * without a factory instance.
   */
  public static ClassroomV2LobbyViewModel newInstance(LessonV2Repository lessonV2Repository,
      GetVideoProviderUseCase getVideoProviderUseCase,
      TransitionLessonV2UseCase transitionLessonV2UseCase,
      CancelLessonParticipantUseCase cancelLessonParticipantUseCase,
      VideoPlatformStore videoPlatformStore, LobbyStateMapper.Factory lobbyStateMapperFactory,
      DispatcherProvider dispatcherProvider, ClassroomObserverStore classroomObserverStore,
      ClassroomLobbyResource lobbyResource, Watcher watcher, WXApiProvider wxApiProvider,
      ClassroomLoadingV2Router router, UserSessionManager userSessionManager,
      StudentBalanceManager studentBalanceManager, AssignTutorUseCase assignTutorUseCase,
      GetWhiteboardParamUseCase whiteBoardParamUseCase, PaidTrialAuthUseCase paidTrialAuthUseCase,
      RequestWechatAccessTokenUseCase requestWechatAccessTokenUseCase,
      UpdateLessonMinutesRequestedUseCase updateMinutesRequestedUseCase,
      LessonDurationInputValidator lessonDurationInputValidator,
      LessonDurationServerErrorMapper lessonDurationServerErrorMapper,
      AllowableDurationInfoListener.Factory allowableDurationInfoListenerFactory,
      GetLessonPrefCoursesUseCase getLessonPrefCoursesUseCase,
      UpdateLessonPlanPreferencesUseCase updateLessonPlanPreferencesUseCase,
      CoroutineScope applicationCoroutineScope, LoggingManager loggingManager,
      Environment environment, TutorStatusRepository tutorStatusRepository,
      TutorRepository tutorRepository, ImageUrlProvider imageUrlProvider,
      SavedStateHandle savedStateHandle) {
    // Arguments go straight to the view model constructor in the same order they were received,
    // with no checks or substitutions.
    return new ClassroomV2LobbyViewModel(lessonV2Repository, getVideoProviderUseCase, transitionLessonV2UseCase, cancelLessonParticipantUseCase, videoPlatformStore, lobbyStateMapperFactory, dispatcherProvider, classroomObserverStore, lobbyResource, watcher, wxApiProvider, router, userSessionManager, studentBalanceManager, assignTutorUseCase, whiteBoardParamUseCase, paidTrialAuthUseCase, requestWechatAccessTokenUseCase, updateMinutesRequestedUseCase, lessonDurationInputValidator, lessonDurationServerErrorMapper, allowableDurationInfoListenerFactory, getLessonPrefCoursesUseCase, updateLessonPlanPreferencesUseCase, applicationCoroutineScope, loggingManager, environment, tutorStatusRepository, tutorRepository, imageUrlProvider, savedStateHandle);
  }
}

/*
 * Assembles ClassroomV2ViewModel from twenty dependencies. create stores one Provider for each,
 * and get resolves every one of them in a fixed order and passes the results to newInstance, which
 * calls the view model constructor with the same arguments in the same positions. Five of the
 * dependencies are factories: for the text chat manager, classroom state mapper, student drawing
 * processor, heartbeat and chat websocket manager. For these, the view model receives the means to
 * build those collaborators rather than finished objects. Nothing is cached, so each get builds a
 * new view model.
 */
package com.quavavex.classroom;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.classroom.classroom.ClassroomResource;
import com.quavavex.classroom.classroom.ClassroomStateMapper;
import com.quavavex.classroom.heartbeat.LessonParticipantHeartBeat;
import com.quavavex.classroom.usecase.GetClassroomInitDataUseCase;
import com.quavavex.classroom.usecase.GetVideoProviderUseCase;
import com.quavavex.classroom.usecase.TransitionLessonV2UseCase;
import com.quavavex.classroom.usecase.UpdateVideoStreamIdUseCase;
import com.quavavex.common.pip.PipStateManager;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.textchat.TalonChatWSManager;
import com.quavavex.textchat.TextChatManager;
import com.quavavex.user.AuthRoleProvider;
import com.quavavex.video.api.provider.VideoPlatformStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ClassroomV2ViewModel_Factory implements Factory<ClassroomV2ViewModel> {
  /**
   * Supplies the androidx SavedStateHandle, the lifecycle library's key-value store of saved state
   * for a view model. Like every other provider here, it is resolved once per get and becomes the
   * first constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This field and the other providers typed with a nested Factory yield factories, not finished
   * objects. Creating those collaborators is therefore left to the view model.
   */
  private final Provider<TextChatManager.Factory> textChatManagerFactoryProvider;

  private final Provider<VideoPlatformStore> videoPlatformStoreProvider;

  private final Provider<GetVideoProviderUseCase> getVideoProviderUseCaseProvider;

  /**
   * Typed by the ClassroomObserverStore interface, so the binding chosen for that interface
   * decides which store the view model receives.
   */
  private final Provider<ClassroomObserverStore> classroomObserverStoreProvider;

  private final Provider<ClassroomStateMapper.Factory> classroomStateMapperFactoryProvider;

  private final Provider<StudentDrawingProcessor.Factory> studentDrawingProcessorFactoryProvider;

  private final Provider<ClassroomResource> classroomResourceProvider;

  /**
   * The field name lacks the usual Provider suffix because the injected type is itself called
   * DispatcherProvider. The field is a Provider that yields that dispatcher source.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TransitionLessonV2UseCase> transitionLessonV2UseCaseProvider;

  private final Provider<UpdateVideoStreamIdUseCase> updateVideoStreamIdUseCaseProvider;

  private final Provider<GetClassroomInitDataUseCase> getClassroomInitDataUseCaseProvider;

  /**
   * Named routerProvider but yields a ClassroomLoadingV2Router, which the constructor receives
   * under the parameter name router.
   */
  private final Provider<ClassroomLoadingV2Router> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Same naming pattern as dispatcherProvider: the injected type is AuthRoleProvider, and this
   * field is the Provider that yields it.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<PipStateManager> pipStateManagerProvider;

  private final Provider<LessonParticipantHeartBeat.Factory> heartBeatFactoryProvider;

  /**
   * The CoroutineScope is injected rather than created here, so work launched in it lives as long
   * as the binding that supplies the scope allows.
   */
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private final Provider<TalonChatWSManager.Factory> talonChatWSManagerFactoryProvider;

  /**
   * Private, so instances come only from create. The twenty providers are stored exactly as given,
   * and none is resolved or checked at this point.
   */
  private ClassroomV2ViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TextChatManager.Factory> textChatManagerFactoryProvider,
      Provider<VideoPlatformStore> videoPlatformStoreProvider,
      Provider<GetVideoProviderUseCase> getVideoProviderUseCaseProvider,
      Provider<ClassroomObserverStore> classroomObserverStoreProvider,
      Provider<ClassroomStateMapper.Factory> classroomStateMapperFactoryProvider,
      Provider<StudentDrawingProcessor.Factory> studentDrawingProcessorFactoryProvider,
      Provider<ClassroomResource> classroomResourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TransitionLessonV2UseCase> transitionLessonV2UseCaseProvider,
      Provider<UpdateVideoStreamIdUseCase> updateVideoStreamIdUseCaseProvider,
      Provider<GetClassroomInitDataUseCase> getClassroomInitDataUseCaseProvider,
      Provider<ClassroomLoadingV2Router> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<PipStateManager> pipStateManagerProvider,
      Provider<LessonParticipantHeartBeat.Factory> heartBeatFactoryProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<TalonChatWSManager.Factory> talonChatWSManagerFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.textChatManagerFactoryProvider = textChatManagerFactoryProvider;
    this.videoPlatformStoreProvider = videoPlatformStoreProvider;
    this.getVideoProviderUseCaseProvider = getVideoProviderUseCaseProvider;
    this.classroomObserverStoreProvider = classroomObserverStoreProvider;
    this.classroomStateMapperFactoryProvider = classroomStateMapperFactoryProvider;
    this.studentDrawingProcessorFactoryProvider = studentDrawingProcessorFactoryProvider;
    this.classroomResourceProvider = classroomResourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.transitionLessonV2UseCaseProvider = transitionLessonV2UseCaseProvider;
    this.updateVideoStreamIdUseCaseProvider = updateVideoStreamIdUseCaseProvider;
    this.getClassroomInitDataUseCaseProvider = getClassroomInitDataUseCaseProvider;
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.authRoleProvider = authRoleProvider;
    this.pipStateManagerProvider = pipStateManagerProvider;
    this.heartBeatFactoryProvider = heartBeatFactoryProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.talonChatWSManagerFactoryProvider = talonChatWSManagerFactoryProvider;
  }

  @Override
  public ClassroomV2ViewModel get() {
    // Resolves all twenty providers in declaration order and passes them by position. If any
    // provider throws, the exception leaves get, no view model is built, and objects already
    // resolved earlier in the list go unused.
    return newInstance(savedStateHandleProvider.get(), textChatManagerFactoryProvider.get(), videoPlatformStoreProvider.get(), getVideoProviderUseCaseProvider.get(), classroomObserverStoreProvider.get(), classroomStateMapperFactoryProvider.get(), studentDrawingProcessorFactoryProvider.get(), classroomResourceProvider.get(), dispatcherProvider.get(), transitionLessonV2UseCaseProvider.get(), updateVideoStreamIdUseCaseProvider.get(), getClassroomInitDataUseCaseProvider.get(), routerProvider.get(), userSessionManagerProvider.get(), authRoleProvider.get(), pipStateManagerProvider.get(), heartBeatFactoryProvider.get(), applicationCoroutineScopeProvider.get(), loggingManagerProvider.get(), talonChatWSManagerFactoryProvider.get());
  }

  /**
   * Only wraps the providers and resolves nothing. A provider that cannot yet produce its value at
   * wiring time is fine, as long as it can when get runs.
   */
  public static ClassroomV2ViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TextChatManager.Factory> textChatManagerFactoryProvider,
      Provider<VideoPlatformStore> videoPlatformStoreProvider,
      Provider<GetVideoProviderUseCase> getVideoProviderUseCaseProvider,
      Provider<ClassroomObserverStore> classroomObserverStoreProvider,
      Provider<ClassroomStateMapper.Factory> classroomStateMapperFactoryProvider,
      Provider<StudentDrawingProcessor.Factory> studentDrawingProcessorFactoryProvider,
      Provider<ClassroomResource> classroomResourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TransitionLessonV2UseCase> transitionLessonV2UseCaseProvider,
      Provider<UpdateVideoStreamIdUseCase> updateVideoStreamIdUseCaseProvider,
      Provider<GetClassroomInitDataUseCase> getClassroomInitDataUseCaseProvider,
      Provider<ClassroomLoadingV2Router> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<PipStateManager> pipStateManagerProvider,
      Provider<LessonParticipantHeartBeat.Factory> heartBeatFactoryProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<TalonChatWSManager.Factory> talonChatWSManagerFactoryProvider) {
    return new ClassroomV2ViewModel_Factory(savedStateHandleProvider, textChatManagerFactoryProvider, videoPlatformStoreProvider, getVideoProviderUseCaseProvider, classroomObserverStoreProvider, classroomStateMapperFactoryProvider, studentDrawingProcessorFactoryProvider, classroomResourceProvider, dispatcherProvider, transitionLessonV2UseCaseProvider, updateVideoStreamIdUseCaseProvider, getClassroomInitDataUseCaseProvider, routerProvider, userSessionManagerProvider, authRoleProvider, pipStateManagerProvider, heartBeatFactoryProvider, applicationCoroutineScopeProvider, loggingManagerProvider, talonChatWSManagerFactoryProvider);
  }

  /**
   * Can be called directly with objects already built, bypassing the providers. All twenty
   * parameter types are distinct, so a reordering after this list or the constructor changes shows
   * up as a type error rather than a silent swap.
   */
  public static ClassroomV2ViewModel newInstance(SavedStateHandle savedStateHandle,
      TextChatManager.Factory textChatManagerFactory, VideoPlatformStore videoPlatformStore,
      GetVideoProviderUseCase getVideoProviderUseCase,
      ClassroomObserverStore classroomObserverStore,
      ClassroomStateMapper.Factory classroomStateMapperFactory,
      StudentDrawingProcessor.Factory studentDrawingProcessorFactory,
      ClassroomResource classroomResource, DispatcherProvider dispatcherProvider,
      TransitionLessonV2UseCase transitionLessonV2UseCase,
      UpdateVideoStreamIdUseCase updateVideoStreamIdUseCase,
      GetClassroomInitDataUseCase getClassroomInitDataUseCase, ClassroomLoadingV2Router router,
      UserSessionManager userSessionManager, AuthRoleProvider authRoleProvider,
      PipStateManager pipStateManager, LessonParticipantHeartBeat.Factory heartBeatFactory,
      CoroutineScope applicationCoroutineScope, LoggingManager loggingManager,
      TalonChatWSManager.Factory talonChatWSManagerFactory) {
    // The constructor call mirrors the parameter list one to one. Adding a dependency means
    // updating the fields, both constructor parameter lists, get, create, this signature and this
    // call together.
    return new ClassroomV2ViewModel(savedStateHandle, textChatManagerFactory, videoPlatformStore, getVideoProviderUseCase, classroomObserverStore, classroomStateMapperFactory, studentDrawingProcessorFactory, classroomResource, dispatcherProvider, transitionLessonV2UseCase, updateVideoStreamIdUseCase, getClassroomInitDataUseCase, router, userSessionManager, authRoleProvider, pipStateManager, heartBeatFactory, applicationCoroutineScope, loggingManager, talonChatWSManagerFactory);
  }
}

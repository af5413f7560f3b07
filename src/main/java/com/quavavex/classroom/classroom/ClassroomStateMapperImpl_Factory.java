/*
 * Builds ClassroomStateMapperImpl objects that need both injected services and values known only
 * at the call site. create stores twelve providers without calling them. get then takes the
 * classroom id, slides URL, track list, observer and video platform from the caller, pulls one
 * instance from each stored provider, and passes everything to newInstance, which calls the
 * constructor by position. Unlike ClassroomResource_Factory, this class does not implement
 * Factory, because its get needs five arguments, so callers hold this class itself.
 */
package com.quavavex.classroom.classroom;

import android.content.Context;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.classroom.ClassroomObserver;
import com.quavavex.classroom.usecase.RaiseHandUseCase;
import com.quavavex.classroom.usecase.ToggleCaptionUseCase;
import com.quavavex.environment.Environment;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.experiment.ExperimentUseCase;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.storage.LocalStorage;
import com.quavavex.video.api.VideoPlatform;

import dagger.internal.Provider;

import java.util.List;

public final class ClassroomStateMapperImpl_Factory {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  /**
   * Supplies a factory for LessonSlidesAndWhiteboard rather than an instance, so building that
   * object is left to the mapper.
   */
  private final Provider<LessonSlidesAndWhiteboard.Factory> lessonSlidesAndWhiteboardFactoryProvider;

  private final Provider<ExperimentUseCase.Factory> experimentFactoryProvider;

  /**
   * Supplies a factory rather than a LessonSummaryUpdateObserver instance, so the mapper builds
   * its own observer later.
   */
  private final Provider<LessonSummaryUpdateObserver.Factory> lessonSummaryUpdateObserverFactoryProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<ToggleCaptionUseCase> toggleCaptionUseCaseProvider;

  private final Provider<RaiseHandUseCase> raiseHandUseCaseProvider;

  /**
   * Despite its name, this field holds a Provider, and its get() yields the ImageUrlProvider
   * passed on to the mapper.
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * The constructor only stores the providers and calls none of them, so nothing is resolved until
   * get runs. It is private, so instances come only from create.
   */
  private ClassroomStateMapperImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<LessonSlidesAndWhiteboard.Factory> lessonSlidesAndWhiteboardFactoryProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<LessonSummaryUpdateObserver.Factory> lessonSummaryUpdateObserverFactoryProvider,
      Provider<Context> applicationContextProvider, Provider<Environment> environmentProvider,
      Provider<ToggleCaptionUseCase> toggleCaptionUseCaseProvider,
      Provider<RaiseHandUseCase> raiseHandUseCaseProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.localStorageProvider = localStorageProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.lessonSlidesAndWhiteboardFactoryProvider = lessonSlidesAndWhiteboardFactoryProvider;
    this.experimentFactoryProvider = experimentFactoryProvider;
    this.lessonSummaryUpdateObserverFactoryProvider = lessonSummaryUpdateObserverFactoryProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.environmentProvider = environmentProvider;
    this.toggleCaptionUseCaseProvider = toggleCaptionUseCaseProvider;
    this.raiseHandUseCaseProvider = raiseHandUseCaseProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  /**
   * Each call pulls a value from every provider at that moment, so whether the mapper shares those
   * services with other objects depends on how each provider is bound, not on this class. The five
   * caller arguments are passed through unchanged, with no null or empty checks here.
   */
  public ClassroomStateMapperImpl get(String classroomId, String slidesUrl, List<String> tracks,
      ClassroomObserver observer, VideoPlatform classroomPlatform) {
    return newInstance(classroomId, slidesUrl, tracks, observer, classroomPlatform, dispatcherProvider.get(), userSessionManagerProvider.get(), localStorageProvider.get(), loggingManagerProvider.get(), lessonSlidesAndWhiteboardFactoryProvider.get(), experimentFactoryProvider.get(), lessonSummaryUpdateObserverFactoryProvider.get(), applicationContextProvider.get(), environmentProvider.get(), toggleCaptionUseCaseProvider.get(), raiseHandUseCaseProvider.get(), imageUrlProvider.get());
  }

  /**
   * The providers must be given in the constructor's order. Each parameter has a different generic
   * type, so a swapped argument fails to compile instead of miswiring silently.
   */
  public static ClassroomStateMapperImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<LessonSlidesAndWhiteboard.Factory> lessonSlidesAndWhiteboardFactoryProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<LessonSummaryUpdateObserver.Factory> lessonSummaryUpdateObserverFactoryProvider,
      Provider<Context> applicationContextProvider, Provider<Environment> environmentProvider,
      Provider<ToggleCaptionUseCase> toggleCaptionUseCaseProvider,
      Provider<RaiseHandUseCase> raiseHandUseCaseProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new ClassroomStateMapperImpl_Factory(dispatcherProvider, userSessionManagerProvider, localStorageProvider, loggingManagerProvider, lessonSlidesAndWhiteboardFactoryProvider, experimentFactoryProvider, lessonSummaryUpdateObserverFactoryProvider, applicationContextProvider, environmentProvider, toggleCaptionUseCaseProvider, raiseHandUseCaseProvider, imageUrlProvider);
  }

  /**
   * The caller values come first and the injected services after, in the order the
   * ClassroomStateMapperImpl constructor expects. This method can also build a mapper directly
   * from ready instances, without any providers.
   */
  public static ClassroomStateMapperImpl newInstance(String classroomId, String slidesUrl,
      List<String> tracks, ClassroomObserver observer, VideoPlatform classroomPlatform,
      DispatcherProvider dispatcherProvider, UserSessionManager userSessionManager,
      LocalStorage localStorage, LoggingManager loggingManager,
      LessonSlidesAndWhiteboard.Factory lessonSlidesAndWhiteboardFactory,
      ExperimentUseCase.Factory experimentFactory,
      LessonSummaryUpdateObserver.Factory lessonSummaryUpdateObserverFactory,
      Context applicationContext, Environment environment,
      ToggleCaptionUseCase toggleCaptionUseCase, RaiseHandUseCase raiseHandUseCase,
      ImageUrlProvider imageUrlProvider) {
    // Arguments are forwarded by position, so adding or reordering a constructor parameter needs
    // matching changes here, in get and in create.
    return new ClassroomStateMapperImpl(classroomId, slidesUrl, tracks, observer, classroomPlatform, dispatcherProvider, userSessionManager, localStorage, loggingManager, lessonSlidesAndWhiteboardFactory, experimentFactory, lessonSummaryUpdateObserverFactory, applicationContext, environment, toggleCaptionUseCase, raiseHandUseCase, imageUrlProvider);
  }
}

/*
 * Builds LessonSlidesAndWhiteboard objects from ten stored providers plus a tutor id and a
 * ClassroomObserver that only the caller knows. create stores the providers, and each get call
 * resolves all ten at that moment. get then forwards them, together with the two caller values, to
 * newInstance, which calls the constructor. The caller values sit in the middle of the
 * constructor's argument list, after the application context and before the feature flag manager,
 * so get and newInstance interleave them rather than appending them.
 */
package com.quavavex.classroom.classroom;

import android.content.Context;

import com.quavavex.classroom.ClassroomObserver;
import com.quavavex.classroom.usecase.GetWhiteboardParamUseCase;
import com.quavavex.data.lessonplan.LessonPlanRepository;
import com.quavavex.data.studentlearningtargets.StudentLearningTargetDataLoader;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.provider.featureflag.FeatureFlagManager;
import com.quavavex.user.AuthRoleProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Provider;

public final class LessonSlidesAndWhiteboard_Factory {
  /**
   * Holds a Provider of AuthRoleProvider, and its get() yields the role provider itself.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Supplies the GetWhiteboardParamUseCase that the built object receives as its fourth
   * constructor argument.
   */
  private final Provider<GetWhiteboardParamUseCase> whiteBoardParamUseCaseProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<LessonPlanRepository> lessonPlanRepositoryProvider;

  private final Provider<StudentLearningTargetDataLoader> studentLearningTargetDataLoaderProvider;

  /**
   * Despite its name, this field is a Provider, and its get() returns the ImageUrlProvider passed
   * last to the constructor.
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * The constructor only stores the providers and calls none of them, so dependency resolution
   * waits until get. It is private, so instances come only from create.
   */
  private LessonSlidesAndWhiteboard_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetWhiteboardParamUseCase> whiteBoardParamUseCaseProvider,
      Provider<Context> applicationContextProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<StudentLearningTargetDataLoader> studentLearningTargetDataLoaderProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.authRoleProvider = authRoleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.whiteBoardParamUseCaseProvider = whiteBoardParamUseCaseProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.lessonPlanRepositoryProvider = lessonPlanRepositoryProvider;
    this.studentLearningTargetDataLoaderProvider = studentLearningTargetDataLoaderProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  /**
   * tutorId and observer are forwarded unchanged with no null check. Every provider is queried on
   * each call, so two results may or may not share service instances, depending on how each
   * provider is bound.
   */
  public LessonSlidesAndWhiteboard get(String tutorId, ClassroomObserver observer) {
    // tutorId and observer sit in positions six and seven here, to match newInstance's parameter
    // order.
    return newInstance(authRoleProvider.get(), dispatcherProvider.get(), userSessionManagerProvider.get(), whiteBoardParamUseCaseProvider.get(), applicationContextProvider.get(), tutorId, observer, featureFlagManagerProvider.get(), resourceManagerProvider.get(), lessonPlanRepositoryProvider.get(), studentLearningTargetDataLoaderProvider.get(), imageUrlProvider.get());
  }

  /**
   * The providers are passed in constructor order. The tutor id and observer are not among them,
   * because they only arrive through get.
   */
  public static LessonSlidesAndWhiteboard_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetWhiteboardParamUseCase> whiteBoardParamUseCaseProvider,
      Provider<Context> applicationContextProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<StudentLearningTargetDataLoader> studentLearningTargetDataLoaderProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new LessonSlidesAndWhiteboard_Factory(authRoleProvider, dispatcherProvider, userSessionManagerProvider, whiteBoardParamUseCaseProvider, applicationContextProvider, featureFlagManagerProvider, resourceManagerProvider, lessonPlanRepositoryProvider, studentLearningTargetDataLoaderProvider, imageUrlProvider);
  }

  /**
   * The parameters follow the LessonSlidesAndWhiteboard constructor's order exactly, so this
   * method can build an instance from ready values without any providers.
   */
  public static LessonSlidesAndWhiteboard newInstance(AuthRoleProvider authRoleProvider,
      DispatcherProvider dispatcherProvider, UserSessionManager userSessionManager,
      GetWhiteboardParamUseCase whiteBoardParamUseCase, Context applicationContext, String tutorId,
      ClassroomObserver observer, FeatureFlagManager featureFlagManager,
      ResourceManager resourceManager, LessonPlanRepository lessonPlanRepository,
      StudentLearningTargetDataLoader studentLearningTargetDataLoader,
      ImageUrlProvider imageUrlProvider) {
    return new LessonSlidesAndWhiteboard(authRoleProvider, dispatcherProvider, userSessionManager, whiteBoardParamUseCase, applicationContext, tutorId, observer, featureFlagManager, resourceManager, lessonPlanRepository, studentLearningTargetDataLoader, imageUrlProvider);
  }
}

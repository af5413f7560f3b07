/*
 * Builds a PendingRepeatLessonDetailsViewModel for Dagger from seven providers, including one for
 * the Android SavedStateHandle. create stores the providers in final fields; get resolves each one
 * in order and passes the results to newInstance, which calls the view model constructor, so every
 * get returns a new view model.
 */
package com.quavavex.lessonv2.schedule.pendingrepeatlessondetails;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lessonv2.schedule.navigation.PendingRepeatLessonRouter;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PendingRepeatLessonDetailsViewModel_Factory implements Factory<PendingRepeatLessonDetailsViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Named repeatingLessonRepositoryProvider but typed RepeatingLessonSequenceRepository; it feeds
   * the constructor's fourth parameter.
   */
  private final Provider<RepeatingLessonSequenceRepository> repeatingLessonRepositoryProvider;

  private final Provider<PendingRepeatLessonRouter> pendingRepeatLessonRouterProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Resolved through a provider like the other dependencies, so each get receives whatever handle
   * that provider returns at call time rather than one fixed when the factory was created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so create is the only way in; arguments are stored without checks, and a null
   * provider shows up only as a NullPointerException in get.
   */
  private PendingRepeatLessonDetailsViewModel_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonRepositoryProvider,
      Provider<PendingRepeatLessonRouter> pendingRepeatLessonRouterProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.repeatingLessonRepositoryProvider = repeatingLessonRepositoryProvider;
    this.pendingRepeatLessonRouterProvider = pendingRepeatLessonRouterProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PendingRepeatLessonDetailsViewModel get() {
    // The seven providers are resolved left to right, user session first and saved state handle
    // last; if one throws, no view model is built and the values already resolved are dropped.
    return newInstance(userSessionManagerProvider.get(), tutorRepositoryProvider.get(), resourceManagerProvider.get(), repeatingLessonRepositoryProvider.get(), pendingRepeatLessonRouterProvider.get(), imageUrlProvider.get(), savedStateHandleProvider.get());
  }

  public static PendingRepeatLessonDetailsViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonRepositoryProvider,
      Provider<PendingRepeatLessonRouter> pendingRepeatLessonRouterProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PendingRepeatLessonDetailsViewModel_Factory(userSessionManagerProvider, tutorRepositoryProvider, resourceManagerProvider, repeatingLessonRepositoryProvider, pendingRepeatLessonRouterProvider, imageUrlProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path for callers that already hold all seven dependencies; the argument
   * order matches the constructor and the get call above.
   */
  public static PendingRepeatLessonDetailsViewModel newInstance(
      UserSessionManager userSessionManager, TutorRepository tutorRepository,
      ResourceManager resourceManager,
      RepeatingLessonSequenceRepository repeatingLessonRepository,
      PendingRepeatLessonRouter pendingRepeatLessonRouter, ImageUrlProvider imageUrlProvider,
      SavedStateHandle savedStateHandle) {
    return new PendingRepeatLessonDetailsViewModel(userSessionManager, tutorRepository, resourceManager, repeatingLessonRepository, pendingRepeatLessonRouter, imageUrlProvider, savedStateHandle);
  }
}

package com.quavavex.mocktest.mocktestdetail;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.domain.lesson.CancelLessonUseCase;
import com.quavavex.mocktest.MockTestRequestRouter;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a MockTestDetailViewModel. The SavedStateHandle arrives through a provider like the other
 * dependencies, so each get() takes whichever handle that provider returns at call time.
 */
public final class MockTestDetailViewModel_Factory implements Factory<MockTestDetailViewModel> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private final Provider<MockTestRequestRouter> mockTestRequestRouterProvider;

  private final Provider<CancelLessonUseCase> cancelLessonUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MockTestDetailViewModel_Factory(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<MockTestRequestRouter> mockTestRequestRouterProvider,
      Provider<CancelLessonUseCase> cancelLessonUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.mockTestRequestRouterProvider = mockTestRequestRouterProvider;
    this.cancelLessonUseCaseProvider = cancelLessonUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MockTestDetailViewModel get() {
    // Every provider is queried anew per call. The view model is never cached here, so two get()
    // calls yield two separate view models.
    return newInstance(lessonV2RepositoryProvider.get(), resourceManagerProvider.get(), loggingManagerProvider.get(), mockTestRequestRouterProvider.get(), cancelLessonUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Stores the six providers only. No dependency is created until get().
   */
  public static MockTestDetailViewModel_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<MockTestRequestRouter> mockTestRequestRouterProvider,
      Provider<CancelLessonUseCase> cancelLessonUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MockTestDetailViewModel_Factory(lessonV2RepositoryProvider, resourceManagerProvider, loggingManagerProvider, mockTestRequestRouterProvider, cancelLessonUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Takes already-built objects in constructor order and forwards them unchanged.
   */
  public static MockTestDetailViewModel newInstance(LessonV2Repository lessonV2Repository,
      ResourceManager resourceManager, LoggingManager loggingManager,
      MockTestRequestRouter mockTestRequestRouter, CancelLessonUseCase cancelLessonUseCase,
      SavedStateHandle savedStateHandle) {
    return new MockTestDetailViewModel(lessonV2Repository, resourceManager, loggingManager, mockTestRequestRouter, cancelLessonUseCase, savedStateHandle);
  }
}

/*
 * Creates GetAvailableLessonLengthsUseCase objects for Dagger from providers of
 * UserSessionManager, LessonV2Repository and DispatcherProvider. create keeps the three providers,
 * get() resolves them in order and passes them to newInstance, and newInstance is the single place
 * the use case constructor is called.
 */
package com.quavavex.lessonv2.schedule;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetAvailableLessonLengthsUseCase_Factory implements Factory<GetAvailableLessonLengthsUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  // Named like the type it wraps, but it is a Provider of DispatcherProvider, resolved once per
  // get().
  private final Provider<DispatcherProvider> dispatcherProvider;

  private GetAvailableLessonLengthsUseCase_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAvailableLessonLengthsUseCase get() {
    // Every call builds a new use case; this factory caches nothing.
    return newInstance(userSessionManagerProvider.get(), lessonV2RepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAvailableLessonLengthsUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetAvailableLessonLengthsUseCase_Factory(userSessionManagerProvider, lessonV2RepositoryProvider, dispatcherProvider);
  }

  // Can be used outside Dagger with ready values, passed in the same order as the constructor.
  public static GetAvailableLessonLengthsUseCase newInstance(UserSessionManager userSessionManager,
      LessonV2Repository lessonV2Repository, DispatcherProvider dispatcherProvider) {
    return new GetAvailableLessonLengthsUseCase(userSessionManager, lessonV2Repository, dispatcherProvider);
  }
}

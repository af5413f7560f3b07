/*
 * Builds RequestRepeatingLessonUseCase for Dagger from three providers: dispatcher, user session
 * manager and repeating lesson sequence repository. create() is the only public way to make the
 * factory. get() resolves the three providers on each call and forwards them to newInstance(),
 * which calls the use case constructor.
 */
package com.quavavex.domain.lesson.repeatinglesson;

import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds only provider references, so the same factory can be asked repeatedly and yields a new use
 * case each time.
 */
public final class RequestRepeatingLessonUseCase_Factory implements Factory<RequestRepeatingLessonUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider;

  /**
   * The providers are stored as given; none is called during construction.
   */
  private RequestRepeatingLessonUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.repeatingLessonSequenceRepositoryProvider = repeatingLessonSequenceRepositoryProvider;
  }

  @Override
  public RequestRepeatingLessonUseCase get() {
    // The argument order (dispatcher, then session manager, then repository) has to match
    // newInstance().
    return newInstance(dispatcherProvider.get(), userSessionManagerProvider.get(), repeatingLessonSequenceRepositoryProvider.get());
  }

  public static RequestRepeatingLessonUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider) {
    return new RequestRepeatingLessonUseCase_Factory(dispatcherProvider, userSessionManagerProvider, repeatingLessonSequenceRepositoryProvider);
  }

  /**
   * Callable directly with concrete dependencies, skipping provider resolution.
   */
  public static RequestRepeatingLessonUseCase newInstance(DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager,
      RepeatingLessonSequenceRepository repeatingLessonSequenceRepository) {
    return new RequestRepeatingLessonUseCase(dispatcherProvider, userSessionManager, repeatingLessonSequenceRepository);
  }
}

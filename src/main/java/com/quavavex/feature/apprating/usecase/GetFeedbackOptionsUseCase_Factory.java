/*
 * Supplies GetFeedbackOptionsUseCase instances through Dagger's Factory interface. The private
 * constructor only stores the three providers, and create is the public way to build the factory.
 * get() resolves the dependencies on demand, and newInstance is the path both get() and outside
 * callers use to reach the use case constructor.
 */
package com.quavavex.feature.apprating.usecase;

import com.quavavex.data.userfeedbackoption.UserFeedbackOptionRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFeedbackOptionsUseCase_Factory implements Factory<GetFeedbackOptionsUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<UserFeedbackOptionRepository> userFeedbackOptionRepositoryProvider;

  /**
   * Private so that instances come from create. No null checks are made, so a null provider fails
   * with a NullPointerException only when get() is called.
   */
  private GetFeedbackOptionsUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserFeedbackOptionRepository> userFeedbackOptionRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.userFeedbackOptionRepositoryProvider = userFeedbackOptionRepositoryProvider;
  }

  @Override
  public GetFeedbackOptionsUseCase get() {
    // Argument order must match newInstance: dispatcher provider, session manager, then
    // repository. If the use case constructor is reordered, this line and newInstance must change
    // together.
    return newInstance(dispatcherProvider.get(), userSessionManagerProvider.get(), userFeedbackOptionRepositoryProvider.get());
  }

  public static GetFeedbackOptionsUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserFeedbackOptionRepository> userFeedbackOptionRepositoryProvider) {
    return new GetFeedbackOptionsUseCase_Factory(dispatcherProvider, userSessionManagerProvider, userFeedbackOptionRepositoryProvider);
  }

  public static GetFeedbackOptionsUseCase newInstance(DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager, UserFeedbackOptionRepository repository) {
    return new GetFeedbackOptionsUseCase(dispatcherProvider, userSessionManager, repository);
  }
}

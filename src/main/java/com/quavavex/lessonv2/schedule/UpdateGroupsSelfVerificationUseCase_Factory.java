/*
 * Produces UpdateGroupsSelfVerificationUseCase from providers of a user repository, the user
 * session manager and a coroutine dispatcher provider. create stores the three providers; get
 * resolves them in that order and passes them to newInstance, which calls the constructor.
 */
package com.quavavex.lessonv2.schedule;

import com.quavavex.data.user.UserRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateGroupsSelfVerificationUseCase_Factory implements Factory<UpdateGroupsSelfVerificationUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Two layers: calling get on this field yields a DispatcherProvider object, not a dispatcher
   * itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private UpdateGroupsSelfVerificationUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateGroupsSelfVerificationUseCase get() {
    // Builds a new use case on every call. The session manager it receives has the same type that
    // GetUserIsVerifiedForGroupsUseCase gets, and whether both see one instance depends on
    // provider scoping.
    return newInstance(userRepositoryProvider.get(), userSessionManagerProvider.get(), dispatcherProvider.get());
  }

  public static UpdateGroupsSelfVerificationUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new UpdateGroupsSelfVerificationUseCase_Factory(userRepositoryProvider, userSessionManagerProvider, dispatcherProvider);
  }

  public static UpdateGroupsSelfVerificationUseCase newInstance(UserRepository userRepository,
      UserSessionManager userSessionManager, DispatcherProvider dispatcherProvider) {
    // Positional arguments mirror the constructor: repository, then session manager, then
    // dispatcher provider.
    return new UpdateGroupsSelfVerificationUseCase(userRepository, userSessionManager, dispatcherProvider);
  }
}

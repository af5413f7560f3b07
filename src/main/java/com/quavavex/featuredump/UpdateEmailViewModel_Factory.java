/*
 * Builds UpdateEmailViewModel instances from a user repository, a session manager, a resource
 * manager and a SavedStateHandle. The constructor only keeps the four providers. Each get() call
 * resolves all four and passes them to newInstance in that order, so every call yields a new view
 * model. newInstance is static and can be called with values already in hand.
 */
package com.quavavex.featuredump;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.data.user.UserRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateEmailViewModel_Factory implements Factory<UpdateEmailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances come only from create().
   */
  private UpdateEmailViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Providers are resolved left to right in argument order; one that throws means no view model is
   * built.
   */
  @Override
  public UpdateEmailViewModel get() {
    return newInstance(userRepositoryProvider.get(), userSessionManagerProvider.get(), resourceManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static UpdateEmailViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UpdateEmailViewModel_Factory(userRepositoryProvider, userSessionManagerProvider, resourceManagerProvider, savedStateHandleProvider);
  }

  /**
   * The argument order matches the view model constructor exactly, and the values are passed
   * without any checks.
   */
  public static UpdateEmailViewModel newInstance(UserRepository userRepository,
      UserSessionManager userSessionManager, ResourceManager resourceManager,
      SavedStateHandle savedStateHandle) {
    return new UpdateEmailViewModel(userRepository, userSessionManager, resourceManager, savedStateHandle);
  }
}

/*
 * Produces SetupEmailViewModel instances from five providers: user repository, user session
 * manager, resource manager, personalization router and saved state handle. create only stores the
 * providers. Each get() resolves all five from left to right and hands the values to newInstance,
 * which calls the view model constructor in the same order.
 */
package com.quavavex.feature.personalization.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.data.user.UserRepository;
import com.quavavex.feature.personalization.navigation.PersonalizationRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetupEmailViewModel_Factory implements Factory<SetupEmailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<PersonalizationRouter> routerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The constructor is private, so instances come only from create. The five fields are final and
   * set once, so a factory keeps the same providers for its whole life.
   */
  private SetupEmailViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PersonalizationRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SetupEmailViewModel get() {
    // A new view model is constructed on every call, because nothing here caches the result.
    return newInstance(userRepositoryProvider.get(), userSessionManagerProvider.get(), resourceManagerProvider.get(), routerProvider.get(), savedStateHandleProvider.get());
  }

  public static SetupEmailViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PersonalizationRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SetupEmailViewModel_Factory(userRepositoryProvider, userSessionManagerProvider, resourceManagerProvider, routerProvider, savedStateHandleProvider);
  }

  /**
   * Accepts ready values for direct construction. The parameter order must match the view model
   * constructor; since all five types differ, a mismatch is a compile error.
   */
  public static SetupEmailViewModel newInstance(UserRepository userRepository,
      UserSessionManager userSessionManager, ResourceManager resourceManager,
      PersonalizationRouter router, SavedStateHandle savedStateHandle) {
    return new SetupEmailViewModel(userRepository, userSessionManager, resourceManager, router, savedStateHandle);
  }
}

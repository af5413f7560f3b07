/*
 * Creates EnterNameViewModel instances for Dagger from six providers. create() stores them, and
 * each get() resolves all six in constructor order and forwards them to newInstance(). Its inputs
 * overlap with AddEmailViewModel_Factory: both need the session manager, router, dispatcher
 * provider, SavedStateHandle and Environment. Here the sixth input is an UpdateNameUseCase instead
 * of a UserRepository.
 */
package com.quavavex.feature.personalization.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.environment.Environment;
import com.quavavex.feature.personalization.domain.UpdateNameUseCase;
import com.quavavex.feature.personalization.navigation.PersonalizationRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnterNameViewModel_Factory implements Factory<EnterNameViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<PersonalizationRouter> routerProvider;

  /**
   * The field holds a Provider<DispatcherProvider>, so its get() yields the DispatcherProvider
   * object itself, and that object is what the view model receives.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UpdateNameUseCase> updateNameUseCaseProvider;

  /**
   * The SavedStateHandle is fetched at each get() call, so every view model gets whatever handle
   * the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Environment> environmentProvider;

  private EnterNameViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PersonalizationRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UpdateNameUseCase> updateNameUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Environment> environmentProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.routerProvider = routerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.updateNameUseCaseProvider = updateNameUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public EnterNameViewModel get() {
    // The providers are queried left to right. The update-name use case comes fourth, between the
    // dispatcher provider and the saved state handle, as the view model constructor requires.
    return newInstance(userSessionManagerProvider.get(), routerProvider.get(), dispatcherProvider.get(), updateNameUseCaseProvider.get(), savedStateHandleProvider.get(), environmentProvider.get());
  }

  public static EnterNameViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PersonalizationRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UpdateNameUseCase> updateNameUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Environment> environmentProvider) {
    return new EnterNameViewModel_Factory(userSessionManagerProvider, routerProvider, dispatcherProvider, updateNameUseCaseProvider, savedStateHandleProvider, environmentProvider);
  }

  /**
   * The static path takes resolved values directly and skips every provider, so the caller is
   * responsible for each argument.
   */
  public static EnterNameViewModel newInstance(UserSessionManager userSessionManager,
      PersonalizationRouter router, DispatcherProvider dispatcherProvider,
      UpdateNameUseCase updateNameUseCase, SavedStateHandle savedStateHandle,
      Environment environment) {
    return new EnterNameViewModel(userSessionManager, router, dispatcherProvider, updateNameUseCase, savedStateHandle, environment);
  }
}

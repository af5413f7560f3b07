/*
 * Builds AddEmailViewModel instances for Dagger. create() stores six providers, and each get()
 * takes one value from every provider and passes them to newInstance(), which calls the view model
 * constructor. Only the providers are held, so nothing is resolved until get() runs. Every get()
 * call constructs a fresh view model.
 */
package com.quavavex.feature.personalization.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.data.user.UserRepository;
import com.quavavex.environment.Environment;
import com.quavavex.feature.personalization.navigation.PersonalizationRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddEmailViewModel_Factory implements Factory<AddEmailViewModel> {
  /**
   * Each field keeps the Provider wrapper rather than its value, so a value is requested again on
   * every get() call instead of once when the factory is built.
   */
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<PersonalizationRouter> routerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The constructor is private, so create() is the only way to obtain this factory. It only stores
   * the references and checks none of them, so a null provider shows up as a NullPointerException
   * when get() dereferences it.
   */
  private AddEmailViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PersonalizationRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Environment> environmentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.routerProvider = routerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.environmentProvider = environmentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddEmailViewModel get() {
    // Java evaluates these arguments left to right, so the six providers are queried in this
    // order, which matches the view model constructor. All six types differ, so reordering the
    // arguments fails to compile rather than mixing up values.
    return newInstance(userSessionManagerProvider.get(), routerProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get(), environmentProvider.get(), userRepositoryProvider.get());
  }

  public static AddEmailViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PersonalizationRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Environment> environmentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddEmailViewModel_Factory(userSessionManagerProvider, routerProvider, dispatcherProvider, savedStateHandleProvider, environmentProvider, userRepositoryProvider);
  }

  /**
   * newInstance() takes values that are already resolved, so it can build the view model with no
   * providers at all.
   */
  public static AddEmailViewModel newInstance(UserSessionManager userSessionManager,
      PersonalizationRouter router, DispatcherProvider dispatcherProvider,
      SavedStateHandle savedStateHandle, Environment environment,
      UserRepository userRepository) {
    return new AddEmailViewModel(userSessionManager, router, dispatcherProvider, savedStateHandle, environment, userRepository);
  }
}

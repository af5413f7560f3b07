/*
 * Builds UserSessionManagerImpl from an application CoroutineScope, a DispatcherProvider, an
 * Environment and an AuthenticationListener. The factory stores only providers; get() resolves all
 * four each time, and newInstance hands them to the constructor in the same order, creating a new
 * manager per call.
 */
package com.quavavex.common;

import com.quavavex.environment.Environment;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserSessionManagerImpl_Factory implements Factory<UserSessionManagerImpl> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<AuthenticationListener> listenerProvider;

  public UserSessionManagerImpl_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<Environment> environmentProvider,
      Provider<AuthenticationListener> listenerProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.environmentProvider = environmentProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public UserSessionManagerImpl get() {
    // Providers are resolved left to right: scope, dispatcher, environment, then listener. A
    // provider that throws stops the later ones, and no manager is returned.
    return newInstance(applicationScopeProvider.get(), dispatcherProvider.get(), environmentProvider.get(), listenerProvider.get());
  }

  public static UserSessionManagerImpl_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<Environment> environmentProvider,
      Provider<AuthenticationListener> listenerProvider) {
    return new UserSessionManagerImpl_Factory(applicationScopeProvider, dispatcherProvider, environmentProvider, listenerProvider);
  }

  /**
   * Arguments are positional and must stay in step with the UserSessionManagerImpl constructor;
   * because all four parameter types differ, a swapped pair fails to compile rather than passing
   * silently.
   */
  public static UserSessionManagerImpl newInstance(CoroutineScope applicationScope,
      DispatcherProvider dispatcher, Environment environment, AuthenticationListener listener) {
    return new UserSessionManagerImpl(applicationScope, dispatcher, environment, listener);
  }
}

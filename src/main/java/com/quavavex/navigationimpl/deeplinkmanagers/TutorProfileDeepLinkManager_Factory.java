/*
 * Dagger factory for TutorProfileDeepLinkManager. create wraps a coroutine scope provider and an
 * environment provider. get resolves the scope first, then the environment, and builds a new
 * manager through newInstance.
 */
package com.quavavex.navigationimpl.deeplinkmanagers;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TutorProfileDeepLinkManager_Factory implements Factory<TutorProfileDeepLinkManager> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Environment> environmentProvider;

  private TutorProfileDeepLinkManager_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Environment> environmentProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public TutorProfileDeepLinkManager get() {
    // Nothing is cached here, so each call to get builds a new manager from whatever the two
    // providers return at that moment.
    return newInstance(coroutineScopeProvider.get(), environmentProvider.get());
  }

  public static TutorProfileDeepLinkManager_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Environment> environmentProvider) {
    return new TutorProfileDeepLinkManager_Factory(coroutineScopeProvider, environmentProvider);
  }

  public static TutorProfileDeepLinkManager newInstance(CoroutineScope coroutineScope,
      Environment environment) {
    // Calls the constructor directly and does no null checks on its arguments.
    return new TutorProfileDeepLinkManager(coroutineScope, environment);
  }
}

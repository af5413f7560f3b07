/*
 * Creates SocialRegistrationTrackerImpl objects for Dagger from providers of a user repository, a
 * dispatcher provider, an analytics delegate and a coroutine scope named as the application scope.
 * create stores the providers. get fetches one value from each on every call, and newInstance
 * invokes the constructor with those values in the same order. The factory keeps no instance
 * itself, so reuse across calls, including of the scope, depends on the bindings behind the
 * providers.
 */
package com.quavavex.quavavex;

import com.quavavex.analytics.QuavavexAnalyticsDelegate;
import com.quavavex.data.user.UserRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SocialRegistrationTrackerImpl_Factory implements Factory<SocialRegistrationTrackerImpl> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<QuavavexAnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public SocialRegistrationTrackerImpl_Factory(Provider<UserRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<QuavavexAnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public SocialRegistrationTrackerImpl get() {
    // Each call produces a distinct tracker, resolving dependencies in the order repository,
    // dispatcher, analytics delegate, scope.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), analyticsDelegateProvider.get(), applicationScopeProvider.get());
  }

  public static SocialRegistrationTrackerImpl_Factory create(
      Provider<UserRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<QuavavexAnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new SocialRegistrationTrackerImpl_Factory(repositoryProvider, dispatcherProvider, analyticsDelegateProvider, applicationScopeProvider);
  }

  /**
   * Lets callers that hold concrete dependencies build a tracker without going through any
   * providers.
   */
  public static SocialRegistrationTrackerImpl newInstance(UserRepository repository,
      DispatcherProvider dispatcher, QuavavexAnalyticsDelegate analyticsDelegate,
      CoroutineScope applicationScope) {
    return new SocialRegistrationTrackerImpl(repository, dispatcher, analyticsDelegate, applicationScope);
  }
}

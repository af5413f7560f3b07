/*
 * Supplies NavTabsProvider to a Dagger graph from five providers: a NavTab map keyed by Class, the
 * user session manager, a coroutine scope, a dispatcher provider and the Environment. create
 * stores them, and get resolves all five in constructor order before passing the values to
 * newInstance. QuavavexBottomNavManager_Factory takes a Provider<NavTabsProvider>, so the graph's
 * binding for that type decides whether the bottom-nav manager shares an instance built here.
 */
package com.quavavex.navigationimpl.bottomnavigation;

import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.navigation.NavTab;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * Here the CoroutineScope comes from the graph, not from the caller. Work that NavTabsProvider
 * launches follows whatever scope the graph binds, not the scope passed to
 * QuavavexBottomNavManager_Factory.get.
 */
public final class NavTabsProvider_Factory implements Factory<NavTabsProvider> {
  /**
   * The same Map<Class<?>, NavTab> type is also injected into QuavavexBottomNavManager_Factory, so
   * both classes receive whatever the graph binds for it.
   */
  private final Provider<Map<Class<?>, NavTab>> navTabsByTypeProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Despite the name, this holds a Provider<DispatcherProvider>; calling get on it yields the
   * DispatcherProvider that NavTabsProvider is constructed with.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Environment> environmentProvider;

  private NavTabsProvider_Factory(Provider<Map<Class<?>, NavTab>> navTabsByTypeProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Environment> environmentProvider) {
    this.navTabsByTypeProvider = navTabsByTypeProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public NavTabsProvider get() {
    // Each call queries every provider exactly once, left to right in parameter order, and builds
    // a new NavTabsProvider. If any provider throws, the ones after it are not queried.
    return newInstance(navTabsByTypeProvider.get(), userSessionManagerProvider.get(), coroutineScopeProvider.get(), dispatcherProvider.get(), environmentProvider.get());
  }

  public static NavTabsProvider_Factory create(
      Provider<Map<Class<?>, NavTab>> navTabsByTypeProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<Environment> environmentProvider) {
    return new NavTabsProvider_Factory(navTabsByTypeProvider, userSessionManagerProvider, coroutineScopeProvider, dispatcherProvider, environmentProvider);
  }

  /**
   * Takes the same five values in the same order as the constructor, so callers holding them can
   * skip the providers.
   */
  public static NavTabsProvider newInstance(Map<Class<?>, NavTab> navTabsByType,
      UserSessionManager userSessionManager, CoroutineScope coroutineScope,
      DispatcherProvider dispatcherProvider, Environment environment) {
    return new NavTabsProvider(navTabsByType, userSessionManager, coroutineScope, dispatcherProvider, environment);
  }
}

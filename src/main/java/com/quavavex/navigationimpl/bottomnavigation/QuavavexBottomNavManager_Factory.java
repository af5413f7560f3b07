/*
 * Builds QuavavexBottomNavManager objects with assisted injection. create stores nine providers
 * for graph-owned dependencies, and get combines the caller's NavController, CoroutineScope and
 * BottomNavigationView with one value from each provider before calling newInstance. Callers keep
 * this object and call get with their own three values. Apart from the nine provider references,
 * nothing is kept between calls.
 */
package com.quavavex.navigationimpl.bottomnavigation;

import android.content.Context;

import androidx.navigation.NavController;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.navigation.NavTab;
import com.quavavex.navigation.NavigationConfigs;
import com.quavavex.tracking.sentry.SentryNavListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import dagger.internal.Provider;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * This class does not implement Factory. QuavavexBottomNavManager needs a NavController, a
 * CoroutineScope and a BottomNavigationView that only the caller has. get() therefore takes those
 * three as arguments and fills the other nine from providers.
 */
public final class QuavavexBottomNavManager_Factory {
  /**
   * Typed as NavigationConfigs rather than QuavavexNavigationConfigs, so the manager receives
   * whatever the graph binds to that type.
   */
  private final Provider<NavigationConfigs> navConfigsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Map<Class<?>, NavTab>> navTabsByTypeProvider;

  private final Provider<SentryNavListener> sentryNavListenerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Despite the name, this is a Provider<ImageUrlProvider>; get calls imageUrlProvider.get() to
   * obtain the ImageUrlProvider the manager is built with.
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Likewise a Provider<DispatcherProvider>, not a DispatcherProvider itself; it is resolved once
   * per get call.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * A Provider<NavTabsProvider>; the graph's binding for NavTabsProvider, not this class, decides
   * whether managers from separate get calls share one NavTabsProvider.
   */
  private final Provider<NavTabsProvider> navTabsProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private QuavavexBottomNavManager_Factory(Provider<NavigationConfigs> navConfigsProvider,
      Provider<Context> contextProvider, Provider<Map<Class<?>, NavTab>> navTabsByTypeProvider,
      Provider<SentryNavListener> sentryNavListenerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<NavTabsProvider> navTabsProvider,
      Provider<LoggingManager> loggingManagerProvider) {
    this.navConfigsProvider = navConfigsProvider;
    this.contextProvider = contextProvider;
    this.navTabsByTypeProvider = navTabsByTypeProvider;
    this.sentryNavListenerProvider = sentryNavListenerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.navTabsProvider = navTabsProvider;
    this.loggingManagerProvider = loggingManagerProvider;
  }

  /**
   * The caller's three values come first, then the nine injected ones in field order. This order
   * must match newInstance and the QuavavexBottomNavManager constructor. Each call resolves every
   * provider again, so each view gets its own manager.
   */
  public QuavavexBottomNavManager get(NavController navController, CoroutineScope coroutineScope,
      BottomNavigationView navView) {
    // Providers are queried left to right as they appear in the argument list, so
    // navConfigsProvider is asked before contextProvider, and so on. If one throws, the later ones
    // are skipped and no manager is built. The caller's three arguments are passed through without
    // checks.
    return newInstance(navController, coroutineScope, navView, navConfigsProvider.get(), contextProvider.get(), navTabsByTypeProvider.get(), sentryNavListenerProvider.get(), userSessionManagerProvider.get(), imageUrlProvider.get(), dispatcherProvider.get(), navTabsProvider.get(), loggingManagerProvider.get());
  }

  /**
   * No argument is checked here; a null provider is stored as given and fails only when get
   * dereferences it.
   */
  public static QuavavexBottomNavManager_Factory create(
      Provider<NavigationConfigs> navConfigsProvider, Provider<Context> contextProvider,
      Provider<Map<Class<?>, NavTab>> navTabsByTypeProvider,
      Provider<SentryNavListener> sentryNavListenerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<NavTabsProvider> navTabsProvider,
      Provider<LoggingManager> loggingManagerProvider) {
    return new QuavavexBottomNavManager_Factory(navConfigsProvider, contextProvider, navTabsByTypeProvider, sentryNavListenerProvider, userSessionManagerProvider, imageUrlProvider, dispatcherProvider, navTabsProvider, loggingManagerProvider);
  }

  /**
   * Static and free of providers, so code holding all twelve values can build a manager directly;
   * the values reach the constructor unchanged and in the same order.
   */
  public static QuavavexBottomNavManager newInstance(NavController navController,
      CoroutineScope coroutineScope, BottomNavigationView navView, NavigationConfigs navConfigs,
      Context context, Map<Class<?>, NavTab> navTabsByType, SentryNavListener sentryNavListener,
      UserSessionManager userSessionManager, ImageUrlProvider imageUrlProvider,
      DispatcherProvider dispatcherProvider, NavTabsProvider navTabsProvider,
      LoggingManager loggingManager) {
    return new QuavavexBottomNavManager(navController, coroutineScope, navView, navConfigs, context, navTabsByType, sentryNavListener, userSessionManager, imageUrlProvider, dispatcherProvider, navTabsProvider, loggingManager);
  }
}

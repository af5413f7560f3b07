/*
 * Supplies CustomNotificationHandler objects for Dagger: create keeps five providers, get()
 * resolves them in order, and newInstance passes the values to the constructor, so each get()
 * returns a new handler. Unlike the chat handler factory, it takes an AppNameProvider and no
 * CoroutineScope, user session or repositories.
 */
package com.quavavex.notification.handlers;

import android.content.Context;

import com.quavavex.legacycommon.AppNameProvider;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.navigation.MainGraphIdProvider;
import com.quavavex.navigation.NotificationDestinationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomNotificationHandler_Factory implements Factory<CustomNotificationHandler> {
  private final Provider<Context> contextProvider;

  /**
   * Despite the name, this is a Provider wrapping a DispatcherProvider. Calling get() on it yields
   * the DispatcherProvider that the handler receives.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AppNameProvider> appNameProvider;

  private final Provider<MainGraphIdProvider> graphIdProvider;

  private final Provider<NotificationDestinationProvider> notificationDestinationProvider;

  private CustomNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<AppNameProvider> appNameProvider,
      Provider<MainGraphIdProvider> graphIdProvider,
      Provider<NotificationDestinationProvider> notificationDestinationProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appNameProvider = appNameProvider;
    this.graphIdProvider = graphIdProvider;
    this.notificationDestinationProvider = notificationDestinationProvider;
  }

  /**
   * The five get() calls run left to right, Context first and NotificationDestinationProvider
   * last. An exception from any of them stops construction.
   */
  @Override
  public CustomNotificationHandler get() {
    return newInstance(contextProvider.get(), dispatcherProvider.get(), appNameProvider.get(), graphIdProvider.get(), notificationDestinationProvider.get());
  }

  public static CustomNotificationHandler_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<AppNameProvider> appNameProvider,
      Provider<MainGraphIdProvider> graphIdProvider,
      Provider<NotificationDestinationProvider> notificationDestinationProvider) {
    return new CustomNotificationHandler_Factory(contextProvider, dispatcherProvider, appNameProvider, graphIdProvider, notificationDestinationProvider);
  }

  /**
   * Lets a caller that already holds the five values build a handler without providers. The
   * parameter order here matches the constructor call below.
   */
  public static CustomNotificationHandler newInstance(Context context,
      DispatcherProvider dispatcherProvider, AppNameProvider appNameProvider,
      MainGraphIdProvider graphIdProvider,
      NotificationDestinationProvider notificationDestinationProvider) {
    return new CustomNotificationHandler(context, dispatcherProvider, appNameProvider, graphIdProvider, notificationDestinationProvider);
  }
}

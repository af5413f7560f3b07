/*
 * Builds UpdateNotificationTokenUseCase objects from a coroutine scope, a dispatcher provider, a
 * user session manager and a notification registration. create wraps four Provider handles. get
 * asks each handle for a value once and passes the four values to newInstance, which calls the
 * constructor. Nothing is cached, so each get call yields a new use case.
 */
package com.quavavex.featuredump.usecase;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.notification.NotificationRegistration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateNotificationTokenUseCase_Factory implements Factory<UpdateNotificationTokenUseCase> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<NotificationRegistration> notificationRegistrationProvider;

  /**
   * Private, so create is the only way to obtain a factory. The handles are stored as given with
   * no null check, so a null handle fails only later, when get dereferences it.
   */
  private UpdateNotificationTokenUseCase_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<NotificationRegistration> notificationRegistrationProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.notificationRegistrationProvider = notificationRegistrationProvider;
  }

  @Override
  public UpdateNotificationTokenUseCase get() {
    // Java evaluates arguments left to right, so the scope is requested first and the notification
    // registration last. If any provider throws, the later ones are never asked and no use case is
    // built.
    return newInstance(coroutineScopeProvider.get(), dispatcherProvider.get(), userSessionManagerProvider.get(), notificationRegistrationProvider.get());
  }

  public static UpdateNotificationTokenUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<NotificationRegistration> notificationRegistrationProvider) {
    return new UpdateNotificationTokenUseCase_Factory(coroutineScopeProvider, dispatcherProvider, userSessionManagerProvider, notificationRegistrationProvider);
  }

  /**
   * Takes ready values instead of providers, in the order the constructor declares them.
   */
  public static UpdateNotificationTokenUseCase newInstance(CoroutineScope coroutineScope,
      DispatcherProvider dispatcherProvider, UserSessionManager userSessionManager,
      NotificationRegistration notificationRegistration) {
    return new UpdateNotificationTokenUseCase(coroutineScope, dispatcherProvider, userSessionManager, notificationRegistration);
  }
}

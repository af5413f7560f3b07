/*
 * Feeds the notification handler lookup and the channel-creation helper into the
 * QuavavexNotificationHandler constructor. create() keeps the two providers unchanged and resolves
 * neither. get() resolves NotificationHandlerProvider first and CreateNotificationChannel second,
 * then constructs through newInstance().
 */
package com.quavavex.notification;

import com.quavavex.notification.handlers.NotificationHandlerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies QuavavexNotificationHandler from the handler lookup and the channel-creation helper. Each
 * get() builds a new handler and asks both providers again.
 */
public final class QuavavexNotificationHandler_Factory implements Factory<QuavavexNotificationHandler> {
  private final Provider<NotificationHandlerProvider> notificationHandlerProvider;

  private final Provider<CreateNotificationChannel> createNotificationChannelProvider;

  private QuavavexNotificationHandler_Factory(
      Provider<NotificationHandlerProvider> notificationHandlerProvider,
      Provider<CreateNotificationChannel> createNotificationChannelProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.createNotificationChannelProvider = createNotificationChannelProvider;
  }

  @Override
  public QuavavexNotificationHandler get() {
    // Arguments are evaluated left to right, so an exception from the handler-lookup provider
    // means the channel provider is never asked.
    return newInstance(notificationHandlerProvider.get(), createNotificationChannelProvider.get());
  }

  public static QuavavexNotificationHandler_Factory create(
      Provider<NotificationHandlerProvider> notificationHandlerProvider,
      Provider<CreateNotificationChannel> createNotificationChannelProvider) {
    return new QuavavexNotificationHandler_Factory(notificationHandlerProvider, createNotificationChannelProvider);
  }

  /**
   * Usable without providers when both dependencies already exist. It adds no checks before
   * calling the constructor.
   */
  public static QuavavexNotificationHandler newInstance(
      NotificationHandlerProvider notificationHandlerProvider,
      CreateNotificationChannel createNotificationChannel) {
    return new QuavavexNotificationHandler(notificationHandlerProvider, createNotificationChannel);
  }
}

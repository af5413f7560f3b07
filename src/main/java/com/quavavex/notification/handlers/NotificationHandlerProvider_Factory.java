/*
 * Builds NotificationHandlerProvider objects for Dagger from a provider of a set of
 * NotificationHandler instances. get() resolves the whole set at once, and newInstance passes it
 * to the constructor.
 */
package com.quavavex.notification.handlers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class NotificationHandlerProvider_Factory implements Factory<NotificationHandlerProvider> {
  private final Provider<Set<NotificationHandler>> handlersProvider;

  private NotificationHandlerProvider_Factory(
      Provider<Set<NotificationHandler>> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public NotificationHandlerProvider get() {
    return newInstance(handlersProvider.get());
  }

  public static NotificationHandlerProvider_Factory create(
      Provider<Set<NotificationHandler>> handlersProvider) {
    return new NotificationHandlerProvider_Factory(handlersProvider);
  }

  /**
   * The set is handed over as received: this factory neither filters nor inspects it, and an empty
   * set is passed through unchanged.
   */
  public static NotificationHandlerProvider newInstance(
      Set<NotificationHandler> handlers) {
    return new NotificationHandlerProvider(handlers);
  }
}

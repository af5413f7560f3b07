/*
 * Supplies NotificationReceiverChinaImpl objects from a Context, a QuavavexNotificationHandler and
 * an Environment. The three providers are stored at construction and resolved only inside get(),
 * which passes the values to newInstance in that same order.
 */
package com.quavavex.featuredump;

import android.content.Context;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationReceiverChinaImpl_Factory implements Factory<NotificationReceiverChinaImpl> {
  private final Provider<Context> contextProvider;

  /**
   * If this provider is a QuavavexNotificationHandler_Factory, every get() here also builds a new
   * handler and resolves its six dependencies.
   */
  private final Provider<QuavavexNotificationHandler> notificationHandlerProvider;

  private final Provider<Environment> environmentProvider;

  public NotificationReceiverChinaImpl_Factory(Provider<Context> contextProvider,
      Provider<QuavavexNotificationHandler> notificationHandlerProvider,
      Provider<Environment> environmentProvider) {
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public NotificationReceiverChinaImpl get() {
    // Arguments are evaluated left to right, so the Context is requested first and an exception
    // from any provider stops the later ones.
    return newInstance(contextProvider.get(), notificationHandlerProvider.get(), environmentProvider.get());
  }

  public static NotificationReceiverChinaImpl_Factory create(Provider<Context> contextProvider,
      Provider<QuavavexNotificationHandler> notificationHandlerProvider,
      Provider<Environment> environmentProvider) {
    return new NotificationReceiverChinaImpl_Factory(contextProvider, notificationHandlerProvider, environmentProvider);
  }

  /**
   * The single construction point used by get(); argument order follows the
   * NotificationReceiverChinaImpl constructor.
   */
  public static NotificationReceiverChinaImpl newInstance(Context context,
      QuavavexNotificationHandler notificationHandler, Environment environment) {
    return new NotificationReceiverChinaImpl(context, notificationHandler, environment);
  }
}

/*
 * Creates NotificationReceiverChinaImpl objects for Dagger from three providers: the Context, the
 * Environment and the QuavavexNotificationHandler. The constructor is private, so create is the
 * only way to obtain the factory. get() resolves the three providers left to right and passes the
 * results to newInstance, which runs the constructor, so each call yields a new receiver.
 */
package com.quavavex.notification.china;

import android.content.Context;

import com.quavavex.environment.Environment;
import com.quavavex.notification.QuavavexNotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationReceiverChinaImpl_Factory implements Factory<NotificationReceiverChinaImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<QuavavexNotificationHandler> notificationHandlerProvider;

  private NotificationReceiverChinaImpl_Factory(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider,
      Provider<QuavavexNotificationHandler> notificationHandlerProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  @Override
  public NotificationReceiverChinaImpl get() {
    // Java evaluates these arguments in order, so the Context is fetched before the Environment
    // and the handler. A null provider stored by create surfaces here as a NullPointerException
    // rather than at creation.
    return newInstance(contextProvider.get(), environmentProvider.get(), notificationHandlerProvider.get());
  }

  public static NotificationReceiverChinaImpl_Factory create(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider,
      Provider<QuavavexNotificationHandler> notificationHandlerProvider) {
    return new NotificationReceiverChinaImpl_Factory(contextProvider, environmentProvider, notificationHandlerProvider);
  }

  public static NotificationReceiverChinaImpl newInstance(Context context, Environment environment,
      QuavavexNotificationHandler notificationHandler) {
    return new NotificationReceiverChinaImpl(context, environment, notificationHandler);
  }
}

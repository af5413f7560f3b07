/*
 * Produces NotificationRegistrationChinaImpl objects for Dagger from a single NotificationReceiver
 * provider. get() fetches the receiver, and newInstance passes it to the constructor, giving a new
 * registration object per call.
 */
package com.quavavex.notification.china;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationRegistrationChinaImpl_Factory implements Factory<NotificationRegistrationChinaImpl> {
  private final Provider<NotificationReceiver> notificationReceiverProvider;

  private NotificationRegistrationChinaImpl_Factory(
      Provider<NotificationReceiver> notificationReceiverProvider) {
    this.notificationReceiverProvider = notificationReceiverProvider;
  }

  @Override
  public NotificationRegistrationChinaImpl get() {
    return newInstance(notificationReceiverProvider.get());
  }

  public static NotificationRegistrationChinaImpl_Factory create(
      Provider<NotificationReceiver> notificationReceiverProvider) {
    return new NotificationRegistrationChinaImpl_Factory(notificationReceiverProvider);
  }

  /**
   * Takes an already resolved receiver, so a caller can build the object without going through a
   * provider.
   */
  public static NotificationRegistrationChinaImpl newInstance(
      NotificationReceiver notificationReceiver) {
    return new NotificationRegistrationChinaImpl(notificationReceiver);
  }
}

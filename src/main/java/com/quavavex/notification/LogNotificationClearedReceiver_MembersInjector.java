/*
 * Fills the loggingManager field of an already constructed LogNotificationClearedReceiver instead
 * of building one. create() stores the LoggingManager provider. injectMembers() resolves that
 * provider and assigns the value through injectLoggingManager(). The field stays unset until
 * injectMembers() has run on that instance.
 */
package com.quavavex.notification;

import com.quavavex.analytics.logging.LoggingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LogNotificationClearedReceiver_MembersInjector implements MembersInjector<LogNotificationClearedReceiver> {
  private final Provider<LoggingManager> loggingManagerProvider;

  private LogNotificationClearedReceiver_MembersInjector(
      Provider<LoggingManager> loggingManagerProvider) {
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public void injectMembers(LogNotificationClearedReceiver instance) {
    injectLoggingManager(instance, loggingManagerProvider.get());
  }

  public static MembersInjector<LogNotificationClearedReceiver> create(
      Provider<LoggingManager> loggingManagerProvider) {
    return new LogNotificationClearedReceiver_MembersInjector(loggingManagerProvider);
  }

  public static void injectLoggingManager(LogNotificationClearedReceiver instance,
      LoggingManager loggingManager) {
    // This is a direct field write from another class, so loggingManager must not be private in
    // LogNotificationClearedReceiver.
    instance.loggingManager = loggingManager;
  }
}

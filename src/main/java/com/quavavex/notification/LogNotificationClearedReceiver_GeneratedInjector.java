package com.quavavex.notification;

/**
 * Injects members into a receiver instance that already exists; it never constructs one.
 */
public interface LogNotificationClearedReceiver_GeneratedInjector {
  void injectLogNotificationClearedReceiver(
      LogNotificationClearedReceiver logNotificationClearedReceiver);
}

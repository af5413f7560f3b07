/*
 * Builds NotificationPermissionManagerImpl instances for Dagger from a Context supplied by a
 * Provider. create wraps the provider once, and every get() pulls a Context from it and hands it
 * to newInstance, which calls the constructor directly.
 */
package com.quavavex.legacycommon.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationPermissionManagerImpl_Factory implements Factory<NotificationPermissionManagerImpl> {
  private final Provider<Context> contextProvider;

  private NotificationPermissionManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPermissionManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationPermissionManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new NotificationPermissionManagerImpl_Factory(contextProvider);
  }

  // Static, so code that already holds a Context can build the object without a provider.
  public static NotificationPermissionManagerImpl newInstance(Context context) {
    return new NotificationPermissionManagerImpl(context);
  }
}

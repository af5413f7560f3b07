/*
 * Supplies CreateNotificationChannel objects built from an Android Context. The Context is read
 * from its provider at each get() call rather than at create(). The factory holds only the
 * provider, and each call yields a new CreateNotificationChannel.
 */
package com.quavavex.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateNotificationChannel_Factory implements Factory<CreateNotificationChannel> {
  private final Provider<Context> contextProvider;

  private CreateNotificationChannel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateNotificationChannel get() {
    return newInstance(contextProvider.get());
  }

  public static CreateNotificationChannel_Factory create(Provider<Context> contextProvider) {
    return new CreateNotificationChannel_Factory(contextProvider);
  }

  public static CreateNotificationChannel newInstance(Context context) {
    return new CreateNotificationChannel(context);
  }
}

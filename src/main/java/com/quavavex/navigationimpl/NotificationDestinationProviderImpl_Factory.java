/*
 * Supplies NotificationDestinationProviderImpl to a Dagger graph: create stores an Environment
 * provider, and each get resolves it once and hands the value to newInstance, which calls the
 * constructor.
 */
package com.quavavex.navigationimpl;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationDestinationProviderImpl_Factory implements Factory<NotificationDestinationProviderImpl> {
  private final Provider<Environment> environmentProvider;

  private NotificationDestinationProviderImpl_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public NotificationDestinationProviderImpl get() {
    // Nothing is stored between calls, so each get builds a new
    // NotificationDestinationProviderImpl around whatever Environment the provider returns at that
    // moment.
    return newInstance(environmentProvider.get());
  }

  public static NotificationDestinationProviderImpl_Factory create(
      Provider<Environment> environmentProvider) {
    return new NotificationDestinationProviderImpl_Factory(environmentProvider);
  }

  public static NotificationDestinationProviderImpl newInstance(Environment environment) {
    return new NotificationDestinationProviderImpl(environment);
  }
}

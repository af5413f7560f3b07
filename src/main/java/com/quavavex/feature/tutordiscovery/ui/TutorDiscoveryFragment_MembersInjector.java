/*
 * Fills the LoggingManager field of a TutorDiscoveryFragment. create wraps a provider, and each
 * injectMembers call resolves it once and hands the value to injectLoggingManager.
 */
package com.quavavex.feature.tutordiscovery.ui;

import com.quavavex.analytics.logging.LoggingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TutorDiscoveryFragment_MembersInjector implements MembersInjector<TutorDiscoveryFragment> {
  private final Provider<LoggingManager> loggingManagerProvider;

  private TutorDiscoveryFragment_MembersInjector(Provider<LoggingManager> loggingManagerProvider) {
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public void injectMembers(TutorDiscoveryFragment instance) {
    injectLoggingManager(instance, loggingManagerProvider.get());
  }

  public static MembersInjector<TutorDiscoveryFragment> create(
      Provider<LoggingManager> loggingManagerProvider) {
    return new TutorDiscoveryFragment_MembersInjector(loggingManagerProvider);
  }

  public static void injectLoggingManager(TutorDiscoveryFragment instance,
      LoggingManager loggingManager) {
    // A direct field write with no null check, so the field must stay visible to this package and
    // a null from the provider is stored as is.
    instance.loggingManager = loggingManager;
  }
}

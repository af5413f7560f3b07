/*
 * Supplies ReservationSlotTypeProviderImpl instances by taking an Environment and a
 * UserSessionManager from their providers at each get and passing both, in that order, to the
 * constructor through newInstance.
 */
package com.quavavex.domain.schedule;

import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReservationSlotTypeProviderImpl_Factory implements Factory<ReservationSlotTypeProviderImpl> {
  private final Provider<Environment> environmentProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private ReservationSlotTypeProviderImpl_Factory(Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.environmentProvider = environmentProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public ReservationSlotTypeProviderImpl get() {
    // Providers are resolved on every call rather than once in the constructor, so each new
    // instance receives whatever the providers return at that moment.
    return newInstance(environmentProvider.get(), userSessionManagerProvider.get());
  }

  public static ReservationSlotTypeProviderImpl_Factory create(
      Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new ReservationSlotTypeProviderImpl_Factory(environmentProvider, userSessionManagerProvider);
  }

  public static ReservationSlotTypeProviderImpl newInstance(Environment environment,
      UserSessionManager userSessionManager) {
    // Usable without any providers when the environment and session manager are already at hand.
    return new ReservationSlotTypeProviderImpl(environment, userSessionManager);
  }
}

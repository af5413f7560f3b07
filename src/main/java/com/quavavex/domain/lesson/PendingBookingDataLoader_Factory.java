/*
 * Supplies PendingBookingDataLoader instances for Dagger, pairing a user session manager provider
 * with a PendingBookingRepository provider from the same package. get resolves both and passes
 * them to newInstance, which builds a new loader per call.
 */
package com.quavavex.domain.lesson;

import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PendingBookingDataLoader_Factory implements Factory<PendingBookingDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Whether this loader and SavePendingBookingAction see the same repository depends on how this
   * provider is bound, since both factories ask for it separately.
   */
  private final Provider<PendingBookingRepository> pendingBookingRepositoryProvider;

  private PendingBookingDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PendingBookingRepository> pendingBookingRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.pendingBookingRepositoryProvider = pendingBookingRepositoryProvider;
  }

  @Override
  public PendingBookingDataLoader get() {
    // Session manager first, then repository, in constructor order.
    return newInstance(userSessionManagerProvider.get(), pendingBookingRepositoryProvider.get());
  }

  public static PendingBookingDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PendingBookingRepository> pendingBookingRepositoryProvider) {
    return new PendingBookingDataLoader_Factory(userSessionManagerProvider, pendingBookingRepositoryProvider);
  }

  public static PendingBookingDataLoader newInstance(UserSessionManager userSessionManager,
      PendingBookingRepository pendingBookingRepository) {
    return new PendingBookingDataLoader(userSessionManager, pendingBookingRepository);
  }
}

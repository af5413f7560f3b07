/*
 * Builds SavePendingBookingAction objects for Dagger from a user session manager provider and a
 * PendingBookingRepository provider. create stores them. get resolves both, session manager first,
 * and hands the values to newInstance, which calls the action's constructor.
 */
package com.quavavex.domain.lesson;

import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavePendingBookingAction_Factory implements Factory<SavePendingBookingAction> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Same repository type the pending booking loader factory asks for, so the action and the loader
   * share state only if the binding behind this provider hands out one instance.
   */
  private final Provider<PendingBookingRepository> pendingBookingRepositoryProvider;

  private SavePendingBookingAction_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PendingBookingRepository> pendingBookingRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.pendingBookingRepositoryProvider = pendingBookingRepositoryProvider;
  }

  @Override
  public SavePendingBookingAction get() {
    return newInstance(userSessionManagerProvider.get(), pendingBookingRepositoryProvider.get());
  }

  public static SavePendingBookingAction_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PendingBookingRepository> pendingBookingRepositoryProvider) {
    return new SavePendingBookingAction_Factory(userSessionManagerProvider, pendingBookingRepositoryProvider);
  }

  public static SavePendingBookingAction newInstance(UserSessionManager userSessionManager,
      PendingBookingRepository pendingBookingRepository) {
    return new SavePendingBookingAction(userSessionManager, pendingBookingRepository);
  }
}

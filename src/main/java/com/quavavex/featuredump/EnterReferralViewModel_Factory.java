/*
 * Creates a new EnterReferralViewModel on every get by fetching the user session manager from the
 * stored provider and passing it to the constructor through newInstance.
 */
package com.quavavex.featuredump;

import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnterReferralViewModel_Factory implements Factory<EnterReferralViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private EnterReferralViewModel_Factory(
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public EnterReferralViewModel get() {
    return newInstance(userSessionManagerProvider.get());
  }

  public static EnterReferralViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new EnterReferralViewModel_Factory(userSessionManagerProvider);
  }

  /**
   * Constructor path for a caller that already holds the session manager; no null check.
   */
  public static EnterReferralViewModel newInstance(UserSessionManager userSessionManager) {
    return new EnterReferralViewModel(userSessionManager);
  }
}

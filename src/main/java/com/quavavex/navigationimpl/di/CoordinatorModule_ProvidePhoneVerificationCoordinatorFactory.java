/*
 * Supplies Dagger with a PhoneVerificationCoordinator by resolving a user session manager and a
 * phone verification navigator and passing both to CoordinatorModule.INSTANCE, with the result
 * checked for null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.PhoneVerificationCoordinator;
import com.quavavex.navigationimpl.navigators.PhoneVerificationNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvidePhoneVerificationCoordinatorFactory implements Factory<PhoneVerificationCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<PhoneVerificationNavigator> navigatorProvider;

  /**
   * Only stores the providers; neither is resolved until get() is called.
   */
  private CoordinatorModule_ProvidePhoneVerificationCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PhoneVerificationNavigator> navigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PhoneVerificationCoordinator get() {
    // Session manager first, navigator second, as the module method takes them; each call resolves
    // both providers again instead of reusing an earlier coordinator.
    return providePhoneVerificationCoordinator(userSessionManagerProvider.get(), navigatorProvider.get());
  }

  public static CoordinatorModule_ProvidePhoneVerificationCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PhoneVerificationNavigator> navigatorProvider) {
    return new CoordinatorModule_ProvidePhoneVerificationCoordinatorFactory(userSessionManagerProvider, navigatorProvider);
  }

  public static PhoneVerificationCoordinator providePhoneVerificationCoordinator(
      UserSessionManager userSessionManager, PhoneVerificationNavigator navigator) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException and
    // otherwise passes the coordinator through unchanged.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.providePhoneVerificationCoordinator(userSessionManager, navigator));
  }
}

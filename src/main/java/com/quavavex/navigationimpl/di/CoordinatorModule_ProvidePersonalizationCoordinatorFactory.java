/*
 * Supplies Dagger with a PersonalizationCoordinator built from three dependencies: a
 * personalization navigator, a user session manager and a SignupCompleteNotifier. create stores
 * the three providers without resolving them; get() resolves all three and passes them to the
 * static providePersonalizationCoordinator, which calls CoordinatorModule.INSTANCE and rejects a
 * null result. The static method can also be used with instances already in hand, skipping the
 * providers.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.personalization.navigation.SignupCompleteNotifier;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.PersonalizationCoordinator;
import com.quavavex.navigationimpl.navigators.PersonalizationNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvidePersonalizationCoordinatorFactory implements Factory<PersonalizationCoordinator> {
  private final Provider<PersonalizationNavigator> navigatorProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * The only dependency of this factory that is neither a navigator nor the session manager; it is
   * resolved from its own provider in the same way.
   */
  private final Provider<SignupCompleteNotifier> signupCompleteNotifierProvider;

  /**
   * Stores the three providers and calls none of them, so creating the factory does not build the
   * notifier or any other dependency.
   */
  private CoordinatorModule_ProvidePersonalizationCoordinatorFactory(
      Provider<PersonalizationNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SignupCompleteNotifier> signupCompleteNotifierProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.signupCompleteNotifierProvider = signupCompleteNotifierProvider;
  }

  @Override
  public PersonalizationCoordinator get() {
    // Resolves navigator, session manager and notifier in that order, matching the module method's
    // parameter list; every call queries all three providers again, so the factory keeps no
    // coordinator of its own.
    return providePersonalizationCoordinator(navigatorProvider.get(), userSessionManagerProvider.get(), signupCompleteNotifierProvider.get());
  }

  public static CoordinatorModule_ProvidePersonalizationCoordinatorFactory create(
      Provider<PersonalizationNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SignupCompleteNotifier> signupCompleteNotifierProvider) {
    return new CoordinatorModule_ProvidePersonalizationCoordinatorFactory(navigatorProvider, userSessionManagerProvider, signupCompleteNotifierProvider);
  }

  public static PersonalizationCoordinator providePersonalizationCoordinator(
      PersonalizationNavigator navigator, UserSessionManager userSessionManager,
      SignupCompleteNotifier signupCompleteNotifier) {
    // Throws NullPointerException if the module method returns null, otherwise returns its
    // coordinator unchanged, so get() cannot yield null.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.providePersonalizationCoordinator(navigator, userSessionManager, signupCompleteNotifier));
  }
}

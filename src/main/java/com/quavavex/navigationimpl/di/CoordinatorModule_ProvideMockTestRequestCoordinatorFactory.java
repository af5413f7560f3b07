/*
 * Supplies Dagger with a MockTestRequestCoordinator built by CoordinatorModule.INSTANCE from a
 * user session manager and a mock test request navigator. create stores the providers and get()
 * resolves them, session first, on each request.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.MockTestRequestCoordinator;
import com.quavavex.navigationimpl.navigators.MockTestRequestNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideMockTestRequestCoordinatorFactory implements Factory<MockTestRequestCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<MockTestRequestNavigator> navigatorProvider;

  /**
   * Only keeps references to the two providers; it resolves nothing, so a dependency that fails to
   * build shows up at get() rather than here.
   */
  private CoordinatorModule_ProvideMockTestRequestCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<MockTestRequestNavigator> navigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MockTestRequestCoordinator get() {
    // Order is session manager then navigator, as the module method expects; both providers are
    // queried again on every call.
    return provideMockTestRequestCoordinator(userSessionManagerProvider.get(), navigatorProvider.get());
  }

  public static CoordinatorModule_ProvideMockTestRequestCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<MockTestRequestNavigator> navigatorProvider) {
    return new CoordinatorModule_ProvideMockTestRequestCoordinatorFactory(userSessionManagerProvider, navigatorProvider);
  }

  public static MockTestRequestCoordinator provideMockTestRequestCoordinator(
      UserSessionManager userSessionManager, MockTestRequestNavigator navigator) {
    // Turns a null from the module method into a NullPointerException; a non-null coordinator is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideMockTestRequestCoordinator(userSessionManager, navigator));
  }
}

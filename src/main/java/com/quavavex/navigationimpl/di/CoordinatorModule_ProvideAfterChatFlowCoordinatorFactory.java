/*
 * Dagger factory that obtains AfterChatFlowCoordinator from the CoordinatorModule.INSTANCE object,
 * passing it a user session manager and an after-chat-flow navigator taken from two providers. get
 * resolves the session manager before the navigator, then delegates to the static
 * provideAfterChatFlowCoordinator.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.AfterChatFlowCoordinator;
import com.quavavex.navigationimpl.navigators.AfterChatFlowNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideAfterChatFlowCoordinatorFactory implements Factory<AfterChatFlowCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<AfterChatFlowNavigator> afterChatFlowNavigatorProvider;

  /**
   * The constructor is private, so create is the only way in, and it adds no checks to the two
   * providers it receives.
   */
  private CoordinatorModule_ProvideAfterChatFlowCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AfterChatFlowNavigator> afterChatFlowNavigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.afterChatFlowNavigatorProvider = afterChatFlowNavigatorProvider;
  }

  @Override
  public AfterChatFlowCoordinator get() {
    // No coordinator is cached here; every get call queries both providers and calls the module
    // method again.
    return provideAfterChatFlowCoordinator(userSessionManagerProvider.get(), afterChatFlowNavigatorProvider.get());
  }

  public static CoordinatorModule_ProvideAfterChatFlowCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AfterChatFlowNavigator> afterChatFlowNavigatorProvider) {
    return new CoordinatorModule_ProvideAfterChatFlowCoordinatorFactory(userSessionManagerProvider, afterChatFlowNavigatorProvider);
  }

  public static AfterChatFlowCoordinator provideAfterChatFlowCoordinator(
      UserSessionManager userSessionManager, AfterChatFlowNavigator afterChatFlowNavigator) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so callers
    // of get receive either a coordinator or an exception.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideAfterChatFlowCoordinator(userSessionManager, afterChatFlowNavigator));
  }
}

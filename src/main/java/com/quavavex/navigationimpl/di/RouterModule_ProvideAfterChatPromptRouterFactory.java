/*
 * Produces an AfterChatPromptRouter from three coordinators: an AfterChatFlowCoordinator, a
 * TutorProfileCoordinator and a WebViewCoordinator. create keeps a Provider for each. get()
 * resolves all three and passes them through the static provide method to RouterModule.INSTANCE,
 * which builds the router, and a null result is rejected.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.AfterChatPromptRouter;
import com.quavavex.navigationimpl.coordinators.AfterChatFlowCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideAfterChatPromptRouterFactory implements Factory<AfterChatPromptRouter> {
  private final Provider<AfterChatFlowCoordinator> coordinatorProvider;

  /**
   * TutorProfileCoordinator is the type built by
   * CoordinatorModule_ProvideTutorProfileCoordinatorFactory from nine dependencies. If this
   * Provider is backed by that factory, resolving it pulls in all nine of those dependencies.
   */
  private final Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private RouterModule_ProvideAfterChatPromptRouterFactory(
      Provider<AfterChatFlowCoordinator> coordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.tutorProfileCoordinatorProvider = tutorProfileCoordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
  }

  @Override
  public AfterChatPromptRouter get() {
    // Providers are resolved left to right: flow coordinator, then tutor profile coordinator, then
    // web view coordinator. An exception from any of them stops the rest and the module call.
    return provideAfterChatPromptRouter(coordinatorProvider.get(), tutorProfileCoordinatorProvider.get(), webViewCoordinatorProvider.get());
  }

  public static RouterModule_ProvideAfterChatPromptRouterFactory create(
      Provider<AfterChatFlowCoordinator> coordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    return new RouterModule_ProvideAfterChatPromptRouterFactory(coordinatorProvider, tutorProfileCoordinatorProvider, webViewCoordinatorProvider);
  }

  public static AfterChatPromptRouter provideAfterChatPromptRouter(
      AfterChatFlowCoordinator coordinator, TutorProfileCoordinator tutorProfileCoordinator,
      WebViewCoordinator webViewCoordinator) {
    // checkNotNullFromProvides turns a null router into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideAfterChatPromptRouter(coordinator, tutorProfileCoordinator, webViewCoordinator));
  }
}

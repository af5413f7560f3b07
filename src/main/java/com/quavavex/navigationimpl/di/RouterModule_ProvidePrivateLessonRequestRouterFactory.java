/*
 * Builds a PrivateLessonRequestRouter from three coordinators: root, lesson scheduling and web
 * view. create() stores three providers, and get() draws one value from each and passes them to
 * the static provide method. That method calls RouterModule.INSTANCE and rejects a null result.
 * Callers that already hold the coordinators can call the static method directly and skip the
 * providers.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.lessonv2.schedule.navigation.PrivateLessonRequestRouter;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.ScheduleLessonV2Coordinator;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvidePrivateLessonRequestRouterFactory implements Factory<PrivateLessonRequestRouter> {
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<ScheduleLessonV2Coordinator> scheduleCoordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private RouterModule_ProvidePrivateLessonRequestRouterFactory(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.scheduleCoordinatorProvider = scheduleCoordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
  }

  @Override
  public PrivateLessonRequestRouter get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order root,
    // schedule, web view. A provider that throws stops the later ones from being asked.
    return providePrivateLessonRequestRouter(rootCoordinatorProvider.get(), scheduleCoordinatorProvider.get(), webViewCoordinatorProvider.get());
  }

  public static RouterModule_ProvidePrivateLessonRequestRouterFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    return new RouterModule_ProvidePrivateLessonRequestRouterFactory(rootCoordinatorProvider, scheduleCoordinatorProvider, webViewCoordinatorProvider);
  }

  public static PrivateLessonRequestRouter providePrivateLessonRequestRouter(
      RootCoordinator rootCoordinator, ScheduleLessonV2Coordinator scheduleCoordinator,
      WebViewCoordinator webViewCoordinator) {
    // A null router from the module ends in a NullPointerException here rather than later, when
    // navigation would use it.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.providePrivateLessonRequestRouter(rootCoordinator, scheduleCoordinator, webViewCoordinator));
  }
}

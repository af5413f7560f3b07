/*
 * Produces a TutorProfileRouter from a RootCoordinator, TutorProfileCoordinator,
 * ClassroomV2Coordinator and WebViewCoordinator. get() resolves the four providers and passes the
 * coordinators to the static provide method. That method delegates to RouterModule.INSTANCE and
 * rejects a null router; no coordinator or router is cached here.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.TutorProfileRouter;
import com.quavavex.navigationimpl.coordinators.ClassroomV2Coordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideTutorProfileRouterFactory implements Factory<TutorProfileRouter> {
  /**
   * The four providers are fixed at construction; storing providers instead of coordinators defers
   * each coordinator lookup to get().
   */
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<TutorProfileCoordinator> profileCoordinatorProvider;

  private final Provider<ClassroomV2Coordinator> classroomCoordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private RouterModule_ProvideTutorProfileRouterFactory(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<TutorProfileCoordinator> profileCoordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.profileCoordinatorProvider = profileCoordinatorProvider;
    this.classroomCoordinatorProvider = classroomCoordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
  }

  @Override
  public TutorProfileRouter get() {
    // Arguments are evaluated left to right, so the root coordinator is resolved first and the
    // web-view coordinator last. A provider that throws stops the remaining lookups.
    return provideTutorProfileRouter(rootCoordinatorProvider.get(), profileCoordinatorProvider.get(), classroomCoordinatorProvider.get(), webViewCoordinatorProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static RouterModule_ProvideTutorProfileRouterFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<TutorProfileCoordinator> profileCoordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    return new RouterModule_ProvideTutorProfileRouterFactory(rootCoordinatorProvider, profileCoordinatorProvider, classroomCoordinatorProvider, webViewCoordinatorProvider);
  }

  public static TutorProfileRouter provideTutorProfileRouter(RootCoordinator rootCoordinator,
      TutorProfileCoordinator profileCoordinator, ClassroomV2Coordinator classroomCoordinator,
      WebViewCoordinator webViewCoordinator) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideTutorProfileRouter(rootCoordinator, profileCoordinator, classroomCoordinator, webViewCoordinator));
  }
}

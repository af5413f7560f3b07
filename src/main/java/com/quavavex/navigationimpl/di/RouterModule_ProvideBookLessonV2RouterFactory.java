/*
 * Supplies a BookLessonV2Router from a root, a checkout and a web view coordinator. get resolves
 * the three providers and hands the coordinators to
 * RouterModule.INSTANCE.provideBookLessonV2Router through the static provide method, which throws
 * if the module returns null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.lessonv2.schedule.navigation.BookLessonV2Router;
import com.quavavex.navigationimpl.coordinators.CheckoutCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideBookLessonV2RouterFactory implements Factory<BookLessonV2Router> {
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  /**
   * Despite its generic name, this provider yields the CheckoutCoordinator, which is the second
   * argument of the module method.
   */
  private final Provider<CheckoutCoordinator> coordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private RouterModule_ProvideBookLessonV2RouterFactory(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<CheckoutCoordinator> coordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
  }

  @Override
  public BookLessonV2Router get() {
    // The argument order matches the module signature: root, checkout, then web view. The
    // providers are resolved in this same order, so an exception from an earlier one means the
    // later ones are never resolved.
    return provideBookLessonV2Router(rootCoordinatorProvider.get(), coordinatorProvider.get(), webViewCoordinatorProvider.get());
  }

  public static RouterModule_ProvideBookLessonV2RouterFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<CheckoutCoordinator> coordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    return new RouterModule_ProvideBookLessonV2RouterFactory(rootCoordinatorProvider, coordinatorProvider, webViewCoordinatorProvider);
  }

  public static BookLessonV2Router provideBookLessonV2Router(RootCoordinator rootCoordinator,
      CheckoutCoordinator coordinator, WebViewCoordinator webViewCoordinator) {
    // A null router from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideBookLessonV2Router(rootCoordinator, coordinator, webViewCoordinator));
  }
}

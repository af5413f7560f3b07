/*
 * Produces a RefundFlowRouter from a RootCoordinator via RouterModule.INSTANCE, resolving the
 * coordinator lazily from a provider stored by create().
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.subfeature.refundflow.RefundFlowRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideRefundFlowRouterFactory implements Factory<RefundFlowRouter> {
  private final Provider<RootCoordinator> coordinatorProvider;

  private RouterModule_ProvideRefundFlowRouterFactory(
      Provider<RootCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public RefundFlowRouter get() {
    // Delegates to the static method rather than calling the module directly, keeping a single
    // null-checked path.
    return provideRefundFlowRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideRefundFlowRouterFactory create(
      Provider<RootCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideRefundFlowRouterFactory(coordinatorProvider);
  }

  public static RefundFlowRouter provideRefundFlowRouter(RootCoordinator coordinator) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideRefundFlowRouter(coordinator));
  }
}

/*
 * Builds RefundFlowFooterViewModel objects for Dagger injection from five Provider fields. The
 * static create method wraps a set of providers in a new factory, get resolves every provider at
 * call time and hands the results to newInstance, and newInstance calls the view model's
 * constructor. Nothing is cached here, so each get call asks all five providers again and returns
 * a new view model.
 */
package com.quavavex.refundflow.footer;

import com.quavavex.common.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.refundflow.RefundFlowRouter;
import com.quavavex.refundflow.usecase.GetStudentLedgerEntriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundFlowFooterViewModel_Factory implements Factory<RefundFlowFooterViewModel> {
  /**
   * Holds a Provider that yields a DispatcherProvider, not the dispatchers themselves.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<GetStudentLedgerEntriesUseCase> getStudentLedgerEntriesUseCaseProvider;

  private final Provider<RefundFlowFooterResource> refundFlowFooterResourceProvider;

  private final Provider<RefundFlowRouter> routerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependencies; that happens in get.
   */
  public RefundFlowFooterViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetStudentLedgerEntriesUseCase> getStudentLedgerEntriesUseCaseProvider,
      Provider<RefundFlowFooterResource> refundFlowFooterResourceProvider,
      Provider<RefundFlowRouter> routerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.getStudentLedgerEntriesUseCaseProvider = getStudentLedgerEntriesUseCaseProvider;
    this.refundFlowFooterResourceProvider = refundFlowFooterResourceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public RefundFlowFooterViewModel get() {
    // Provider results are passed in the order newInstance declares its parameters, and since all
    // five types differ, a misordered argument fails to compile.
    return newInstance(dispatcherProvider.get(), userSessionManagerProvider.get(), getStudentLedgerEntriesUseCaseProvider.get(), refundFlowFooterResourceProvider.get(), routerProvider.get());
  }

  public static RefundFlowFooterViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetStudentLedgerEntriesUseCase> getStudentLedgerEntriesUseCaseProvider,
      Provider<RefundFlowFooterResource> refundFlowFooterResourceProvider,
      Provider<RefundFlowRouter> routerProvider) {
    return new RefundFlowFooterViewModel_Factory(dispatcherProvider, userSessionManagerProvider, getStudentLedgerEntriesUseCaseProvider, refundFlowFooterResourceProvider, routerProvider);
  }

  /**
   * Also usable directly by callers that already hold resolved dependencies, skipping the
   * providers entirely.
   */
  public static RefundFlowFooterViewModel newInstance(DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager,
      GetStudentLedgerEntriesUseCase getStudentLedgerEntriesUseCase,
      RefundFlowFooterResource refundFlowFooterResource, RefundFlowRouter router) {
    return new RefundFlowFooterViewModel(dispatcherProvider, userSessionManager, getStudentLedgerEntriesUseCase, refundFlowFooterResource, router);
  }
}

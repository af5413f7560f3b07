/*
 * Creates RefundFlowDialogViewModel instances from four inputs: a SavedStateHandle,
 * RefundFlowDialogResources, a MakeRefundRequestUseCase and a RefundFlowRouter. The factory stores
 * only providers and resolves each of them every time get runs. Each view model therefore receives
 * whatever instances those providers hand out at that moment.
 */
package com.quavavex.subfeature.refundflow.dialog;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.subfeature.refundflow.RefundFlowRouter;
import com.quavavex.subfeature.refundflow.usecase.MakeRefundRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundFlowDialogViewModel_Factory implements Factory<RefundFlowDialogViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RefundFlowDialogResources> refundFlowDialogResourcesProvider;

  private final Provider<MakeRefundRequestUseCase> makeRefundRequestUseCaseProvider;

  private final Provider<RefundFlowRouter> routerProvider;

  public RefundFlowDialogViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RefundFlowDialogResources> refundFlowDialogResourcesProvider,
      Provider<MakeRefundRequestUseCase> makeRefundRequestUseCaseProvider,
      Provider<RefundFlowRouter> routerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.refundFlowDialogResourcesProvider = refundFlowDialogResourcesProvider;
    this.makeRefundRequestUseCaseProvider = makeRefundRequestUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public RefundFlowDialogViewModel get() {
    // Calling get twice produces two separate view models, each with freshly resolved arguments.
    // This factory does no caching of its own.
    return newInstance(savedStateHandleProvider.get(), refundFlowDialogResourcesProvider.get(), makeRefundRequestUseCaseProvider.get(), routerProvider.get());
  }

  public static RefundFlowDialogViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RefundFlowDialogResources> refundFlowDialogResourcesProvider,
      Provider<MakeRefundRequestUseCase> makeRefundRequestUseCaseProvider,
      Provider<RefundFlowRouter> routerProvider) {
    return new RefundFlowDialogViewModel_Factory(savedStateHandleProvider, refundFlowDialogResourcesProvider, makeRefundRequestUseCaseProvider, routerProvider);
  }

  /**
   * Static entry point that skips the providers and calls the constructor with the four given
   * arguments. They are passed in the same order in which get reads the providers.
   */
  public static RefundFlowDialogViewModel newInstance(SavedStateHandle savedStateHandle,
      RefundFlowDialogResources refundFlowDialogResources,
      MakeRefundRequestUseCase makeRefundRequestUseCase, RefundFlowRouter router) {
    return new RefundFlowDialogViewModel(savedStateHandle, refundFlowDialogResources, makeRefundRequestUseCase, router);
  }
}

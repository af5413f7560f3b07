/*
 * Produces GiveFeedbackDialogViewModel objects for Dagger. It stores four providers: dispatchers,
 * the use case that loads feedback options, the use case that sends feedback, and the
 * AppRatingRouter. Each get() resolves all four at that moment and passes them through newInstance
 * to the view model constructor. create is the only way to obtain the factory, because its
 * constructor is private.
 */
package com.quavavex.feature.apprating;

import com.quavavex.feature.apprating.usecase.GetFeedbackOptionsUseCase;
import com.quavavex.feature.apprating.usecase.SendUserFeedbackUseCase;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiveFeedbackDialogViewModel_Factory implements Factory<GiveFeedbackDialogViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetFeedbackOptionsUseCase> getFeedbackOptionsUseCaseProvider;

  private final Provider<SendUserFeedbackUseCase> sendFeedbackUseCaseProvider;

  /**
   * Unlike the other three fields, the router's type lives in this same package, so it needs no
   * import.
   */
  private final Provider<AppRatingRouter> routerProvider;

  private GiveFeedbackDialogViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetFeedbackOptionsUseCase> getFeedbackOptionsUseCaseProvider,
      Provider<SendUserFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<AppRatingRouter> routerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getFeedbackOptionsUseCaseProvider = getFeedbackOptionsUseCaseProvider;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public GiveFeedbackDialogViewModel get() {
    // The argument order must match newInstance exactly: dispatchers, options use case, send use
    // case, router. The two use case providers share a similar shape, so swapping them would not
    // break anything visible at this call.
    return newInstance(dispatcherProvider.get(), getFeedbackOptionsUseCaseProvider.get(), sendFeedbackUseCaseProvider.get(), routerProvider.get());
  }

  public static GiveFeedbackDialogViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetFeedbackOptionsUseCase> getFeedbackOptionsUseCaseProvider,
      Provider<SendUserFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<AppRatingRouter> routerProvider) {
    return new GiveFeedbackDialogViewModel_Factory(dispatcherProvider, getFeedbackOptionsUseCaseProvider, sendFeedbackUseCaseProvider, routerProvider);
  }

  /**
   * Lets callers build the view model directly from resolved dependencies, with no Provider
   * indirection.
   */
  public static GiveFeedbackDialogViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetFeedbackOptionsUseCase getFeedbackOptionsUseCase,
      SendUserFeedbackUseCase sendFeedbackUseCase, AppRatingRouter router) {
    return new GiveFeedbackDialogViewModel(dispatcherProvider, getFeedbackOptionsUseCase, sendFeedbackUseCase, router);
  }
}

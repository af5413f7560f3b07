/*
 * Wires SendUserFeedbackUseCase for Dagger from four dependencies: a coroutine scope, a dispatcher
 * provider, an ApiRequestBuilder and a UserFeedbackRepository. create captures the providers,
 * get() pulls one value from each and delegates to newInstance, and only newInstance calls the
 * constructor.
 */
package com.quavavex.feature.apprating.usecase;

import com.quavavex.data.userfeedback.UserFeedbackRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SendUserFeedbackUseCase_Factory implements Factory<SendUserFeedbackUseCase> {
  /**
   * Each field is final and set once in the constructor, so a factory keeps the same four
   * providers for its whole life.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<UserFeedbackRepository> userFeedbackRepositoryProvider;

  private SendUserFeedbackUseCase_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<UserFeedbackRepository> userFeedbackRepositoryProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.userFeedbackRepositoryProvider = userFeedbackRepositoryProvider;
  }

  @Override
  public SendUserFeedbackUseCase get() {
    // Java evaluates the arguments left to right, so the providers are resolved in order before
    // construction; if one of them throws, the call stops and no use case is returned.
    return newInstance(applicationScopeProvider.get(), dispatcherProvider.get(), apiRequestBuilderProvider.get(), userFeedbackRepositoryProvider.get());
  }

  public static SendUserFeedbackUseCase_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<UserFeedbackRepository> userFeedbackRepositoryProvider) {
    return new SendUserFeedbackUseCase_Factory(applicationScopeProvider, dispatcherProvider, apiRequestBuilderProvider, userFeedbackRepositoryProvider);
  }

  /**
   * Takes already-resolved objects, so callers can skip the providers entirely. Its parameter
   * order mirrors the use case constructor.
   */
  public static SendUserFeedbackUseCase newInstance(CoroutineScope applicationScope,
      DispatcherProvider dispatcherProvider, ApiRequestBuilder apiRequestBuilder,
      UserFeedbackRepository userFeedbackRepository) {
    return new SendUserFeedbackUseCase(applicationScope, dispatcherProvider, apiRequestBuilder, userFeedbackRepository);
  }
}

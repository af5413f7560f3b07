/*
 * Builds ShowEvaluatorInfoAction objects for Dagger from two providers, a dispatcher source and
 * the AI evaluator repository, which create() stores and get() resolves on each call before
 * passing both to newInstance().
 */
package com.quavavex.subfeature.aiassessment.domain;

import com.quavavex.data.aievaluator.AiEvaluatorRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowEvaluatorInfoAction_Factory implements Factory<ShowEvaluatorInfoAction> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AiEvaluatorRepository> aiEvaluatorRepositoryProvider;

  private ShowEvaluatorInfoAction_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<AiEvaluatorRepository> aiEvaluatorRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.aiEvaluatorRepositoryProvider = aiEvaluatorRepositoryProvider;
  }

  @Override
  public ShowEvaluatorInfoAction get() {
    // Each call asks both providers again and constructs a fresh action, so whether the
    // dependencies are shared depends on how those providers are scoped.
    return newInstance(dispatcherProvider.get(), aiEvaluatorRepositoryProvider.get());
  }

  public static ShowEvaluatorInfoAction_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AiEvaluatorRepository> aiEvaluatorRepositoryProvider) {
    return new ShowEvaluatorInfoAction_Factory(dispatcherProvider,  aiEvaluatorRepositoryProvider);
  }

  public static ShowEvaluatorInfoAction newInstance(DispatcherProvider dispatcherProvider,
      AiEvaluatorRepository aiEvaluatorRepository) {
    // Argument order matches the constructor, dispatcher first, then repository.
    return new ShowEvaluatorInfoAction(dispatcherProvider, aiEvaluatorRepository);
  }
}

/*
 * Builds AiEvaluatorApiServiceImpl objects for the dependency graph by taking an AiEvaluatorApi
 * from the stored provider on each request and passing it to the constructor.
 */
package com.quavavex.service.aievaluator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AiEvaluatorApiServiceImpl_Factory implements Factory<AiEvaluatorApiServiceImpl> {
  private final Provider<AiEvaluatorApi> apiProvider;

  private AiEvaluatorApiServiceImpl_Factory(Provider<AiEvaluatorApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AiEvaluatorApiServiceImpl get() {
    // The provider is queried on every call, so each get returns a new service object.
    return newInstance(apiProvider.get());
  }

  public static AiEvaluatorApiServiceImpl_Factory create(Provider<AiEvaluatorApi> apiProvider) {
    return new AiEvaluatorApiServiceImpl_Factory(apiProvider);
  }

  public static AiEvaluatorApiServiceImpl newInstance(AiEvaluatorApi api) {
    return new AiEvaluatorApiServiceImpl(api);
  }
}

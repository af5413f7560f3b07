/*
 * Supplies AiEvaluatorApi to the dependency graph. It takes a Retrofit instance from its provider,
 * hands it to the companion provides method in AiEvaluatorModule, and rejects a null result. The
 * create method only wraps the provider, while get and the static provide method do the actual
 * work.
 */
package com.quavavex.service.aievaluator.di;

import com.quavavex.service.aievaluator.AiEvaluatorApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AiEvaluatorModule_Companion_ProvideAiEvaluatorApi$ai_evaluatorFactory implements Factory<AiEvaluatorApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AiEvaluatorModule_Companion_ProvideAiEvaluatorApi$ai_evaluatorFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AiEvaluatorApi get() {
    return provideAiEvaluatorApi$ai_evaluator(retrofitProvider.get());
  }

  public static AiEvaluatorModule_Companion_ProvideAiEvaluatorApi$ai_evaluatorFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AiEvaluatorModule_Companion_ProvideAiEvaluatorApi$ai_evaluatorFactory(retrofitProvider);
  }

  public static AiEvaluatorApi provideAiEvaluatorApi$ai_evaluator(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null API.
    return Preconditions.checkNotNullFromProvides(AiEvaluatorModule.Companion.provideAiEvaluatorApi$ai_evaluator(retrofit));
  }
}

/*
 * Builds NewAssessmentCardClickedAction objects for Dagger from three providers: Moshi, the
 * dispatcher provider and the assessment repository. create wraps the providers in a factory.
 * get() resolves them and forwards the values to newInstance, which is also usable on its own when
 * the three dependencies already exist.
 */
package com.quavavex.feature.aiassessments.domain;

import com.quavavex.data.aiuserassessment.AiUserAssessmentRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewAssessmentCardClickedAction_Factory implements Factory<NewAssessmentCardClickedAction> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AiUserAssessmentRepository> aiUserAssessmentRepositoryProvider;

  private NewAssessmentCardClickedAction_Factory(Provider<Moshi> moshiProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AiUserAssessmentRepository> aiUserAssessmentRepositoryProvider) {
    this.moshiProvider = moshiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.aiUserAssessmentRepositoryProvider = aiUserAssessmentRepositoryProvider;
  }

  @Override
  public NewAssessmentCardClickedAction get() {
    // Moshi is fetched first because it is the first constructor parameter. If any provider.get()
    // throws, no action object is built and the exception reaches the caller.
    return newInstance(moshiProvider.get(), dispatcherProvider.get(), aiUserAssessmentRepositoryProvider.get());
  }

  public static NewAssessmentCardClickedAction_Factory create(Provider<Moshi> moshiProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AiUserAssessmentRepository> aiUserAssessmentRepositoryProvider) {
    return new NewAssessmentCardClickedAction_Factory(moshiProvider, dispatcherProvider, aiUserAssessmentRepositoryProvider);
  }

  public static NewAssessmentCardClickedAction newInstance(Moshi moshi,
      DispatcherProvider dispatcherProvider, AiUserAssessmentRepository aiUserAssessmentRepository) {
    return new NewAssessmentCardClickedAction(moshi, dispatcherProvider, aiUserAssessmentRepository);
  }
}

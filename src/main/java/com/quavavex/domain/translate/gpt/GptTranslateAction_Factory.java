/*
 * Builds GptTranslateAction objects from a stored GptTranslationRepository provider. create()
 * wraps the provider, and each get() asks it for a repository and passes that through newInstance
 * to the constructor, so every call returns a new action.
 */
package com.quavavex.domain.translate.gpt;

import com.quavavex.data.gpttranslations.GptTranslationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GptTranslateAction_Factory implements Factory<GptTranslateAction> {
  /**
   * Queried on each get() and never cached, so the provider alone decides whether actions share a
   * repository.
   */
  private final Provider<GptTranslationRepository> repositoryProvider;

  private GptTranslateAction_Factory(Provider<GptTranslationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GptTranslateAction get() {
    return newInstance(repositoryProvider.get());
  }

  public static GptTranslateAction_Factory create(
      Provider<GptTranslationRepository> repositoryProvider) {
    return new GptTranslateAction_Factory(repositoryProvider);
  }

  public static GptTranslateAction newInstance(GptTranslationRepository repository) {
    return new GptTranslateAction(repository);
  }
}

/*
 * Supplies TranslateAction objects to Dagger, built from a DispatcherProvider and a
 * GoogleTranslationRepository. create keeps the two providers, get() resolves them, and
 * newInstance passes them to the constructor with the dispatcher first.
 */
package com.quavavex.domain.translate;

import com.quavavex.data.googletranslation.GoogleTranslationRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TranslateAction_Factory implements Factory<TranslateAction> {
  /**
   * Named dispatcherProvider but holds a provider of DispatcherProvider, which get() resolves
   * before passing it on.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GoogleTranslationRepository> googleTranslationRepositoryProvider;

  private TranslateAction_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GoogleTranslationRepository> googleTranslationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.googleTranslationRepositoryProvider = googleTranslationRepositoryProvider;
  }

  /**
   * Each call returns a new TranslateAction; any exception from a provider propagates to the
   * caller.
   */
  @Override
  public TranslateAction get() {
    return newInstance(dispatcherProvider.get(), googleTranslationRepositoryProvider.get());
  }

  public static TranslateAction_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GoogleTranslationRepository> googleTranslationRepositoryProvider) {
    return new TranslateAction_Factory(dispatcherProvider, googleTranslationRepositoryProvider);
  }

  public static TranslateAction newInstance(DispatcherProvider dispatcherProvider,
      GoogleTranslationRepository googleTranslationRepository) {
    return new TranslateAction(dispatcherProvider, googleTranslationRepository);
  }
}

/*
 * Creates TranslateMessageAction objects from a DispatcherProvider and a
 * GoogleTranslationRepository. create stores the two providers, and each get call reads one value
 * from each and builds a new action through newInstance. Threading for the action comes from the
 * dispatcher, and translation data comes from the repository, so swapping either provider changes
 * where the work runs or where the results come from.
 */
package com.quavavex.feature.messages.domain;

import com.quavavex.data.googletranslation.GoogleTranslationRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TranslateMessageAction_Factory implements Factory<TranslateMessageAction> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GoogleTranslationRepository> googleTranslationRepositoryProvider;

  private TranslateMessageAction_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GoogleTranslationRepository> googleTranslationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.googleTranslationRepositoryProvider = googleTranslationRepositoryProvider;
  }

  @Override
  public TranslateMessageAction get() {
    // The dispatcher is requested before the repository, so a failure in the dispatcher provider
    // stops construction before the repository is touched.
    return newInstance(dispatcherProvider.get(), googleTranslationRepositoryProvider.get());
  }

  public static TranslateMessageAction_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GoogleTranslationRepository> googleTranslationRepositoryProvider) {
    return new TranslateMessageAction_Factory(dispatcherProvider, googleTranslationRepositoryProvider);
  }

  /**
   * Usable without Dagger, for example with a test dispatcher and a fake repository.
   */
  public static TranslateMessageAction newInstance(DispatcherProvider dispatcherProvider,
      GoogleTranslationRepository googleTranslationRepository) {
    return new TranslateMessageAction(dispatcherProvider, googleTranslationRepository);
  }
}

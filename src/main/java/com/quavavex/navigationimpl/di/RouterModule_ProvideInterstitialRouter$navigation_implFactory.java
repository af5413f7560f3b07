/*
 * Builds an InterstitialRouter from six coordinators. These cover chat, assessments, vocabulary,
 * interstitial, grammar and pronunciation screens. create keeps a provider for each. Every get
 * resolves all six in declaration order and hands them to the static provide method. That method
 * delegates to RouterModule.INSTANCE and throws when the result is null. The same coordinator
 * types also feed the LearnRouter factory.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.camai.router.InterstitialRouter;
import com.quavavex.navigationimpl.coordinators.AiAssessmentsCoordinator;
import com.quavavex.navigationimpl.coordinators.CamAiChatCoordinator;
import com.quavavex.navigationimpl.coordinators.GrammarPracticeCoordinator;
import com.quavavex.navigationimpl.coordinators.InterstitialCoordinator;
import com.quavavex.navigationimpl.coordinators.PronunciationPracticeCoordinator;
import com.quavavex.navigationimpl.coordinators.VocabularyPracticeCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideInterstitialRouter$navigation_implFactory implements Factory<InterstitialRouter> {
  /**
   * Each field is a provider, so holding this factory does not force any coordinator to exist yet.
   */
  private final Provider<CamAiChatCoordinator> camAiChatCoordinatorProvider;

  private final Provider<AiAssessmentsCoordinator> aiAssessmentsCoordinatorProvider;

  private final Provider<VocabularyPracticeCoordinator> vocabularyPracticeCoordinatorProvider;

  private final Provider<InterstitialCoordinator> interstitialCoordinatorProvider;

  private final Provider<GrammarPracticeCoordinator> grammarPracticeCoordinatorProvider;

  private final Provider<PronunciationPracticeCoordinator> pronunciationPracticeCoordinatorProvider;

  /**
   * The constructor is private, and the parameter order here is the order create and get rely on.
   */
  private RouterModule_ProvideInterstitialRouter$navigation_implFactory(
      Provider<CamAiChatCoordinator> camAiChatCoordinatorProvider,
      Provider<AiAssessmentsCoordinator> aiAssessmentsCoordinatorProvider,
      Provider<VocabularyPracticeCoordinator> vocabularyPracticeCoordinatorProvider,
      Provider<InterstitialCoordinator> interstitialCoordinatorProvider,
      Provider<GrammarPracticeCoordinator> grammarPracticeCoordinatorProvider,
      Provider<PronunciationPracticeCoordinator> pronunciationPracticeCoordinatorProvider) {
    this.camAiChatCoordinatorProvider = camAiChatCoordinatorProvider;
    this.aiAssessmentsCoordinatorProvider = aiAssessmentsCoordinatorProvider;
    this.vocabularyPracticeCoordinatorProvider = vocabularyPracticeCoordinatorProvider;
    this.interstitialCoordinatorProvider = interstitialCoordinatorProvider;
    this.grammarPracticeCoordinatorProvider = grammarPracticeCoordinatorProvider;
    this.pronunciationPracticeCoordinatorProvider = pronunciationPracticeCoordinatorProvider;
  }

  @Override
  public InterstitialRouter get() {
    // Six provider lookups happen per call, left to right: chat, assessments, vocabulary,
    // interstitial, grammar, pronunciation. Any of them throwing stops the router from being
    // built, and later providers are not reached.
    return provideInterstitialRouter$navigation_impl(camAiChatCoordinatorProvider.get(), aiAssessmentsCoordinatorProvider.get(), vocabularyPracticeCoordinatorProvider.get(), interstitialCoordinatorProvider.get(), grammarPracticeCoordinatorProvider.get(), pronunciationPracticeCoordinatorProvider.get());
  }

  /**
   * All six parameter types differ, so a mismatched argument order is caught at compile time.
   */
  public static RouterModule_ProvideInterstitialRouter$navigation_implFactory create(
      Provider<CamAiChatCoordinator> camAiChatCoordinatorProvider,
      Provider<AiAssessmentsCoordinator> aiAssessmentsCoordinatorProvider,
      Provider<VocabularyPracticeCoordinator> vocabularyPracticeCoordinatorProvider,
      Provider<InterstitialCoordinator> interstitialCoordinatorProvider,
      Provider<GrammarPracticeCoordinator> grammarPracticeCoordinatorProvider,
      Provider<PronunciationPracticeCoordinator> pronunciationPracticeCoordinatorProvider) {
    return new RouterModule_ProvideInterstitialRouter$navigation_implFactory(camAiChatCoordinatorProvider, aiAssessmentsCoordinatorProvider, vocabularyPracticeCoordinatorProvider, interstitialCoordinatorProvider, grammarPracticeCoordinatorProvider, pronunciationPracticeCoordinatorProvider);
  }

  /**
   * This lets a caller pass already resolved coordinators and bypass the providers entirely.
   */
  public static InterstitialRouter provideInterstitialRouter$navigation_impl(
      CamAiChatCoordinator camAiChatCoordinator, AiAssessmentsCoordinator aiAssessmentsCoordinator,
      VocabularyPracticeCoordinator vocabularyPracticeCoordinator,
      InterstitialCoordinator interstitialCoordinator,
      GrammarPracticeCoordinator grammarPracticeCoordinator,
      PronunciationPracticeCoordinator pronunciationPracticeCoordinator) {
    // The module must return a router; null leads to a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideInterstitialRouter$navigation_impl(camAiChatCoordinator, aiAssessmentsCoordinator, vocabularyPracticeCoordinator, interstitialCoordinator, grammarPracticeCoordinator, pronunciationPracticeCoordinator));
  }
}

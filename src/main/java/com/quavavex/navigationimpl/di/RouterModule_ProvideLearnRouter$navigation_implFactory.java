/*
 * Produces a LearnRouter from ten coordinators. Those are root, learn, courses, AI chat,
 * vocabulary, interstitial, assessments, placement quiz interstitial, grammar and pronunciation.
 * create stores one provider for each. get resolves them all, in declaration order, and passes
 * them to the static provide method. That method calls RouterModule.INSTANCE and rejects a null
 * result. It shares five coordinator types with the InterstitialRouter factory, and whether both
 * routers see the same coordinator instances depends on how those coordinators are bound, not on
 * this class.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.learn.navigation.LearnRouter;
import com.quavavex.navigationimpl.coordinators.AiAssessmentsCoordinator;
import com.quavavex.navigationimpl.coordinators.CamAiChatCoordinator;
import com.quavavex.navigationimpl.coordinators.CoursesCoordinator;
import com.quavavex.navigationimpl.coordinators.GrammarPracticeCoordinator;
import com.quavavex.navigationimpl.coordinators.InterstitialCoordinator;
import com.quavavex.navigationimpl.coordinators.LearnCoordinator;
import com.quavavex.navigationimpl.coordinators.PlacementQuizInterstitialCoordinator;
import com.quavavex.navigationimpl.coordinators.PronunciationPracticeCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.VocabularyPracticeCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideLearnRouter$navigation_implFactory implements Factory<LearnRouter> {
  /**
   * Only providers are held, so constructing this factory does not build any of the ten
   * coordinators.
   */
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<LearnCoordinator> learnCoordinatorProvider;

  private final Provider<CoursesCoordinator> coursesCoordinatorProvider;

  private final Provider<CamAiChatCoordinator> camAiChatCoordinatorProvider;

  private final Provider<VocabularyPracticeCoordinator> vocabularyPracticeCoordinatorProvider;

  private final Provider<InterstitialCoordinator> interstitialCoordinatorProvider;

  private final Provider<AiAssessmentsCoordinator> aiAssessmentsCoordinatorProvider;

  /**
   * This is the one coordinator not needed by the interstitial or home factories; it is resolved
   * eighth in get.
   */
  private final Provider<PlacementQuizInterstitialCoordinator> placementQuizInterstitialCoordinatorProvider;

  private final Provider<GrammarPracticeCoordinator> grammarPracticeCoordinatorProvider;

  private final Provider<PronunciationPracticeCoordinator> pronunciationPracticeCoordinatorProvider;

  /**
   * The constructor is private; create forwards its ten arguments in exactly this order.
   */
  private RouterModule_ProvideLearnRouter$navigation_implFactory(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<LearnCoordinator> learnCoordinatorProvider,
      Provider<CoursesCoordinator> coursesCoordinatorProvider,
      Provider<CamAiChatCoordinator> camAiChatCoordinatorProvider,
      Provider<VocabularyPracticeCoordinator> vocabularyPracticeCoordinatorProvider,
      Provider<InterstitialCoordinator> interstitialCoordinatorProvider,
      Provider<AiAssessmentsCoordinator> aiAssessmentsCoordinatorProvider,
      Provider<PlacementQuizInterstitialCoordinator> placementQuizInterstitialCoordinatorProvider,
      Provider<GrammarPracticeCoordinator> grammarPracticeCoordinatorProvider,
      Provider<PronunciationPracticeCoordinator> pronunciationPracticeCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.learnCoordinatorProvider = learnCoordinatorProvider;
    this.coursesCoordinatorProvider = coursesCoordinatorProvider;
    this.camAiChatCoordinatorProvider = camAiChatCoordinatorProvider;
    this.vocabularyPracticeCoordinatorProvider = vocabularyPracticeCoordinatorProvider;
    this.interstitialCoordinatorProvider = interstitialCoordinatorProvider;
    this.aiAssessmentsCoordinatorProvider = aiAssessmentsCoordinatorProvider;
    this.placementQuizInterstitialCoordinatorProvider = placementQuizInterstitialCoordinatorProvider;
    this.grammarPracticeCoordinatorProvider = grammarPracticeCoordinatorProvider;
    this.pronunciationPracticeCoordinatorProvider = pronunciationPracticeCoordinatorProvider;
  }

  @Override
  public LearnRouter get() {
    // Each call makes ten provider lookups, evaluated left to right, so three calls make thirty.
    // Nothing is cached, so each call asks the module again. If any provider throws, the providers
    // after it are skipped and no router is returned.
    return provideLearnRouter$navigation_impl(rootCoordinatorProvider.get(), learnCoordinatorProvider.get(), coursesCoordinatorProvider.get(), camAiChatCoordinatorProvider.get(), vocabularyPracticeCoordinatorProvider.get(), interstitialCoordinatorProvider.get(), aiAssessmentsCoordinatorProvider.get(), placementQuizInterstitialCoordinatorProvider.get(), grammarPracticeCoordinatorProvider.get(), pronunciationPracticeCoordinatorProvider.get());
  }

  /**
   * The parameter types are all distinct, so swapping two arguments fails compilation rather than
   * mixing up coordinators.
   */
  public static RouterModule_ProvideLearnRouter$navigation_implFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<LearnCoordinator> learnCoordinatorProvider,
      Provider<CoursesCoordinator> coursesCoordinatorProvider,
      Provider<CamAiChatCoordinator> camAiChatCoordinatorProvider,
      Provider<VocabularyPracticeCoordinator> vocabularyPracticeCoordinatorProvider,
      Provider<InterstitialCoordinator> interstitialCoordinatorProvider,
      Provider<AiAssessmentsCoordinator> aiAssessmentsCoordinatorProvider,
      Provider<PlacementQuizInterstitialCoordinator> placementQuizInterstitialCoordinatorProvider,
      Provider<GrammarPracticeCoordinator> grammarPracticeCoordinatorProvider,
      Provider<PronunciationPracticeCoordinator> pronunciationPracticeCoordinatorProvider) {
    return new RouterModule_ProvideLearnRouter$navigation_implFactory(rootCoordinatorProvider, learnCoordinatorProvider, coursesCoordinatorProvider, camAiChatCoordinatorProvider, vocabularyPracticeCoordinatorProvider, interstitialCoordinatorProvider, aiAssessmentsCoordinatorProvider, placementQuizInterstitialCoordinatorProvider, grammarPracticeCoordinatorProvider, pronunciationPracticeCoordinatorProvider);
  }

  /**
   * Callers holding the ten coordinators already can build the router here without providers. The
   * parameters keep the same order as the fields and as create.
   */
  public static LearnRouter provideLearnRouter$navigation_impl(RootCoordinator rootCoordinator,
      LearnCoordinator learnCoordinator, CoursesCoordinator coursesCoordinator,
      CamAiChatCoordinator camAiChatCoordinator,
      VocabularyPracticeCoordinator vocabularyPracticeCoordinator,
      InterstitialCoordinator interstitialCoordinator,
      AiAssessmentsCoordinator aiAssessmentsCoordinator,
      PlacementQuizInterstitialCoordinator placementQuizInterstitialCoordinator,
      GrammarPracticeCoordinator grammarPracticeCoordinator,
      PronunciationPracticeCoordinator pronunciationPracticeCoordinator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get's
    // callers can rely on a router.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideLearnRouter$navigation_impl(rootCoordinator, learnCoordinator, coursesCoordinator, camAiChatCoordinator, vocabularyPracticeCoordinator, interstitialCoordinator, aiAssessmentsCoordinator, placementQuizInterstitialCoordinator, grammarPracticeCoordinator, pronunciationPracticeCoordinator));
  }
}

/*
 * Supplies a GrammarRouter by passing the GrammarPracticeCoordinator from its provider to
 * RouterModule.INSTANCE.provideGrammarRouter$navigation_impl.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.grammar.GrammarRouter;
import com.quavavex.navigationimpl.coordinators.GrammarPracticeCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideGrammarRouter$navigation_implFactory implements Factory<GrammarRouter> {
  private final Provider<GrammarPracticeCoordinator> grammarPracticeCoordinatorProvider;

  private RouterModule_ProvideGrammarRouter$navigation_implFactory(
      Provider<GrammarPracticeCoordinator> grammarPracticeCoordinatorProvider) {
    this.grammarPracticeCoordinatorProvider = grammarPracticeCoordinatorProvider;
  }

  @Override
  public GrammarRouter get() {
    // The coordinator is looked up on every call, so a factory created early still uses whatever
    // the provider returns at the time get runs.
    return provideGrammarRouter$navigation_impl(grammarPracticeCoordinatorProvider.get());
  }

  public static RouterModule_ProvideGrammarRouter$navigation_implFactory create(
      Provider<GrammarPracticeCoordinator> grammarPracticeCoordinatorProvider) {
    return new RouterModule_ProvideGrammarRouter$navigation_implFactory(grammarPracticeCoordinatorProvider);
  }

  public static GrammarRouter provideGrammarRouter$navigation_impl(
      GrammarPracticeCoordinator grammarPracticeCoordinator) {
    // The module's result is null-checked, so a null surfaces as an exception here, not later at
    // the point of use.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideGrammarRouter$navigation_impl(grammarPracticeCoordinator));
  }
}

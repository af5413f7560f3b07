/*
 * Supplies GrammarRuleDetailViewModel to Dagger from five providers: a SavedStateHandle, a
 * GrammarRouter, a DispatcherProvider, the grammar rules repository and a
 * SkillPracticeSubViewModel. get() resolves them in that order on each call, and newInstance
 * passes them straight to the view model constructor. One factory can therefore yield many view
 * models, which share only what the providers themselves share.
 */
package com.quavavex.feature.grammar;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.data.grammarrules.GrammarRulesRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeSubViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GrammarRuleDetailViewModel_Factory implements Factory<GrammarRuleDetailViewModel> {
  /**
   * This provider is fetched on each get(), so every detail view model gets the handle its
   * provider returns for that request.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GrammarRouter> routerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GrammarRulesRepository> grammarRulesRepositoryProvider;

  private final Provider<SkillPracticeSubViewModel> skillPracticeSubViewModelProvider;

  /**
   * The constructor is private, so only create builds a factory. No provider is null-checked until
   * get() calls it.
   */
  private GrammarRuleDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GrammarRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GrammarRulesRepository> grammarRulesRepositoryProvider,
      Provider<SkillPracticeSubViewModel> skillPracticeSubViewModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.routerProvider = routerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.grammarRulesRepositoryProvider = grammarRulesRepositoryProvider;
    this.skillPracticeSubViewModelProvider = skillPracticeSubViewModelProvider;
  }

  @Override
  public GrammarRuleDetailViewModel get() {
    // Left-to-right evaluation resolves the saved state handle first and the sub view model
    // provider fifth. A failure in any provider means no view model is returned.
    return newInstance(savedStateHandleProvider.get(), routerProvider.get(), dispatcherProvider.get(), grammarRulesRepositoryProvider.get(), skillPracticeSubViewModelProvider.get());
  }

  public static GrammarRuleDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<GrammarRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GrammarRulesRepository> grammarRulesRepositoryProvider,
      Provider<SkillPracticeSubViewModel> skillPracticeSubViewModelProvider) {
    return new GrammarRuleDetailViewModel_Factory(savedStateHandleProvider, routerProvider, dispatcherProvider, grammarRulesRepositoryProvider, skillPracticeSubViewModelProvider);
  }

  /**
   * This method always calls the constructor, so repeated calls with the same arguments give
   * distinct view models.
   */
  public static GrammarRuleDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GrammarRouter router, DispatcherProvider dispatcherProvider,
      GrammarRulesRepository grammarRulesRepository,
      SkillPracticeSubViewModel skillPracticeSubViewModel) {
    return new GrammarRuleDetailViewModel(savedStateHandle, router, dispatcherProvider, grammarRulesRepository, skillPracticeSubViewModel);
  }
}

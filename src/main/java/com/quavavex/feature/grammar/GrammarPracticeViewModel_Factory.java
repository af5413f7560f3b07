/*
 * Supplies GrammarPracticeViewModel to Dagger from seven providers: grammar rules data, resources,
 * coroutine dispatching, proficiency and skill-grouping loaders, a skill practice sub view model
 * and a GrammarRouter. create stores the providers, get() resolves each one per call, and
 * newInstance forwards the seven objects unchanged to the view model constructor. Because the sub
 * view model comes through a provider, whether two practice view models share one
 * SkillPracticeSubViewModel depends on that provider's binding, not on this factory.
 */
package com.quavavex.feature.grammar;

import com.quavavex.data.grammarrules.GrammarRulesRepository;
import com.quavavex.domain.studentprofile.ProficiencyDataLoader;
import com.quavavex.domain.studentskillgroupinginfo.StudentSkillGroupingInfoDataLoader;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeSubViewModel;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GrammarPracticeViewModel_Factory implements Factory<GrammarPracticeViewModel> {
  private final Provider<GrammarRulesRepository> grammarRulesRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * This field holds a Provider<DispatcherProvider>. One get() on it returns the
   * DispatcherProvider object that is handed to the view model.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider;

  /**
   * Like the other providers, this one is resolved on every get(). Each practice view model
   * therefore receives whatever instance this provider returns for that call.
   */
  private final Provider<SkillPracticeSubViewModel> skillPracticeSubViewModelProvider;

  private final Provider<StudentSkillGroupingInfoDataLoader> studentSkillGroupingInfoDataLoaderProvider;

  private final Provider<GrammarRouter> routerProvider;

  /**
   * The constructor is private, so create is the only entry point. The seven providers are stored
   * without any checks.
   */
  private GrammarPracticeViewModel_Factory(
      Provider<GrammarRulesRepository> grammarRulesRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider,
      Provider<SkillPracticeSubViewModel> skillPracticeSubViewModelProvider,
      Provider<StudentSkillGroupingInfoDataLoader> studentSkillGroupingInfoDataLoaderProvider,
      Provider<GrammarRouter> routerProvider) {
    this.grammarRulesRepositoryProvider = grammarRulesRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.proficiencyDataLoaderProvider = proficiencyDataLoaderProvider;
    this.skillPracticeSubViewModelProvider = skillPracticeSubViewModelProvider;
    this.studentSkillGroupingInfoDataLoaderProvider = studentSkillGroupingInfoDataLoaderProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public GrammarPracticeViewModel get() {
    // The provider calls run left to right, with the grammar rules repository first and the router
    // seventh. If the fifth call, to the sub view model provider, throws, the first four results
    // go unused and no view model is created.
    return newInstance(grammarRulesRepositoryProvider.get(), resourceManagerProvider.get(), dispatcherProvider.get(), proficiencyDataLoaderProvider.get(), skillPracticeSubViewModelProvider.get(), studentSkillGroupingInfoDataLoaderProvider.get(), routerProvider.get());
  }

  public static GrammarPracticeViewModel_Factory create(
      Provider<GrammarRulesRepository> grammarRulesRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider,
      Provider<SkillPracticeSubViewModel> skillPracticeSubViewModelProvider,
      Provider<StudentSkillGroupingInfoDataLoader> studentSkillGroupingInfoDataLoaderProvider,
      Provider<GrammarRouter> routerProvider) {
    return new GrammarPracticeViewModel_Factory(grammarRulesRepositoryProvider, resourceManagerProvider, dispatcherProvider, proficiencyDataLoaderProvider, skillPracticeSubViewModelProvider, studentSkillGroupingInfoDataLoaderProvider, routerProvider);
  }

  /**
   * Every call constructs a new view model from the given objects, with no checks of its own.
   */
  public static GrammarPracticeViewModel newInstance(
      GrammarRulesRepository grammarRulesRepository, ResourceManager resourceManager,
      DispatcherProvider dispatcherProvider, ProficiencyDataLoader proficiencyDataLoader,
      SkillPracticeSubViewModel skillPracticeSubViewModel,
      StudentSkillGroupingInfoDataLoader studentSkillGroupingInfoDataLoader, GrammarRouter router) {
    return new GrammarPracticeViewModel(grammarRulesRepository, resourceManager, dispatcherProvider, proficiencyDataLoader, skillPracticeSubViewModel, studentSkillGroupingInfoDataLoader, router);
  }
}

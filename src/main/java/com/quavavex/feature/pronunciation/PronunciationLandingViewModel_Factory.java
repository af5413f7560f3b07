/*
 * Supplies PronunciationLandingViewModel instances for Dagger from eight providers: dispatchers, a
 * skill practice setting data loader, a proficiency data loader, resources, a pronunciation
 * router, a CoroutineScope, a skill practice setting repository and a factory of
 * PronunciationPracticeSubViewModel. create stores the providers in that order. get resolves each
 * one and passes the values to newInstance, which forwards them unchanged to the view model
 * constructor. Every parameter has its own type, so a mismatch among create, the constructor, get
 * and newInstance fails to compile rather than wiring the wrong dependency.
 */
package com.quavavex.feature.pronunciation;

import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository;
import com.quavavex.domain.skillpracticequiz.StudentSkillPracticeSettingDataLoader;
import com.quavavex.domain.studentprofile.ProficiencyDataLoader;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PronunciationLandingViewModel_Factory implements Factory<PronunciationLandingViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Skill practice settings reach the view model by two routes: this data loader and, separately,
   * the repository provider below. Both are passed on.
   */
  private final Provider<StudentSkillPracticeSettingDataLoader> studentSkillPracticeSettingDataLoaderProvider;

  private final Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * The PronunciationRouter type carries the short name router in the field's counterparts in
   * create and newInstance.
   */
  private final Provider<PronunciationRouter> routerProvider;

  /**
   * Typed only as CoroutineScope, with no qualifier in this class. The name calls it the
   * application scope, and the value is handed to the view model as applicationScope.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider;

  /**
   * This is the same factory type that FocusedPracticeViewModel_Factory injects, so both view
   * models receive a factory for pronunciation practice sub view models.
   */
  private final Provider<PronunciationPracticeSubViewModel.Factory> pronunciationPracticeSubViewModelFactoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private PronunciationLandingViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudentSkillPracticeSettingDataLoader> studentSkillPracticeSettingDataLoaderProvider,
      Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PronunciationRouter> routerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider,
      Provider<PronunciationPracticeSubViewModel.Factory> pronunciationPracticeSubViewModelFactoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.studentSkillPracticeSettingDataLoaderProvider = studentSkillPracticeSettingDataLoaderProvider;
    this.proficiencyDataLoaderProvider = proficiencyDataLoaderProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.routerProvider = routerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.studentSkillPracticeSettingRepositoryProvider = studentSkillPracticeSettingRepositoryProvider;
    this.pronunciationPracticeSubViewModelFactoryProvider = pronunciationPracticeSubViewModelFactoryProvider;
  }

  @Override
  public PronunciationLandingViewModel get() {
    // Resolves all eight providers in field order on every call and builds a new view model each
    // time.
    return newInstance(dispatcherProvider.get(), studentSkillPracticeSettingDataLoaderProvider.get(), proficiencyDataLoaderProvider.get(), resourceManagerProvider.get(), routerProvider.get(), applicationScopeProvider.get(), studentSkillPracticeSettingRepositoryProvider.get(), pronunciationPracticeSubViewModelFactoryProvider.get());
  }

  public static PronunciationLandingViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudentSkillPracticeSettingDataLoader> studentSkillPracticeSettingDataLoaderProvider,
      Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PronunciationRouter> routerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider,
      Provider<PronunciationPracticeSubViewModel.Factory> pronunciationPracticeSubViewModelFactoryProvider) {
    return new PronunciationLandingViewModel_Factory(dispatcherProvider, studentSkillPracticeSettingDataLoaderProvider, proficiencyDataLoaderProvider, resourceManagerProvider, routerProvider, applicationScopeProvider, studentSkillPracticeSettingRepositoryProvider, pronunciationPracticeSubViewModelFactoryProvider);
  }

  /**
   * Builds the view model straight from resolved values, without using the providers.
   */
  public static PronunciationLandingViewModel newInstance(DispatcherProvider dispatcherProvider,
      StudentSkillPracticeSettingDataLoader studentSkillPracticeSettingDataLoader,
      ProficiencyDataLoader proficiencyDataLoader, ResourceManager resourceManager,
      PronunciationRouter router, CoroutineScope applicationScope,
      StudentSkillPracticeSettingRepository studentSkillPracticeSettingRepository,
      PronunciationPracticeSubViewModel.Factory pronunciationPracticeSubViewModelFactory) {
    return new PronunciationLandingViewModel(dispatcherProvider, studentSkillPracticeSettingDataLoader, proficiencyDataLoader, resourceManager, router, applicationScope, studentSkillPracticeSettingRepository, pronunciationPracticeSubViewModelFactory);
  }
}

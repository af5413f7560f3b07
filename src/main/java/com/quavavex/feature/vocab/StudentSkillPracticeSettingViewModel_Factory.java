/*
 * Builds StudentSkillPracticeSettingViewModel objects from seven providers. These cover the
 * domain-model loader, dispatchers, a CoroutineScope, the setting repository, the
 * proficiency-update and create-setting actions, and a VocabRouter. create stores the providers in
 * a factory. get resolves every one of them on each call and passes the results through
 * newInstance to the view model's constructor. The view model is bound into the view model map by
 * StudentSkillPracticeSettingViewModel_HiltModules, so this factory is where that binding gets its
 * instances.
 */
package com.quavavex.feature.vocab;

import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository;
import com.quavavex.domain.studentprofile.UpdateProficiencyLevelAction;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudentSkillPracticeSettingViewModel_Factory implements Factory<StudentSkillPracticeSettingViewModel> {
  private final Provider<StudentSkillPracticeSettingDomainModelDataLoader> studentSkillPracticeSettingDomainModelDataLoaderProvider;

  // This field shares its name with the DispatcherProvider type it supplies. Its get returns a
  // DispatcherProvider, not another provider.
  private final Provider<DispatcherProvider> dispatcherProvider;

  // Provides the CoroutineScope that is passed on as the view model's applicationScope argument.
  private final Provider<CoroutineScope> applicationScopeProvider;

  // The view model takes the setting repository directly, as well as through the domain-model
  // loader, which reaches it via StudentSkillPracticeSettingDataLoader.
  private final Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider;

  private final Provider<UpdateProficiencyLevelAction> updateProficiencyLevelActionProvider;

  private final Provider<CreateStudentSkillPracticeSettingAction> createStudentSkillPracticeSettingActionProvider;

  private final Provider<VocabRouter> routerProvider;

  public StudentSkillPracticeSettingViewModel_Factory(
      Provider<StudentSkillPracticeSettingDomainModelDataLoader>  studentSkillPracticeSettingDomainModelDataLoaderProvider,
      Provider<DispatcherProvider>  dispatcherProvider,
      Provider<CoroutineScope>  applicationScopeProvider,
      Provider<StudentSkillPracticeSettingRepository>  studentSkillPracticeSettingRepositoryProvider,
      Provider<UpdateProficiencyLevelAction>  updateProficiencyLevelActionProvider,
      Provider<CreateStudentSkillPracticeSettingAction>  createStudentSkillPracticeSettingActionProvider,
      Provider<VocabRouter>  routerProvider
  ) {
    this.studentSkillPracticeSettingDomainModelDataLoaderProvider = studentSkillPracticeSettingDomainModelDataLoaderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.studentSkillPracticeSettingRepositoryProvider = studentSkillPracticeSettingRepositoryProvider;
    this.updateProficiencyLevelActionProvider = updateProficiencyLevelActionProvider;
    this.createStudentSkillPracticeSettingActionProvider = createStudentSkillPracticeSettingActionProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public StudentSkillPracticeSettingViewModel get() {
    // All seven values are fetched in one expression, in constructor order, each time a view model
    // is built.
    return newInstance(studentSkillPracticeSettingDomainModelDataLoaderProvider.get(), dispatcherProvider.get(), applicationScopeProvider.get(), studentSkillPracticeSettingRepositoryProvider.get(), updateProficiencyLevelActionProvider.get(), createStudentSkillPracticeSettingActionProvider.get(), routerProvider.get());
  }

  public static StudentSkillPracticeSettingViewModel_Factory create(
      Provider<StudentSkillPracticeSettingDomainModelDataLoader>  studentSkillPracticeSettingDomainModelDataLoaderProvider,
      Provider<DispatcherProvider>  dispatcherProvider,
      Provider<CoroutineScope>  applicationScopeProvider,
      Provider<StudentSkillPracticeSettingRepository>  studentSkillPracticeSettingRepositoryProvider,
      Provider<UpdateProficiencyLevelAction>  updateProficiencyLevelActionProvider,
      Provider<CreateStudentSkillPracticeSettingAction>  createStudentSkillPracticeSettingActionProvider,
      Provider<VocabRouter>  routerProvider
  ) {
    return new StudentSkillPracticeSettingViewModel_Factory(studentSkillPracticeSettingDomainModelDataLoaderProvider, dispatcherProvider, applicationScopeProvider, studentSkillPracticeSettingRepositoryProvider, updateProficiencyLevelActionProvider, createStudentSkillPracticeSettingActionProvider, routerProvider);
  }

  // The parameter order here must mirror the constructor. DispatcherProvider sits second and the
  // CoroutineScope third, so reordering the constructor means updating both this method and get.
  public static StudentSkillPracticeSettingViewModel newInstance(
      StudentSkillPracticeSettingDomainModelDataLoader studentSkillPracticeSettingDomainModelDataLoader,
      DispatcherProvider dispatcherProvider, CoroutineScope applicationScope,
      StudentSkillPracticeSettingRepository studentSkillPracticeSettingRepository,
      UpdateProficiencyLevelAction updateProficiencyLevelAction,
      CreateStudentSkillPracticeSettingAction createStudentSkillPracticeSettingAction,
      VocabRouter router) {
    return new StudentSkillPracticeSettingViewModel(studentSkillPracticeSettingDomainModelDataLoader, dispatcherProvider, applicationScope, studentSkillPracticeSettingRepository, updateProficiencyLevelAction, createStudentSkillPracticeSettingAction, router);
  }
}

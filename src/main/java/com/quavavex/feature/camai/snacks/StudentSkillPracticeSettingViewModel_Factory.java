/*
 * Creates StudentSkillPracticeSettingViewModel instances from eight providers: the domain-model
 * data loader, the dispatcher provider, a coroutine scope, the settings repository, actions for
 * updating a profile field and for creating a setting, the InterstitialRouter, and a
 * SavedStateHandle. create stores the providers, get() resolves all eight in constructor order,
 * and newInstance performs the construction. The SavedStateHandle is fetched through a provider at
 * get() time, so each view model receives whatever handle the provider yields for that call.
 */
package com.quavavex.feature.camai.snacks;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository;
import com.quavavex.domain.skillpracticequiz.CreateStudentSkillPracticeSettingAction;
import com.quavavex.domain.studentprofile.UpdateProfileFieldAction;
import com.quavavex.feature.camai.router.InterstitialRouter;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StudentSkillPracticeSettingViewModel_Factory implements Factory<StudentSkillPracticeSettingViewModel> {
  private final Provider<StudentSkillPracticeSettingDomainModelDataLoader> studentSkillPracticeSettingDomainModelDataLoaderProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider;

  private final Provider<UpdateProfileFieldAction> updateProfileFieldActionProvider;

  private final Provider<CreateStudentSkillPracticeSettingAction> createStudentSkillPracticeSettingActionProvider;

  /**
   * Same router type that InterstitialViewModel_Factory receives. Whether both view models get the
   * same instance depends on how the provider is scoped.
   */
  private final Provider<InterstitialRouter> routerProvider;

  /**
   * SavedStateHandle from androidx.lifecycle is the only androidx type among the eight
   * dependencies.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private StudentSkillPracticeSettingViewModel_Factory(
      Provider<StudentSkillPracticeSettingDomainModelDataLoader> studentSkillPracticeSettingDomainModelDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider,
      Provider<UpdateProfileFieldAction> updateProfileFieldActionProvider,
      Provider<CreateStudentSkillPracticeSettingAction> createStudentSkillPracticeSettingActionProvider,
      Provider<InterstitialRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.studentSkillPracticeSettingDomainModelDataLoaderProvider = studentSkillPracticeSettingDomainModelDataLoaderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.studentSkillPracticeSettingRepositoryProvider = studentSkillPracticeSettingRepositoryProvider;
    this.updateProfileFieldActionProvider = updateProfileFieldActionProvider;
    this.createStudentSkillPracticeSettingActionProvider = createStudentSkillPracticeSettingActionProvider;
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StudentSkillPracticeSettingViewModel get() {
    // Makes eight lookups in one expression. Java evaluates arguments left to right, so the data
    // loader provider is called first and the SavedStateHandle provider last; an exception from
    // any of them leaves the later providers uncalled.
    return newInstance(studentSkillPracticeSettingDomainModelDataLoaderProvider.get(), dispatcherProvider.get(), applicationScopeProvider.get(), studentSkillPracticeSettingRepositoryProvider.get(), updateProfileFieldActionProvider.get(), createStudentSkillPracticeSettingActionProvider.get(), routerProvider.get(), savedStateHandleProvider.get());
  }

  public static StudentSkillPracticeSettingViewModel_Factory create(
      Provider<StudentSkillPracticeSettingDomainModelDataLoader> studentSkillPracticeSettingDomainModelDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider,
      Provider<UpdateProfileFieldAction> updateProfileFieldActionProvider,
      Provider<CreateStudentSkillPracticeSettingAction> createStudentSkillPracticeSettingActionProvider,
      Provider<InterstitialRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Adds no validation beyond storing the providers, so a null provider surfaces only when get()
    // dereferences it.
    return new StudentSkillPracticeSettingViewModel_Factory(studentSkillPracticeSettingDomainModelDataLoaderProvider, dispatcherProvider, applicationScopeProvider, studentSkillPracticeSettingRepositoryProvider, updateProfileFieldActionProvider, createStudentSkillPracticeSettingActionProvider, routerProvider, savedStateHandleProvider);
  }

  /**
   * Parameter order is loader, dispatcher provider, scope, repository, update action, create
   * action, router, handle. It must stay aligned with both the view model constructor and get().
   */
  public static StudentSkillPracticeSettingViewModel newInstance(
      StudentSkillPracticeSettingDomainModelDataLoader studentSkillPracticeSettingDomainModelDataLoader,
      DispatcherProvider dispatcherProvider, CoroutineScope applicationScope,
      StudentSkillPracticeSettingRepository studentSkillPracticeSettingRepository,
      UpdateProfileFieldAction updateProfileFieldAction,
      CreateStudentSkillPracticeSettingAction createStudentSkillPracticeSettingAction,
      InterstitialRouter router, SavedStateHandle savedStateHandle) {
    return new StudentSkillPracticeSettingViewModel(studentSkillPracticeSettingDomainModelDataLoader, dispatcherProvider, applicationScope, studentSkillPracticeSettingRepository, updateProfileFieldAction, createStudentSkillPracticeSettingAction, router, savedStateHandle);
  }
}

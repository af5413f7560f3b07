/*
 * Produces InterstitialViewModel instances for Dagger from five providers: the router,
 * CamAiEnabledUseCase, ResourceManager, the skill-practice setting domain-model loader and the
 * dispatcher provider. The factory holds no state beyond these providers, so one factory can serve
 * many get() calls. Each call creates a fresh view model through newInstance.
 */
package com.quavavex.feature.camai;

import com.quavavex.domain.camai.CamAiEnabledUseCase;
import com.quavavex.feature.camai.router.InterstitialRouter;
import com.quavavex.feature.camai.snacks.StudentSkillPracticeSettingDomainModelDataLoader;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InterstitialViewModel_Factory implements Factory<InterstitialViewModel> {
  private final Provider<InterstitialRouter> routerProvider;

  private final Provider<CamAiEnabledUseCase> camAiEnabledUseCaseProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<StudentSkillPracticeSettingDomainModelDataLoader> studentSkillPracticeSettingDomainModelDataLoaderProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private InterstitialViewModel_Factory(Provider<InterstitialRouter> routerProvider,
      Provider<CamAiEnabledUseCase> camAiEnabledUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<StudentSkillPracticeSettingDomainModelDataLoader> studentSkillPracticeSettingDomainModelDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // The constructor only assigns fields. No provider is called here, so building the factory
    // cannot trigger creation of any view model dependency.
    this.routerProvider = routerProvider;
    this.camAiEnabledUseCaseProvider = camAiEnabledUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.studentSkillPracticeSettingDomainModelDataLoaderProvider = studentSkillPracticeSettingDomainModelDataLoaderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InterstitialViewModel get() {
    // Makes five provider lookups per call, in the order the InterstitialViewModel constructor
    // expects. All five types differ, so swapping any two arguments fails to compile instead of
    // miswiring.
    return newInstance(routerProvider.get(), camAiEnabledUseCaseProvider.get(), resourceManagerProvider.get(), studentSkillPracticeSettingDomainModelDataLoaderProvider.get(), dispatcherProvider.get());
  }

  public static InterstitialViewModel_Factory create(Provider<InterstitialRouter> routerProvider,
      Provider<CamAiEnabledUseCase> camAiEnabledUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<StudentSkillPracticeSettingDomainModelDataLoader> studentSkillPracticeSettingDomainModelDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new InterstitialViewModel_Factory(routerProvider, camAiEnabledUseCaseProvider, resourceManagerProvider, studentSkillPracticeSettingDomainModelDataLoaderProvider, dispatcherProvider);
  }

  /**
   * Shared by get() and by outside callers, so within this class the constructor is called in one
   * place only.
   */
  public static InterstitialViewModel newInstance(InterstitialRouter router,
      CamAiEnabledUseCase camAiEnabledUseCase, ResourceManager resourceManager,
      StudentSkillPracticeSettingDomainModelDataLoader studentSkillPracticeSettingDomainModelDataLoader,
      DispatcherProvider dispatcherProvider) {
    return new InterstitialViewModel(router, camAiEnabledUseCase, resourceManager, studentSkillPracticeSettingDomainModelDataLoader, dispatcherProvider);
  }
}

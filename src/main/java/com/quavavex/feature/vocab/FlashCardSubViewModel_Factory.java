/*
 * Supplies FlashCardSubViewModel instances built from five dependencies: the user session manager,
 * the vocabulary repository, the skill-practice setting loader, a dispatcher provider and a
 * resource manager. create() wraps five providers in a factory, and each get() asks every provider
 * for a value and passes them to newInstance, which calls the constructor in the same parameter
 * order. Because get() queries the providers on every call, two view models may or may not share
 * dependencies, depending on each provider's binding. The factory keeps no state besides the
 * providers.
 */
package com.quavavex.feature.vocab;

import com.quavavex.data.camblyvocab.QuavavexVocabRepository;
import com.quavavex.domain.skillpracticequiz.StudentSkillPracticeSettingDataLoader;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlashCardSubViewModel_Factory implements Factory<FlashCardSubViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<QuavavexVocabRepository> quavavexVocabRepositoryProvider;

  private final Provider<StudentSkillPracticeSettingDataLoader> studentSkillPracticeSettingDataLoaderProvider;

  /**
   * Typed Provider<DispatcherProvider>; its get() returns the DispatcherProvider handed on as the
   * fourth constructor argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Only reachable through create(); it stores the providers without calling any of them.
   */
  private FlashCardSubViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<QuavavexVocabRepository> quavavexVocabRepositoryProvider,
      Provider<StudentSkillPracticeSettingDataLoader> studentSkillPracticeSettingDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.quavavexVocabRepositoryProvider = quavavexVocabRepositoryProvider;
    this.studentSkillPracticeSettingDataLoaderProvider = studentSkillPracticeSettingDataLoaderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public FlashCardSubViewModel get() {
    // Each call builds a new view model, since newInstance always uses new; the providers are
    // queried left to right in the order listed.
    return newInstance(userSessionManagerProvider.get(), quavavexVocabRepositoryProvider.get(), studentSkillPracticeSettingDataLoaderProvider.get(), dispatcherProvider.get(), resourceManagerProvider.get());
  }

  public static FlashCardSubViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<QuavavexVocabRepository> quavavexVocabRepositoryProvider,
      Provider<StudentSkillPracticeSettingDataLoader> studentSkillPracticeSettingDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new FlashCardSubViewModel_Factory(userSessionManagerProvider, quavavexVocabRepositoryProvider, studentSkillPracticeSettingDataLoaderProvider, dispatcherProvider, resourceManagerProvider);
  }

  public static FlashCardSubViewModel newInstance(UserSessionManager userSessionManager,
      QuavavexVocabRepository quavavexVocabRepository,
      StudentSkillPracticeSettingDataLoader studentSkillPracticeSettingDataLoader,
      DispatcherProvider dispatcherProvider, ResourceManager resourceManager) {
    return new FlashCardSubViewModel(userSessionManager, quavavexVocabRepository, studentSkillPracticeSettingDataLoader, dispatcherProvider, resourceManager);
  }
}

/*
 * Builds LearnUiStateSectionsDataLoader instances by holding one Provider for each of the loader's
 * eleven constructor dependencies and resolving them only when get() is called. create() wraps the
 * providers into a factory, and get() pulls one value from every provider in constructor order and
 * hands them to newInstance(). newInstance() calls the loader constructor directly, so code that
 * already holds resolved dependencies can skip the providers. The factory keeps no instance of its
 * own, so each get() builds a new loader; whether those loaders share dependencies depends only on
 * what each Provider returns.
 */
package com.quavavex.feature.learn.domain;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.curriculum.CurriculumRepository;
import com.quavavex.domain.placementquiz.PlacementQuizDataLoader;
import com.quavavex.domain.skillpracticequiz.StudentSkillPracticeSettingDataLoader;
import com.quavavex.domain.studentprofile.StudentProfileDataLoader;
import com.quavavex.environment.Environment;
import com.quavavex.feature.learn.navigation.LearnRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.utils.ResourceManager;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LearnUiStateSectionsDataLoader_Factory implements Factory<LearnUiStateSectionsDataLoader> {
  /**
   * The providers are stored unresolved and read once per get() call, so a provider that builds a
   * fresh object gives every new loader its own copy of that dependency.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LearnRouter> routerProvider;

  private final Provider<StudentSkillPracticeSettingDataLoader> studentSkillPracticeSettingDataLoaderProvider;

  private final Provider<StudentProfileDataLoader> studentProfileDataLoaderProvider;

  private final Provider<PlacementQuizDataLoader> placementQuizDataLoaderProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  /**
   * The coroutine scope is passed through to the loader as supplied, without wrapping or checking.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Private, so create() is the only way to obtain a factory. The constructor only stores the
   * providers and calls get() on none of them, so building the factory creates no dependencies.
   */
  private LearnUiStateSectionsDataLoader_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LearnRouter> routerProvider,
      Provider<StudentSkillPracticeSettingDataLoader> studentSkillPracticeSettingDataLoaderProvider,
      Provider<StudentProfileDataLoader> studentProfileDataLoaderProvider,
      Provider<PlacementQuizDataLoader> placementQuizDataLoaderProvider,
      Provider<LoggingManager> loggingManagerProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider, Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.routerProvider = routerProvider;
    this.studentSkillPracticeSettingDataLoaderProvider = studentSkillPracticeSettingDataLoaderProvider;
    this.studentProfileDataLoaderProvider = studentProfileDataLoaderProvider;
    this.placementQuizDataLoaderProvider = placementQuizDataLoaderProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.environmentProvider = environmentProvider;
    this.moshiProvider = moshiProvider;
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public LearnUiStateSectionsDataLoader get() {
    // Providers are resolved left to right in the loader's parameter order. If any provider's
    // get() throws, the exception escapes before the loader is built, and later providers are not
    // read. A null returned by a provider is passed on unchecked.
    return newInstance(resourceManagerProvider.get(), userSessionManagerProvider.get(), routerProvider.get(), studentSkillPracticeSettingDataLoaderProvider.get(), studentProfileDataLoaderProvider.get(), placementQuizDataLoaderProvider.get(), loggingManagerProvider.get(), environmentProvider.get(), moshiProvider.get(), curriculumRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Returns a new factory on each call and resolves nothing; the arguments must be given in the
   * same order as the constructor parameters they are stored into.
   */
  public static LearnUiStateSectionsDataLoader_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LearnRouter> routerProvider,
      Provider<StudentSkillPracticeSettingDataLoader> studentSkillPracticeSettingDataLoaderProvider,
      Provider<StudentProfileDataLoader> studentProfileDataLoaderProvider,
      Provider<PlacementQuizDataLoader> placementQuizDataLoaderProvider,
      Provider<LoggingManager> loggingManagerProvider, Provider<Environment> environmentProvider,
      Provider<Moshi> moshiProvider, Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new LearnUiStateSectionsDataLoader_Factory(resourceManagerProvider, userSessionManagerProvider, routerProvider, studentSkillPracticeSettingDataLoaderProvider, studentProfileDataLoaderProvider, placementQuizDataLoaderProvider, loggingManagerProvider, environmentProvider, moshiProvider, curriculumRepositoryProvider, coroutineScopeProvider);
  }

  /**
   * Constructs the loader straight from already-resolved dependencies. get() delegates here, so
   * both paths end in the same constructor call and a change to the loader's parameters only needs
   * updating in one place.
   */
  public static LearnUiStateSectionsDataLoader newInstance(ResourceManager resourceManager,
      UserSessionManager userSessionManager, LearnRouter router,
      StudentSkillPracticeSettingDataLoader studentSkillPracticeSettingDataLoader,
      StudentProfileDataLoader studentProfileDataLoader,
      PlacementQuizDataLoader placementQuizDataLoader, LoggingManager loggingManager,
      Environment environment, Moshi moshi, CurriculumRepository curriculumRepository,
      CoroutineScope coroutineScope) {
    return new LearnUiStateSectionsDataLoader(resourceManager, userSessionManager, router, studentSkillPracticeSettingDataLoader, studentProfileDataLoader, placementQuizDataLoader, loggingManager, environment, moshi, curriculumRepository, coroutineScope);
  }
}

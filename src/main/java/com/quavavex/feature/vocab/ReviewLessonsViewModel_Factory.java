/*
 * Supplies ReviewLessonsViewModel instances from eleven dependencies, among them a logging
 * manager, a proficiency loader, a router and two sub view models for flash cards and skill
 * practice. create() stores one provider per dependency. Each get() resolves all eleven and passes
 * them to newInstance, which always constructs a new view model. ReviewLessonDomainModelDataLoader
 * and FlashCardSubViewModel are the types built by the other factories in this package. The
 * StudentSkillPracticeSettingDataLoader, DispatcherProvider, UserSessionManager and
 * ResourceManager types also feed FlashCardSubViewModel, and whether those instances are shared
 * depends on the provider bindings.
 */
package com.quavavex.feature.vocab;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.domain.skillpracticequiz.StudentSkillPracticeSettingDataLoader;
import com.quavavex.domain.studentprofile.ProficiencyDataLoader;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeSubViewModel;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReviewLessonsViewModel_Factory implements Factory<ReviewLessonsViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  /**
   * Supplies the loader this view model reads review lessons through; the loader type has its own
   * factory in this package with five dependencies of its own.
   */
  private final Provider<ReviewLessonDomainModelDataLoader> reviewLessonDomainModelDataLoaderProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider;

  private final Provider<StudentSkillPracticeSettingDataLoader> studentSkillPracticeSettingDataLoaderProvider;

  /**
   * The flash card sub view model arrives as a separate injected object rather than being built
   * inside the view model; FlashCardSubViewModel_Factory's get() returns a new one on every call.
   */
  private final Provider<FlashCardSubViewModel> flashCardSubViewModelProvider;

  private final Provider<SkillPracticeSubViewModel> skillPracticeSubViewModelProvider;

  /**
   * The field name drops the type's prefix: it provides a VocabRouter, which is passed to the
   * constructor as the router argument.
   */
  private final Provider<VocabRouter> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Reached only through create(); it keeps all eleven providers and calls none of them, so
   * nothing is resolved until get().
   */
  private ReviewLessonsViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<ReviewLessonDomainModelDataLoader> reviewLessonDomainModelDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider,
      Provider<StudentSkillPracticeSettingDataLoader> studentSkillPracticeSettingDataLoaderProvider,
      Provider<FlashCardSubViewModel> flashCardSubViewModelProvider,
      Provider<SkillPracticeSubViewModel> skillPracticeSubViewModelProvider,
      Provider<VocabRouter> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.reviewLessonDomainModelDataLoaderProvider = reviewLessonDomainModelDataLoaderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.proficiencyDataLoaderProvider = proficiencyDataLoaderProvider;
    this.studentSkillPracticeSettingDataLoaderProvider = studentSkillPracticeSettingDataLoaderProvider;
    this.flashCardSubViewModelProvider = flashCardSubViewModelProvider;
    this.skillPracticeSubViewModelProvider = skillPracticeSubViewModelProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public ReviewLessonsViewModel get() {
    // Resolves the eleven providers left to right in the constructor's parameter order. An
    // exception from any provider's get() propagates before the view model is constructed, and
    // each successful call returns a new view model.
    return newInstance(userSessionManagerProvider.get(), loggingManagerProvider.get(), reviewLessonDomainModelDataLoaderProvider.get(), dispatcherProvider.get(), proficiencyDataLoaderProvider.get(), studentSkillPracticeSettingDataLoaderProvider.get(), flashCardSubViewModelProvider.get(), skillPracticeSubViewModelProvider.get(), routerProvider.get(), resourceManagerProvider.get(), imageUrlProvider.get());
  }

  public static ReviewLessonsViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<ReviewLessonDomainModelDataLoader> reviewLessonDomainModelDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider,
      Provider<StudentSkillPracticeSettingDataLoader> studentSkillPracticeSettingDataLoaderProvider,
      Provider<FlashCardSubViewModel> flashCardSubViewModelProvider,
      Provider<SkillPracticeSubViewModel> skillPracticeSubViewModelProvider,
      Provider<VocabRouter> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new ReviewLessonsViewModel_Factory(userSessionManagerProvider, loggingManagerProvider, reviewLessonDomainModelDataLoaderProvider, dispatcherProvider, proficiencyDataLoaderProvider, studentSkillPracticeSettingDataLoaderProvider, flashCardSubViewModelProvider, skillPracticeSubViewModelProvider, routerProvider, resourceManagerProvider, imageUrlProvider);
  }

  /**
   * The argument order must match the ReviewLessonsViewModel constructor exactly; this method
   * passes the arguments through unchanged and can be called directly with prepared dependencies.
   */
  public static ReviewLessonsViewModel newInstance(UserSessionManager userSessionManager,
      LoggingManager loggingManager,
      ReviewLessonDomainModelDataLoader reviewLessonDomainModelDataLoader,
      DispatcherProvider dispatcherProvider, ProficiencyDataLoader proficiencyDataLoader,
      StudentSkillPracticeSettingDataLoader studentSkillPracticeSettingDataLoader,
      FlashCardSubViewModel flashCardSubViewModel,
      SkillPracticeSubViewModel skillPracticeSubViewModel, VocabRouter router,
      ResourceManager resourceManager, ImageUrlProvider imageUrlProvider) {
    return new ReviewLessonsViewModel(userSessionManager, loggingManager, reviewLessonDomainModelDataLoader, dispatcherProvider, proficiencyDataLoader, studentSkillPracticeSettingDataLoader, flashCardSubViewModel, skillPracticeSubViewModel, router, resourceManager, imageUrlProvider);
  }
}

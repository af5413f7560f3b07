/*
 * Builds SkillPracticeQuizCompletionViewModel instances for Dagger from seven providers. Besides
 * the quiz completion action, resources, user session, dispatchers, router and logger provider,
 * these include an androidx SavedStateHandle. create stores the providers, and get resolves every
 * one of them per call and passes the values to newInstance, which calls the view model
 * constructor. Nothing is cached, so each get yields a new view model.
 */
package com.quavavex.subfeature.skillpracticequiz;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.domain.skillpracticequiz.CompleteSkillPracticeQuizAction;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SkillPracticeQuizCompletionViewModel_Factory implements Factory<SkillPracticeQuizCompletionViewModel> {
  private final Provider<CompleteSkillPracticeQuizAction> completeSkillPracticeQuizActionProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Holds a Provider whose value is itself a DispatcherProvider; get unwraps one level and passes
   * the DispatcherProvider on.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SkillPracticeQuizRouter> routerProvider;

  /**
   * Likewise a Provider of a SkillPracticeLoggerProvider, whose unwrapped value becomes the
   * constructor's skillPracticeLogger argument.
   */
  private final Provider<SkillPracticeLoggerProvider> skillPracticeLoggerProvider;

  /**
   * The SavedStateHandle is requested on every get like the other dependencies, so the view model
   * receives whatever handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SkillPracticeQuizCompletionViewModel_Factory(
      Provider<CompleteSkillPracticeQuizAction> completeSkillPracticeQuizActionProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SkillPracticeQuizRouter> routerProvider,
      Provider<SkillPracticeLoggerProvider> skillPracticeLoggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.completeSkillPracticeQuizActionProvider = completeSkillPracticeQuizActionProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.routerProvider = routerProvider;
    this.skillPracticeLoggerProvider = skillPracticeLoggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SkillPracticeQuizCompletionViewModel get() {
    // Providers are queried left to right in constructor order, from the completion action to the
    // SavedStateHandle. If one throws, the later ones are not called and no view model is
    // returned.
    return newInstance(completeSkillPracticeQuizActionProvider.get(), resourceManagerProvider.get(), userSessionManagerProvider.get(), dispatcherProvider.get(), routerProvider.get(), skillPracticeLoggerProvider.get(), savedStateHandleProvider.get());
  }

  public static SkillPracticeQuizCompletionViewModel_Factory create(
      Provider<CompleteSkillPracticeQuizAction> completeSkillPracticeQuizActionProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SkillPracticeQuizRouter> routerProvider,
      Provider<SkillPracticeLoggerProvider> skillPracticeLoggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SkillPracticeQuizCompletionViewModel_Factory(completeSkillPracticeQuizActionProvider, resourceManagerProvider, userSessionManagerProvider, dispatcherProvider, routerProvider, skillPracticeLoggerProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from ready values, without any Provider; none of them is
   * checked for null here.
   */
  public static SkillPracticeQuizCompletionViewModel newInstance(
      CompleteSkillPracticeQuizAction completeSkillPracticeQuizAction,
      ResourceManager resourceManager, UserSessionManager userSessionManager,
      DispatcherProvider dispatcherProvider, SkillPracticeQuizRouter router,
      SkillPracticeLoggerProvider skillPracticeLogger, SavedStateHandle savedStateHandle) {
    return new SkillPracticeQuizCompletionViewModel(completeSkillPracticeQuizAction, resourceManager, userSessionManager, dispatcherProvider, router, skillPracticeLogger, savedStateHandle);
  }
}

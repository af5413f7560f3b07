/*
 * Builds VocabQuizCompletionViewModel instances for Dagger from six providers, including one for
 * the SavedStateHandle. Construction and create() only store the providers. Each get() reads every
 * provider once and hands the values to newInstance(), which calls the view model constructor in
 * the same parameter order.
 */
package com.quavavex.feature.vocab.vocabpractice;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.domain.skillpracticequiz.CompleteSkillPracticeQuizAction;
import com.quavavex.feature.vocab.VocabRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider fields are final and assigned once, so a factory always builds from the same set of
 * providers.
 */
public final class VocabQuizCompletionViewModel_Factory implements Factory<VocabQuizCompletionViewModel> {
  private final Provider<CompleteSkillPracticeQuizAction> completeSkillPracticeQuizActionProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<VocabRouter> routerProvider;

  /**
   * Supplies the SavedStateHandle, which is passed in like the other dependencies.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Resolves nothing here; each provider is called only later, when get() runs.
   */
  public VocabQuizCompletionViewModel_Factory(
      Provider<CompleteSkillPracticeQuizAction> completeSkillPracticeQuizActionProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<VocabRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.completeSkillPracticeQuizActionProvider = completeSkillPracticeQuizActionProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VocabQuizCompletionViewModel get() {
    // A fresh read of all six providers happens on each call, so sharing between instances follows
    // each provider's scope. The argument order must match newInstance() and the view model
    // constructor.
    return newInstance(completeSkillPracticeQuizActionProvider.get(), resourceManagerProvider.get(), userSessionManagerProvider.get(), dispatcherProvider.get(), routerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same six providers.
   */
  public static VocabQuizCompletionViewModel_Factory create(
      Provider<CompleteSkillPracticeQuizAction> completeSkillPracticeQuizActionProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<VocabRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VocabQuizCompletionViewModel_Factory(completeSkillPracticeQuizActionProvider, resourceManagerProvider, userSessionManagerProvider, dispatcherProvider, routerProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers; get()
   * also ends up here.
   */
  public static VocabQuizCompletionViewModel newInstance(
      CompleteSkillPracticeQuizAction completeSkillPracticeQuizAction,
      ResourceManager resourceManager, UserSessionManager userSessionManager,
      DispatcherProvider dispatcherProvider, VocabRouter router, SavedStateHandle savedStateHandle) {
    return new VocabQuizCompletionViewModel(completeSkillPracticeQuizAction, resourceManager, userSessionManager, dispatcherProvider, router, savedStateHandle);
  }
}

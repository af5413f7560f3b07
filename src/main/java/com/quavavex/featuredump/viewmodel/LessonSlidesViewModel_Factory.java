/*
 * Builds LessonSlidesViewModel from a session manager and a SavedStateHandle. Both Providers are
 * stored at construction and resolved only when get() runs, which hands the results to
 * newInstance, the single place that calls the view model constructor.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonSlidesViewModel_Factory implements Factory<LessonSlidesViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LessonSlidesViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LessonSlidesViewModel get() {
    // Each call resolves both providers again and returns a new view model, session manager first;
    // whether the dependencies themselves are shared depends on the providers passed in.
    return newInstance(userSessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static LessonSlidesViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LessonSlidesViewModel_Factory(userSessionManagerProvider, savedStateHandleProvider);
  }

  public static LessonSlidesViewModel newInstance(UserSessionManager userSessionManager,
      SavedStateHandle savedStateHandle) {
    return new LessonSlidesViewModel(userSessionManager, savedStateHandle);
  }
}

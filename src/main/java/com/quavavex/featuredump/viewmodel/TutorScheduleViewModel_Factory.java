/*
 * Builds TutorScheduleViewModel from a tutor profile router, a session manager, an Environment and
 * a SavedStateHandle. The four providers are stored at construction and resolved only in get(),
 * which passes them in that fixed order to newInstance. create() is a static equivalent of the
 * constructor, so building the factory triggers no provider.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.environment.Environment;
import com.quavavex.featuredump.navigation.routers.TutorProfileRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorScheduleViewModel_Factory implements Factory<TutorScheduleViewModel> {
  private final Provider<TutorProfileRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TutorScheduleViewModel_Factory(Provider<TutorProfileRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.environmentProvider = environmentProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TutorScheduleViewModel get() {
    // Providers are called left to right, router first; every call yields a new view model rather
    // than a cached one, and a provider that throws stops construction before the view model
    // exists.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get(), environmentProvider.get(), savedStateHandleProvider.get());
  }

  public static TutorScheduleViewModel_Factory create(Provider<TutorProfileRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TutorScheduleViewModel_Factory(routerProvider, userSessionManagerProvider, environmentProvider, savedStateHandleProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers can build the view model without providers;
   * its parameter order must match the TutorScheduleViewModel constructor.
   */
  public static TutorScheduleViewModel newInstance(TutorProfileRouter router,
      UserSessionManager userSessionManager, Environment environment,
      SavedStateHandle savedStateHandle) {
    return new TutorScheduleViewModel(router, userSessionManager, environment, savedStateHandle);
  }
}

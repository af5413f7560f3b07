/*
 * Supplies NuxOnboardingDataLoader objects built from the session manager and the
 * onboarding-response repository. create stores the two providers, and get() resolves both on
 * every call and hands them to newInstance, which constructs the loader.
 */
package com.quavavex.feature.home.tutorrecommendation;

import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NuxOnboardingDataLoader_Factory implements Factory<NuxOnboardingDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider;

  private NuxOnboardingDataLoader_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.nuxOnboardingResponseRepositoryProvider = nuxOnboardingResponseRepositoryProvider;
  }

  @Override
  public NuxOnboardingDataLoader get() {
    // The session manager goes first and the repository second, matching the loader constructor.
    // No loader is kept between calls, so each call returns a new one.
    return newInstance(userSessionManagerProvider.get(), nuxOnboardingResponseRepositoryProvider.get());
  }

  public static NuxOnboardingDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider) {
    return new NuxOnboardingDataLoader_Factory(userSessionManagerProvider, nuxOnboardingResponseRepositoryProvider);
  }

  public static NuxOnboardingDataLoader newInstance(UserSessionManager userSessionManager,
      NuxOnboardingResponseRepository nuxOnboardingResponseRepository) {
    return new NuxOnboardingDataLoader(userSessionManager, nuxOnboardingResponseRepository);
  }
}

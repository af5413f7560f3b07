/*
 * Builds ProgressStateDataLoader instances for Dagger. It pulls a ProgressRepository and a
 * UserSessionManager from the providers stored at construction and passes them to the loader's
 * constructor.
 */
package com.quavavex.domain.progress;

import com.quavavex.data.progress.ProgressRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressStateDataLoader_Factory implements Factory<ProgressStateDataLoader> {
  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public ProgressStateDataLoader_Factory(
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public ProgressStateDataLoader get() {
    // Every call builds a new loader. Whether the repository and session manager are shared
    // between loaders depends on the providers passed in, not on this class.
    return newInstance(progressRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static ProgressStateDataLoader_Factory create(
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new ProgressStateDataLoader_Factory(progressRepositoryProvider, userSessionManagerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies construct the loader directly, without
   * going through providers.
   */
  public static ProgressStateDataLoader newInstance(ProgressRepository progressRepository,
      UserSessionManager userSessionManager) {
    return new ProgressStateDataLoader(progressRepository, userSessionManager);
  }
}

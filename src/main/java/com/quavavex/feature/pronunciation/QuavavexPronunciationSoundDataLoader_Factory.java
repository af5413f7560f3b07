/*
 * On each get call, the repository provider and the session provider are resolved and both values
 * are passed, in that order, to newInstance, which calls the loader constructor. The constructor
 * is private, so create is the only public way to get an instance.
 */
package com.quavavex.feature.pronunciation;

import com.quavavex.data.camblypronunciationsound.QuavavexPronunciationSoundRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies QuavavexPronunciationSoundDataLoader from a sound repository and a user session manager.
 */
public final class QuavavexPronunciationSoundDataLoader_Factory implements Factory<QuavavexPronunciationSoundDataLoader> {
  /**
   * Resolved first in get, ahead of the session manager.
   */
  private final Provider<QuavavexPronunciationSoundRepository> quavavexPronunciationSoundRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private QuavavexPronunciationSoundDataLoader_Factory(
      Provider<QuavavexPronunciationSoundRepository> quavavexPronunciationSoundRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.quavavexPronunciationSoundRepositoryProvider = quavavexPronunciationSoundRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public QuavavexPronunciationSoundDataLoader get() {
    // Each call yields a new loader; whether the repository and session manager are shared
    // instances depends on their bindings.
    return newInstance(quavavexPronunciationSoundRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static QuavavexPronunciationSoundDataLoader_Factory create(
      Provider<QuavavexPronunciationSoundRepository> quavavexPronunciationSoundRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new QuavavexPronunciationSoundDataLoader_Factory(quavavexPronunciationSoundRepositoryProvider, userSessionManagerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a loader without providers.
   */
  public static QuavavexPronunciationSoundDataLoader newInstance(
      QuavavexPronunciationSoundRepository quavavexPronunciationSoundRepository,
      UserSessionManager userSessionManager) {
    return new QuavavexPronunciationSoundDataLoader(quavavexPronunciationSoundRepository, userSessionManager);
  }
}

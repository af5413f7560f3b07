/*
 * Fills the loggingManager field of a PlacementQuizFragment that is built elsewhere. create wraps
 * a LoggingManager provider, and each injectMembers call takes one value from it and passes it to
 * the static setter, which other code can also call directly.
 */
package com.quavavex.feature.placementquiz;

import com.quavavex.analytics.logging.LoggingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PlacementQuizFragment_MembersInjector implements MembersInjector<PlacementQuizFragment> {
  private final Provider<LoggingManager> loggingManagerProvider;

  private PlacementQuizFragment_MembersInjector(Provider<LoggingManager> loggingManagerProvider) {
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public void injectMembers(PlacementQuizFragment instance) {
    injectLoggingManager(instance, loggingManagerProvider.get());
  }

  public static MembersInjector<PlacementQuizFragment> create(
      Provider<LoggingManager> loggingManagerProvider) {
    return new PlacementQuizFragment_MembersInjector(loggingManagerProvider);
  }

  public static void injectLoggingManager(PlacementQuizFragment instance,
      LoggingManager loggingManager) {
    // Writes the field directly, so loggingManager must stay visible within this package; a null
    // argument is stored as given.
    instance.loggingManager = loggingManager;
  }
}

/*
 * Sets the logging field of a SearchBoxFragment: injectMembers takes one LoggingManager from the
 * stored provider and passes it to the static injectLoggingManager, which assigns it directly.
 */
package com.quavavex.feature.tutordiscovery.ui;

import com.quavavex.analytics.logging.LoggingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchBoxFragment_MembersInjector implements MembersInjector<SearchBoxFragment> {
  private final Provider<LoggingManager> loggingManagerProvider;

  private SearchBoxFragment_MembersInjector(Provider<LoggingManager> loggingManagerProvider) {
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public void injectMembers(SearchBoxFragment instance) {
    injectLoggingManager(instance, loggingManagerProvider.get());
  }

  public static MembersInjector<SearchBoxFragment> create(
      Provider<LoggingManager> loggingManagerProvider) {
    return new SearchBoxFragment_MembersInjector(loggingManagerProvider);
  }

  public static void injectLoggingManager(SearchBoxFragment instance,
      LoggingManager loggingManager) {
    // The field is written from outside its class, so it cannot be private in SearchBoxFragment; a
    // second injection simply overwrites the earlier value.
    instance.loggingManager = loggingManager;
  }
}

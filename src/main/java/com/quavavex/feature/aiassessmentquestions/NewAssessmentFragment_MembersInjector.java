/*
 * Injects a LoggingManager into NewAssessmentFragment. create wraps one provider, and
 * injectMembers fetches a value from it and writes it straight into the fragment's loggingManager
 * field through injectLoggingManager.
 */
package com.quavavex.feature.aiassessmentquestions;

import com.quavavex.analytics.logging.LoggingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NewAssessmentFragment_MembersInjector implements MembersInjector<NewAssessmentFragment> {
  private final Provider<LoggingManager> loggingManagerProvider;

  private NewAssessmentFragment_MembersInjector(Provider<LoggingManager> loggingManagerProvider) {
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public void injectMembers(NewAssessmentFragment instance) {
    injectLoggingManager(instance, loggingManagerProvider.get());
  }

  public static MembersInjector<NewAssessmentFragment> create(
      Provider<LoggingManager> loggingManagerProvider) {
    return new NewAssessmentFragment_MembersInjector(loggingManagerProvider);
  }

  /**
   * Static, so the field can be set without a provider. It overwrites any earlier value and does
   * no null check.
   */
  public static void injectLoggingManager(NewAssessmentFragment instance,
      LoggingManager loggingManager) {
    instance.loggingManager = loggingManager;
  }
}

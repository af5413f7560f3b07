/*
 * Builds SkillPracticeGrammarLogger objects for Dagger from a LoggingManager provider. create
 * wraps the provider, and get fetches a LoggingManager and passes it to newInstance, so each get
 * call makes a new logger.
 */
package com.quavavex.subfeature.skillpracticequiz;

import com.quavavex.analytics.logging.LoggingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SkillPracticeGrammarLogger_Factory implements Factory<SkillPracticeGrammarLogger> {
  private final Provider<LoggingManager> loggingManagerProvider;

  private SkillPracticeGrammarLogger_Factory(Provider<LoggingManager> loggingManagerProvider) {
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public SkillPracticeGrammarLogger get() {
    return newInstance(loggingManagerProvider.get());
  }

  public static SkillPracticeGrammarLogger_Factory create(
      Provider<LoggingManager> loggingManagerProvider) {
    return new SkillPracticeGrammarLogger_Factory(loggingManagerProvider);
  }

  /**
   * Usable without a provider when a LoggingManager is already at hand.
   */
  public static SkillPracticeGrammarLogger newInstance(LoggingManager loggingManager) {
    return new SkillPracticeGrammarLogger(loggingManager);
  }
}

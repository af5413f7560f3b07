/*
 * Builds SkillPracticeVocabLogger objects for Dagger by wrapping a LoggingManager provider. get
 * asks the provider for a LoggingManager on each call, and newInstance passes it to the
 * constructor, yielding a new logger every time.
 */
package com.quavavex.subfeature.skillpracticequiz;

import com.quavavex.analytics.logging.LoggingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SkillPracticeVocabLogger_Factory implements Factory<SkillPracticeVocabLogger> {
  private final Provider<LoggingManager> loggingManagerProvider;

  /**
   * Private, so create is the only way to build this factory.
   */
  private SkillPracticeVocabLogger_Factory(Provider<LoggingManager> loggingManagerProvider) {
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public SkillPracticeVocabLogger get() {
    return newInstance(loggingManagerProvider.get());
  }

  public static SkillPracticeVocabLogger_Factory create(
      Provider<LoggingManager> loggingManagerProvider) {
    return new SkillPracticeVocabLogger_Factory(loggingManagerProvider);
  }

  public static SkillPracticeVocabLogger newInstance(LoggingManager loggingManager) {
    return new SkillPracticeVocabLogger(loggingManager);
  }
}

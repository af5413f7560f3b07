/*
 * Builds SkillPracticeLoggerProvider objects for Dagger from a provider of a Set of
 * SkillPracticeLogger handlers. get fetches the set, and newInstance passes that same set
 * reference into the constructor, creating a new instance on each call.
 */
package com.quavavex.subfeature.skillpracticequiz;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class SkillPracticeLoggerProvider_Factory implements Factory<SkillPracticeLoggerProvider> {
  private final Provider<Set<SkillPracticeLogger>> handlersProvider;

  private SkillPracticeLoggerProvider_Factory(
      Provider<Set<SkillPracticeLogger>> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public SkillPracticeLoggerProvider get() {
    // An empty set is passed through as is; nothing here checks its size.
    return newInstance(handlersProvider.get());
  }

  public static SkillPracticeLoggerProvider_Factory create(
      Provider<Set<SkillPracticeLogger>> handlersProvider) {
    return new SkillPracticeLoggerProvider_Factory(handlersProvider);
  }

  public static SkillPracticeLoggerProvider newInstance(Set<SkillPracticeLogger> handlers) {
    return new SkillPracticeLoggerProvider(handlers);
  }
}

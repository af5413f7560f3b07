/*
 * Supplies the details view model's key string as a stateless Dagger Factory. Each get delegates
 * to KeyModule.provide and throws if that returns null.
 */
package com.quavavex.featuredump.lessonhistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonV2HistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LessonV2HistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LessonV2HistoryDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder class only on the first create call. That makes the single
   * shared factory lazy and thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final LessonV2HistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LessonV2HistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Hands out the list view model's key string through a Dagger Factory that keeps no state. Both
 * get and provide route through KeyModule.provide with a null check, and create always returns the
 * one holder-held instance.
 */
package com.quavavex.featuredump.lessonhistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonV2HistoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LessonV2HistoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide returns null,
    // instead of passing null into the set.
    return Preconditions.checkNotNullFromProvides(LessonV2HistoryListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LessonV2HistoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LessonV2HistoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

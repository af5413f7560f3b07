package com.quavavex.feature.home.learningtargets.completed;

public final class CompletedLearningTargetsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds the view model's fully qualified class name as the lazy key string. This entry uses the
   * same key as the binds module.
   */
  public static String lazyClassKeyName = "com.quavavex.feature.home.learningtargets.completed.CompletedLearningTargetsViewModel";

  /**
   * Keeps a reference to the ViewModel type behind the lazy class key.
   */
  static CompletedLearningTargetsViewModel keepFieldType;
}

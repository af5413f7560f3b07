package com.quavavex.feature.home.learningtargets.completed;

public final class CompletedLearningTargetsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds the view model's fully qualified class name, which is the string form of the lazy class
   * key.
   */
  public static String lazyClassKeyName = "com.quavavex.feature.home.learningtargets.completed.CompletedLearningTargetsViewModel";

  /**
   * Keeps a reference to the ViewModel type behind the lazy class key.
   */
  static CompletedLearningTargetsViewModel keepFieldType;
}

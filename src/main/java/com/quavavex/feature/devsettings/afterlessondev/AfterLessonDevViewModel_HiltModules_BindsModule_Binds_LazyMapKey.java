/*
 * Pairs the lazy map key's class name with a field of AfterLessonDevViewModel's type, keeping that
 * class referenced.
 */
package com.quavavex.feature.devsettings.afterlessondev;

public final class AfterLessonDevViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.devsettings.afterlessondev.AfterLessonDevViewModel";

  static AfterLessonDevViewModel keepFieldType;
}

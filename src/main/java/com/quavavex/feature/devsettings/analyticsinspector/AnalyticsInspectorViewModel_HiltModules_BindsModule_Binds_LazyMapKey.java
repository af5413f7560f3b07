/*
 * Holds the view model's fully qualified class name, the string that the binds module's lazy class
 * key stands for.
 */
package com.quavavex.feature.devsettings.analyticsinspector;

public final class AnalyticsInspectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.devsettings.analyticsinspector.AnalyticsInspectorViewModel";

  static AnalyticsInspectorViewModel keepFieldType;
}

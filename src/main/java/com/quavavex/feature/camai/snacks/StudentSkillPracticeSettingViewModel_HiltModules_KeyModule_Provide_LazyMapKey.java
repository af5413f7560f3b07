/*
 * Holds the view model's full class name as the string behind the lazy class map key.
 */
package com.quavavex.feature.camai.snacks;

public final class StudentSkillPracticeSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.camai.snacks.StudentSkillPracticeSettingViewModel";

  static StudentSkillPracticeSettingViewModel keepFieldType;
}

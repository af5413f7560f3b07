/*
 * Hilt_StudentSkillPracticeSettingsFragment.inject() casts its component to this type, guarded by
 * its injected flag so it runs once.
 */
package com.quavavex.feature.camai.snacks;

public interface StudentSkillPracticeSettingsFragment_GeneratedInjector {
  void injectStudentSkillPracticeSettingsFragment(
      StudentSkillPracticeSettingsFragment studentSkillPracticeSettingsFragment);
}

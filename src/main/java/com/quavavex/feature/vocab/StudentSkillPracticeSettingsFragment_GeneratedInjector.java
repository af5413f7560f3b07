/*
 * Declares the single method a component implements to inject a
 * StudentSkillPracticeSettingsFragment.
 */
package com.quavavex.feature.vocab;

public interface StudentSkillPracticeSettingsFragment_GeneratedInjector {
  void injectStudentSkillPracticeSettingsFragment(
      StudentSkillPracticeSettingsFragment studentSkillPracticeSettingsFragment);
}

/*
 * Injection entry point that Hilt_CurriculumDetailsFragment's inject() calls on its generated
 * component.
 */
package com.quavavex.featuredump.courses;

public interface CurriculumDetailsFragment_GeneratedInjector {
  void injectCurriculumDetailsFragment(CurriculumDetailsFragment curriculumDetailsFragment);
}

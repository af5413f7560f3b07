/*
 * Injection entry point that Hilt_BrowseCurriculumFragment's inject() calls on its generated
 * component.
 */
package com.quavavex.featuredump.courses;

public interface BrowseCurriculumFragment_GeneratedInjector {
  void injectBrowseCurriculumFragment(BrowseCurriculumFragment browseCurriculumFragment);
}

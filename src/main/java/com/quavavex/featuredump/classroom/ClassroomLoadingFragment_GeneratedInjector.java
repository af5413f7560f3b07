/*
 * Declares one method that takes a ClassroomLoadingFragment for member injection.
 */
package com.quavavex.featuredump.classroom;

public interface ClassroomLoadingFragment_GeneratedInjector {
  void injectClassroomLoadingFragment(ClassroomLoadingFragment classroomLoadingFragment);
}

/*
 * Declares one method that takes a ClassroomFragment for member injection.
 */
package com.quavavex.featuredump.classroom;

public interface ClassroomFragment_GeneratedInjector {
  void injectClassroomFragment(ClassroomFragment classroomFragment);
}

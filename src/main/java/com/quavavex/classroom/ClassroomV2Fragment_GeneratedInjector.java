/*
 * Hilt_ClassroomV2Fragment's inject() casts its generated component to this type and injects the
 * fragment's fields, once per instance.
 */
package com.quavavex.classroom;

public interface ClassroomV2Fragment_GeneratedInjector {
  void injectClassroomV2Fragment(ClassroomV2Fragment classroomV2Fragment);
}

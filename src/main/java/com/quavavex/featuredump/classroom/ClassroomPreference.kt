/*
 * Wraps a StudentClassroomPreference with an editable flag and an optional display value, passing
 * icon, label and visibility through unchanged.
 */
package com.quavavex.featuredump.classroom

class ClassroomPreference(
  val preference: StudentClassroomPreference,
  val editable: Boolean,
  val value: String? = null
) : IClassroomPreference {
  override val icon: Int
    get() = preference.icon
  override val label: Int
    get() = preference.label
  override val visible: Boolean
    get() = preference.visible

  /**
   * False for null or an empty string; whitespace such as " " still counts as a value.
   */
  val hasValue: Boolean
    get() =
      !(value == null || value.isEmpty())
}

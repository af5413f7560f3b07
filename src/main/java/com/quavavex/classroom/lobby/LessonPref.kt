/*
 * Models a lesson preference as a PrefItem that carries its course choices and starts disabled
 * unless enabled is passed.
 */
package com.quavavex.classroom.lobby

import kotlinx.collections.immutable.ImmutableList

data class LessonPref(
  override val label: String,
  override val enabled: Boolean = false,
  override val error: String? = null,
  override val helperText: String? = null,
  val courses: ImmutableList<CoursePrefItem>,
) : PrefItem

package com.quavavex.classroom.lobby

/** A lobby preference that the student sets before the lesson starts. */
interface PrefItem {
  val label: String
  val enabled: Boolean
  val error: String?
  val helperText: String?
}

/** A lobby preference that the student types in: a name or a lesson length. */
data class TextPrefItem(
  override val label: String = "",
  override val enabled: Boolean = false,
  override val error: String? = null,
  override val helperText: String? = null,
) : PrefItem

/** A course the student can choose for the lesson: its title, and the lesson plan id it stands for. */
data class CoursePrefItem(
  val title: String,
  val value: String,
)

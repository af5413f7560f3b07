/*
 * Represents one lesson-history entry as a sealed interface, so an exhaustive `when` must handle
 * both group and private lessons, which share id, date, time and duration strings.
 */
package com.quavavex.featuredump.lessonhistory

sealed interface LessonV2HistoryItemModel {
  val id: String
  val date: String
  val time: String
  val duration: String
  /**
   * Nullable, so this flag can also be absent.
   */
  val didNotConnect: Boolean?

  data class GroupLesson(
    override val id: String,
    override val date: String,
    override val time: String,
    override val duration: String,
    override val didNotConnect: Boolean?,
  ) : LessonV2HistoryItemModel

  /**
   * Only this variant carries tutor details; the avatar URL may be null but the name may not.
   */
  data class PrivateLesson(
    val tutorAvatarUrl: String?,
    val tutorName: String,
    override val id: String,
    override val date: String,
    override val time: String,
    override val duration: String,
    override val didNotConnect: Boolean?,
  ) : LessonV2HistoryItemModel
}

/*
 * Defines the stored participant row and two mapping functions between it and the service-layer
 * LessonParticipant.
 */
package com.quavavex.database.lessonparticipant

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quavavex.service.lessonparticipant.LessonParticipant
import java.time.Instant

/**
 * The stored copy of a [LessonParticipant]; the table is named after the class and each property
 * is a column of the same name.
 */
@Entity
data class LessonParticipantEntity(
    @PrimaryKey val id: String,
    val doneAt: Instant?,
    val lessonId: String,
    val role: LessonParticipant.Role?,
    val state: LessonParticipant.State?,
    val outcome: LessonParticipant.Outcome?,
    val userId: String,
    val videoStreamId: String?,
    val whiteboardColor: String?,
    val isCaptionOn: Boolean?,
    val raisedHandAt: Instant?,
    val cancellationFault: LessonParticipant.CancellationFault?,
)

/**
 * Copies every field by name with no defaults or changes, so a stored row reads back equal to what
 * was written.
 */
fun LessonParticipantEntity.toLessonParticipant(): LessonParticipant = LessonParticipant(
    id = id,
    lessonId = lessonId,
    userId = userId,
    role = role,
    state = state,
    outcome = outcome,
    doneAt = doneAt,
    videoStreamId = videoStreamId,
    whiteboardColor = whiteboardColor,
    isCaptionOn = isCaptionOn,
    raisedHandAt = raisedHandAt,
    cancellationFault = cancellationFault,
)

/**
 * The inverse of toLessonParticipant; a new field must be added to the entity, to both functions
 * and to the table schema, or it is lost on storage.
 */
fun LessonParticipant.toLessonParticipantEntity(): LessonParticipantEntity = LessonParticipantEntity(
    id = id,
    doneAt = doneAt,
    lessonId = lessonId,
    role = role,
    state = state,
    outcome = outcome,
    userId = userId,
    videoStreamId = videoStreamId,
    whiteboardColor = whiteboardColor,
    isCaptionOn = isCaptionOn,
    raisedHandAt = raisedHandAt,
    cancellationFault = cancellationFault,
)

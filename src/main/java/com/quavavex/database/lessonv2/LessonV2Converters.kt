package com.quavavex.database.lessonv2

import androidx.room.TypeConverter
import com.quavavex.service.lessonv2.LessonV2

/**
 * Enums are stored in their wire form (the `value` the server sends), TutorCancelReason by its
 * name. A stored text that no constant matches reads back as null.
 */
class LessonV2Converters {
    @TypeConverter
    fun fromState(state: LessonV2.State?): String? = state?.value

    @TypeConverter
    fun toState(value: String?): LessonV2.State? =
        value?.let { LessonV2.State.entries.firstOrNull { state -> state.value == it } }

    @TypeConverter
    fun fromSchedulingType(schedulingType: LessonV2.SchedulingType?): String? = schedulingType?.value

    @TypeConverter
    fun toSchedulingType(value: String?): LessonV2.SchedulingType? =
        value?.let { LessonV2.SchedulingType.entries.firstOrNull { type -> type.value == it } }

    @TypeConverter
    fun fromTutorCancelReason(reason: LessonV2.TutorCancelReason?): String? = reason?.name

    @TypeConverter
    fun toTutorCancelReason(value: String?): LessonV2.TutorCancelReason? =
        value?.let { LessonV2.TutorCancelReason.entries.firstOrNull { reason -> reason.name == it } }

    @TypeConverter
    fun fromTutorDifficultyLevel(level: LessonV2.DifficultyLevel?): String? = level?.value

    @TypeConverter
    fun toTutorDifficultyLevel(value: String?): LessonV2.DifficultyLevel? =
        value?.let { LessonV2.DifficultyLevel.entries.firstOrNull { level -> level.value == it } }
}

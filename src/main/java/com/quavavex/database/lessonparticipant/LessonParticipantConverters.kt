/*
 * Converts the three participant enums to and from text columns for the participant database.
 */
package com.quavavex.database.lessonparticipant

import androidx.room.TypeConverter
import com.quavavex.service.lessonparticipant.LessonParticipant

/**
 * Enums are stored by constant name. A stored text that no constant matches reads back as null.
 */
class LessonParticipantConverters {
    /**
     * Writes the constant's name, so renaming a constant changes what new rows hold.
     */
    @TypeConverter
    fun fromRole(role: LessonParticipant.Role?): String? = role?.name

    /**
     * Rows written under an old constant name come back as null rather than throwing, because
     * entries is searched instead of valueOf.
     */
    @TypeConverter
    fun toRole(value: String?): LessonParticipant.Role? =
        value?.let { LessonParticipant.Role.entries.firstOrNull { role -> role.name == it } }

    /**
     * Same name-based storage as role.
     */
    @TypeConverter
    fun fromState(state: LessonParticipant.State?): String? = state?.name

    /**
     * Null input and unknown text both give null.
     */
    @TypeConverter
    fun toState(value: String?): LessonParticipant.State? =
        value?.let { LessonParticipant.State.entries.firstOrNull { state -> state.name == it } }

    /**
     * Same name-based storage as role.
     */
    @TypeConverter
    fun fromOutcome(outcome: LessonParticipant.Outcome?): String? = outcome?.name

    /**
     * A null outcome column and an unmatched name cannot be told apart after reading.
     */
    @TypeConverter
    fun toOutcome(value: String?): LessonParticipant.Outcome? =
        value?.let { LessonParticipant.Outcome.entries.firstOrNull { outcome -> outcome.name == it } }
}

/*
 * Stores tutor records in Room and converts them to and from the service-layer Tutor model. Column
 * names come from the companion constants, and the list and Instant fields are stored through type
 * converters. A new field has to be added to the entity and to both mapping functions, or it will
 * be lost on a round trip.
 */
package com.quavavex.database.tutor

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quavavex.legacycommon.model.TutoringTier
import com.quavavex.service.tutor.Tutor
import java.time.Instant

/**
 * With no tableName set, Room names the table after the class, so renaming the class also renames
 * the table.
 */
@Entity
data class TutorEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = USER_ID) val userId: String,
    @ColumnInfo(name = DISPLAY_NAME) val displayName: String,
    @ColumnInfo(name = AVATAR_DYNAMIC_URL) val avatarDynamicUrl: String?,
    @ColumnInfo(name = TUTOR_BADGES) val tutorBadges: List<String>?,
    @ColumnInfo(name = CERTIFIED) val certified: List<String>?,
    @ColumnInfo(name = APPROVED_TIME) val approvedTime: Instant?,
    @ColumnInfo(name = IS_SUPER_TUTOR) val isSuperTutor: Boolean? = false,
    @ColumnInfo(name = IS_IELTS_APPROVED) val isIeltsApproved: Boolean?,
    @ColumnInfo(name = TUTORING_TIER) val tutoringTier: TutoringTier?,
    @ColumnInfo(name = USER_LINK) val userlink: String? = null
) {
    /**
     * These strings are the stored column names, so a query can refer to a column through a
     * constant. Changing a value renames the column in the schema.
     */
    companion object Columns {
        const val USER_ID = "userId"
        const val DISPLAY_NAME = "displayName"
        const val AVATAR_DYNAMIC_URL = "avatarDynamicUrl"
        const val TUTOR_BADGES = "tutorBadges"
        const val CERTIFIED = "certified"
        const val APPROVED_TIME = "approvedTime"
        const val IS_SUPER_TUTOR = "isSuperTutor"
        const val IS_IELTS_APPROVED = "isIeltsApproved"
        const val TUTORING_TIER = "tutoringTier"
        const val USER_LINK = "userlink"
    }
}

/**
 * Copies every field one to one, including nulls, into the service model.
 */
fun TutorEntity.toTutor(): Tutor = Tutor(
    id = id,
    userId = userId,
    displayName = displayName,
    avatarDynamicUrl = avatarDynamicUrl,
    tutorBadges = tutorBadges,
    certified = certified,
    approvedTime = approvedTime,
    isSuperTutor = isSuperTutor,
    isIeltsApproved = isIeltsApproved,
    tutoringTier = tutoringTier,
    userlink = userlink
)

/**
 * Does the inverse of toTutor. Keep the two field lists in step.
 */
fun Tutor.toTutorEntity(): TutorEntity = TutorEntity(
    id = id,
    userId = userId,
    displayName = displayName,
    avatarDynamicUrl = avatarDynamicUrl,
    tutorBadges = tutorBadges,
    certified = certified,
    approvedTime = approvedTime,
    isSuperTutor = isSuperTutor,
    isIeltsApproved = isIeltsApproved,
    tutoringTier = tutoringTier,
    userlink = userlink
)

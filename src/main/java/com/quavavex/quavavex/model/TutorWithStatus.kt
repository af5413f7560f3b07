/*
 * Pairs a tutor with its fetched status and a favorite flag, and refuses a pair whose ids differ.
 * It also derives one availability label from the status flags. Equality and hashing look only at
 * the tutor's userId and the status id, so isFavorite and availability don't affect them.
 */
package com.quavavex.quavavex.model

class TutorWithStatus(
        val tutor: Tutor,
        val tutorStatus: TutorStatus,
        val isFavorite: Boolean
) {

    val availability: String

    init {

        if (tutor.userId != tutorStatus.tutorId) throw IllegalArgumentException("Tutor's userId does not match status's tutorId")

        // Busy wins over online, so a status that is both busy and online reads "chatting";
        // neither flag gives "offline".
        this.availability = if (tutorStatus.isBusy) {
            "chatting"
        } else if (tutorStatus.isOnline) {
            "available"
        } else {
            "offline"
        }
    }

    override fun hashCode(): Int {
        var hash = 0
        hash += tutor.userId.hashCode()
        hash += tutorStatus.id.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        // Subclass instances also pass this check.
        if (TutorWithStatus::class.java.isAssignableFrom(other::class.java)) {
            val other = other as TutorWithStatus
            if (tutor.userId != other.tutor.userId) return false
            if (tutorStatus.id != other.tutorStatus.id) return false
            return true
        }
        return false
    }

    companion object {
        const val KEY_AVATAR = "avatar"
        const val KEY_FAVORITE = "favorite"
        const val KEY_SNIPPET = "snippet"
        const val KEY_STATUS = "status"
    }
}

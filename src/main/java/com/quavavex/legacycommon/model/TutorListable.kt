/*
 * Wraps a tutor with an optional live status and profile and works out, once at construction, the
 * values a tutor list shows. Profile values take precedence over the tutor's own, and text is
 * trimmed. Equality and hashing look only at the tutor's user id and the status id, so two
 * listables that differ only in profile or favorite/following flags compare equal.
 */
package com.quavavex.legacycommon.model

import com.quavavex.environment.Platform

data class TutorListable constructor(
    val tutor: Tutor,
    val status: TutorStatus? = null,
    val profile: TutorProfile? = null,
    val isFavorite: Boolean? = null,
    val isFollowing: Boolean? = null,
) {
    val isLive: Boolean = status != null

    /**
     * Busy is checked before online, so a status that is both reads "chatting". A null status
     * gives "offline".
     */
    val availability: String = when {
        status?.isBusy ?: false -> "chatting"
        status?.isOnline ?: false -> "available"
        else -> "offline"
    }

    val snippetText: String? = status?.snippet?.text

    val avatarUrl: String = tutor.avatarDynamicUrl
    val displayName: String = tutor.displayName.trim()
    /**
     * The tutor's interests are used only when the profile or its aboutMe is null. A blank profile
     * value still wins.
     */
    val aboutMe: String? = (profile?.aboutMe ?: tutor.interests)?.trim()
    val teachingStyle: String? = profile?.teachingStyle?.trim()
    val from: String? = (profile?.from ?: tutor.location)?.trim()
    val isPastTutor: Boolean = tutor.isPastTutor
    val flagImg: Int? = tutor.flagImg
    val spokenLanguages: List<SpokenLanguage> = tutor.spokenLanguages

    fun getIntroBlurb(platform: Platform): String? {
        var introBlurb = tutor.getIntroBlurb(platform)
        // A non-null profile blurb replaces the tutor's blurb for the given platform. A null one
        // keeps the tutor's.
        profile?.introBlurb?.let { introBlurb = it }
        return introBlurb?.trim()
    }

    fun getTutorRating(language: String = "en"): TutorRating? {
        // Ratings are keyed by language code. A missing profile, missing map or missing key all
        // give null.
        return profile?.rating?.get(language)
    }

    /**
     * Built from the same two ids that equals compares, so equal listables hash alike. A null
     * status adds 0.
     */
    override fun hashCode(): Int {
        return tutor.userId.hashCode() + (status?.id?.hashCode() ?: 0)
    }

    // Two listables are the same when they share the tutor's user id and the status id
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || !TutorListable::class.java.isAssignableFrom(other.javaClass)) return false
        other as TutorListable
        if (tutor.userId != other.tutor.userId) return false
        if (status?.id != other.status?.id) return false
        return true
    }

    companion object {
        const val KEY_AVATAR = "avatar"
        const val KEY_STATUS = "status"
        const val KEY_SNIPPET = "snippet"
        const val KEY_FAVORITE = "favorite"
    }

}

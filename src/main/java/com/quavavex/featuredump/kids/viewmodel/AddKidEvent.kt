/*
 * Sealed hierarchy of user actions, so handlers can match every case exhaustively; some carry
 * payloads and some are plain singletons.
 */
package com.quavavex.featuredump.kids.viewmodel

import com.quavavex.legacycommon.model.KidsEnglishLevel

sealed class AddKidEvent {
    object AddKidButtonClicked : AddKidEvent()

    /**
     * The name is nullable, so handlers must treat a missing name as well as an empty one.
     */
    data class NextStepButtonClicked(val firstName: String?) : AddKidEvent()

    /**
     * Carries a position rather than a value, so its valid range depends on whatever list the
     * handler indexes.
     */
    data class AgeRangeClicked(val ageRangeIdx: Int) : AddKidEvent()

    data class EnglishLevelClicked(val englishLevel: KidsEnglishLevel) : AddKidEvent()

    data class AvatarClicked(val avatarResId: Int) : AddKidEvent()

    object ChangeAvatarClicked : AddKidEvent()

    object ExitClicked : AddKidEvent()

    object LogoutClicked : AddKidEvent()
}

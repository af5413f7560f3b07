package com.quavavex.uicomponent.studybuddies

import com.quavavex.syntax.components.AvatarSize

/**
 * The sizes of [StudyBuddiesCard]; [avatarSize] is the size of its avatars.
 */
enum class StudyBuddiesCardSize(val avatarSize: AvatarSize) {
    Small(AvatarSize.Small),
    Large(AvatarSize.Medium),
}

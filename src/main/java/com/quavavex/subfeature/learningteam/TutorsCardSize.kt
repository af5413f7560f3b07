/*
 * Pairs an avatar size with an icon button size for a tutors card, in a large and a small variant
 * whose two sizes match each other.
 */
package com.quavavex.subfeature.learningteam

import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.IconButtonSize

sealed interface TutorsCardSize {
    val avatarSize: AvatarSize
    val iconButtonSize: IconButtonSize

    /**
     * Both sizes use Large, so avatar and button scale stay in step.
     */
    data object Large : TutorsCardSize {
        override val avatarSize: AvatarSize
            get() = AvatarSize.Large
        override val iconButtonSize: IconButtonSize
            get() = IconButtonSize.Large
    }

    data object Small : TutorsCardSize {
        override val avatarSize: AvatarSize
            get() = AvatarSize.Small
        override val iconButtonSize: IconButtonSize
            get() = IconButtonSize.Small
    }
}

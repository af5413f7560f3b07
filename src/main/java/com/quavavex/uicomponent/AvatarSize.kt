package com.quavavex.uicomponent

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The sizes of [Avatar]; [dimen] is the avatar's diameter.
 */
enum class AvatarSize(val dimen: Dp) {
    MEDIUM(40.dp),
    LARGE(56.dp),
}

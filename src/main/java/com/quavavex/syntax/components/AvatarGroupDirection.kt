/*
 * Whether an avatar group places its avatars in a row or a column.
 */
package com.quavavex.syntax.components

enum class AvatarGroupDirection {
    HORIZONTAL,
    VERTICAL,
}

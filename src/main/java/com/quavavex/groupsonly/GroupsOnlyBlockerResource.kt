/*
 * Maps a block reason to localized dialog strings through the injected Context. Title and body
 * depend on the reason; the two button labels don't.
 */
package com.quavavex.groupsonly

import android.content.Context
import com.quavavex.common.R
import javax.inject.Inject

class GroupsOnlyBlockerResource @Inject constructor(
    private val context: Context,
) {
    /**
     * The when has one branch per enum value and no else, so a new reason won't compile until it
     * is mapped here and in body.
     */
    fun title(reason: GroupsOnlyBlockReason): String = context.getString(
        when (reason) {
            GroupsOnlyBlockReason.PRIVATE_LESSON -> R.string.groups_only_private_lesson_title
            GroupsOnlyBlockReason.ENROLLMENT -> R.string.groups_only_enrollment_title
        },
    )

    fun body(reason: GroupsOnlyBlockReason): String = context.getString(
        when (reason) {
            GroupsOnlyBlockReason.PRIVATE_LESSON -> R.string.groups_only_private_lesson_body
            GroupsOnlyBlockReason.ENROLLMENT -> R.string.groups_only_enrollment_body
        },
    )

    val openWebsite: String get() = context.getString(R.string.groups_only_open_website)

    val close: String get() = context.getString(R.string.groups_only_close)
}

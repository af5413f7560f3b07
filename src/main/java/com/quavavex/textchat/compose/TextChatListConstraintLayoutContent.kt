/*
 * Lays out one chat row's avatar, sender name and send time inside a ConstraintLayout scope
 * supplied by the caller. The constraint blocks for each child are chosen by whether the item is
 * the user's own message. Before building, it writes to the tracker state to signal that this
 * content recomposed, then resets the scope. At the end, the callback is invoked if the scope's
 * helpers hash has changed.
 */
package com.quavavex.textchat.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.textchat.TextChatItem
import com.quavavex.textchat.isMine

@Composable
private fun TextChatListConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    constraintLayoutScope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    chatItem: TextChatItem,
) = with(constraintLayoutScope) {
    // 1. Mark the content as recomposed and reset the scope
    contentTracker.value = Unit

    // The hash is read before reset() so that the value from the previous pass can be compared
    // with the one produced by this pass.
    val helpersHashCode = helpersHashCode
    reset()

    // 2. create references for children
    val (avatar, name, time) = createRefs()

    // 3. Avatar
    val avatarModifier =
        if (chatItem.isMine) {
            Modifier.constrainAs(avatar, avatarMineModifier())
        } else {
            Modifier.constrainAs(avatar, avatarOtherModifier())
        }
    Avatar(
        modifier = avatarModifier,
        avatarSize = AvatarSize.XSmall,
        imageUrl = chatItem.sendAvatarUrl,
    )

    // 4. Sender name
    val senderNameModifier =
        if (chatItem.isMine) {
            // The name's constraint block takes the avatar reference, and the time's takes both
            // name and avatar, so their positions depend on the avatar's.
            Modifier.constrainAs(
                ref = name,
                constrainBlock = nameMineModifier(avatar),
            )
        } else {
            Modifier.constrainAs(
                ref = name,
                constrainBlock = nameOtherModifier(avatar),
            )
        }
    Text(
        text = chatItem.senderDisplayName,
        modifier = senderNameModifier,
        color = SyntaxTheme.colors.textSecondary,
        style = Typography.Size100.regular(),
    )

    // 5. Time
    val timeModifier =
        if (chatItem.isMine) {
            Modifier.constrainAs(
                ref = time,
                constrainBlock = timeMineModifier(name, avatar),
            )
        } else {
            Modifier.constrainAs(
                ref = time,
                constrainBlock = timeOtherModifier(name, avatar),
            )
        }
    Text(
        text =
            buildString {
                // The separator sits on the side facing the name: others' messages read " •
                // 10:30", while the user's own read "10:30 • ".
                if (!chatItem.isMine) " • ".let(::append)
                chatItem.timestamp
                    .toInstant()
                    .toLocalizedShortTime()
                    .let(::append)
                if (chatItem.isMine) " • ".let(::append)
            },
        modifier = timeModifier,
        color = SyntaxTheme.colors.textSecondary,
        style = Typography.Size100.regular(),
    )

    // SideEffect runs the callback only after this composition succeeds, and only when the helpers
    // hash differs from the value taken before reset.
    if (this.helpersHashCode != helpersHashCode) SideEffect(onHelpersChanged)
}

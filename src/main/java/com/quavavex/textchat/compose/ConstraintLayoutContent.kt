/*
 * Composes one chat message header in a ConstraintLayout scope: an avatar, the sender's name and a
 * send time. Each element is placed by a Mine or Other constraint set, picked by whether isMine
 * holds for the item. Each call first writes the content tracker that
 * ConstraintLayoutMeasurePolicy reads, which links composition to measurement. It then resets the
 * scope and creates refs before any constrainAs call uses them.
 */
package com.quavavex.textchat.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.textchat.TextChatItem
import com.quavavex.textchat.isMine

import kotlinx.coroutines.channels.Channel

class ConstraintLayoutContent(private val contentTracker: MutableState<Unit>, private val compositionSource: Ref<CompositionSource>, private val scope: ConstraintLayoutScope, private val channel: Channel<Any>, private val start: MutableState<Any>, private val end: MutableState<Any>, private val chatItem: TextChatItem) :
    @Composable () -> Unit {

    @Composable
    public override fun invoke() {
        // This write touches the same state the measure policy reads before each measurement.
        contentTracker.value = Unit

        // Only an Unknown source is replaced; a source that is already set is kept as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the scope's earlier constraint state so the three refs below are created against
        // a fresh scope on each recomposition.
        scope.reset()
        val (avatar, name, time) = scope.createRefs()

        Avatar(
            modifier = with(scope) {
                // The same isMine test picks the Mine or Other variant for all three elements, so
                // they always use matching constraint sets.
                if (isMine(chatItem)) {
                    Modifier.constrainAs(avatar, avatarMineConstraints)
                } else {
                    Modifier.constrainAs(avatar, avatarOtherConstraints)
                }
            },
            avatarSize = AvatarSize.XSmall,
            avatarUrl = chatItem.sendAvatarUrl
        )
        Text(
            text = chatItem.senderDisplayName,
            modifier = with(scope) {
                if (isMine(chatItem)) {
                    // The name is anchored to the avatar ref, and the time below is anchored to
                    // both name and avatar.
                    Modifier.constrainAs(name, nameMineConstraints(avatar))
                } else {
                    Modifier.constrainAs(name, nameOtherConstraints(avatar))
                }
            },
            color = SyntaxTheme.colors.textSecondary,
            style = Typography.Size100.regular(),
        )
        Text(
            text = buildString {
                // The separator goes before the time for others' messages and after it for one's
                // own. For example, a time shown as 10:42 becomes " • 10:42" or "10:42 • ".
                if (!isMine(chatItem)) {
                    append(" • ")
                }
                append(chatItem.timestamp.toInstant().toLocalizedShortTime())
                if (isMine(chatItem)) {
                    append(" • ")
                }
            },
            modifier = with(scope) {
                if (isMine(chatItem)) {
                    Modifier.constrainAs(time, timeMineConstraints(name, avatar))
                } else {
                    Modifier.constrainAs(time, timeOtherConstraints(name, avatar))
                }
            },
            color = SyntaxTheme.colors.textSecondary,
            style = Typography.Size100.regular()
        )

        // remember, keyed on scope and channel, keeps one effect instance until either key
        // changes, and SideEffect runs that instance after each successful composition.
        SideEffect(remember(scope, channel) { constraintSideEffect(scope, start, end, channel) })
    }
}

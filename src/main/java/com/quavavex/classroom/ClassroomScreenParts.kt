/*
 * Stateless Compose pieces that lay out parts of the classroom screen from ClassroomUiState and
 * plain values, passing taps back through callbacks. The loading card and the summary use the
 * theme's medium rounding and spacing scale. The student grid places video tiles in pairs of equal
 * width. The text chat shows the bar controls and the chat sheet together and turns the sheet's
 * dismissal into a toggle-off event.
 */
package com.quavavex.classroom

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp
import com.quavavex.classroom.classroom.ClassroomTimerUpdate
import com.quavavex.classroom.classroom.ClassroomUiEvent
import com.quavavex.classroom.classroom.ClassroomUiState
import com.quavavex.classroom.classroom.Participant
import com.quavavex.classroom.components.VideoContainer
import com.quavavex.classroom.emoji.Emoji
import com.quavavex.classroom.emoji.Skin
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.LessonSummary
import kotlinx.collections.immutable.ImmutableList

/** One item of the classroom's "more" menu: its title and its icon when on and when off. */
data class MenuItemOption(
    val checked: Boolean,
    val title: String,
    @DrawableRes val checkedIcon: Int,
    @DrawableRes val defaultIcon: Int = checkedIcon,
)

/** The card that the classroom shows while it connects. */
@Composable
fun ClassroomLoadingCard(
    loadingText: String,
    modifier: Modifier = Modifier,
) {
    /**
     * background comes before padding, so the white rounded fill covers the padding and the
     * content sits spacing400 inside it.
     */
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Colors.white, RoundedCornerShape(CornerRounding.radius_medium))
            .padding(Spacing.spacing400),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        classroomProgressIndicator()
        Text(text = loadingText, color = Colors.gray900, style = Typography.Size300.regular())
    }
}

/** The lesson's title, course and clock above the classroom. */
@Composable
fun ClassroomLessonSummary(
    uiState: ClassroomUiState,
    orientation: Int,
    lessonTimer: ClassroomTimerUpdate,
) {
    // Until the state carries a summary, the early return leaves this composable empty.
    val summary = uiState.lessonSummaryUpdate ?: return
    // In landscape the summary is fixed at 360 dp wide; in any other orientation it fills the
    // width. A null subtitle is shown as empty text.
    LessonSummary(
        modifier = Modifier
            .padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing200)
            .then(if (orientation == Configuration.ORIENTATION_LANDSCAPE) Modifier.width(360.dp) else Modifier.fillMaxWidth()),
        title = summary.title,
        subtitle = summary.subtitle.orEmpty(),
        duration = lessonTimer.duration,
        showTimer = true,
    )
}

/** The students' cameras, two to a row. */
@Composable
fun ParticipantGrid(
    modifier: Modifier = Modifier,
    draw: Boolean = false,
    participants: ImmutableList<Participant.Student>,
    showActiveSpeaker: Boolean = false,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
        // chunked(2) groups students in pairs, so five students give rows of 2, 2 and 1. The last
        // row's lone tile still has weight 1, so it spreads to the full row width instead of half.
        participants.chunked(2).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
                row.forEach { student ->
                    val speaking = showActiveSpeaker && student.isSpeaking
                    // aspectRatio sets each tile's height from its width at 4:3. A border is added
                    // only when the student is speaking with showActiveSpeaker on, or when draw is
                    // set. Speaking wins the colour (success300) over draw's white.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(4f / 3f)
                            .background(Colors.gray800, RoundedCornerShape(CornerRounding.radius_medium))
                            .then(if (speaking || draw) Modifier.border(2.dp, if (speaking) Colors.success300 else Colors.white, RoundedCornerShape(CornerRounding.radius_medium)) else Modifier),
                        contentAlignment = Alignment.BottomStart,
                    ) {
                        // The name is drawn after the video, so it sits on top of it at the tile's
                        // bottom-start corner.
                        VideoContainer(student.videoView, Modifier.fillMaxWidth())
                        Text(
                            text = student.displayName,
                            modifier = Modifier.padding(Spacing.spacing200),
                            color = Colors.white,
                            style = Typography.Size100.semiBold(),
                        )
                    }
                }
            }
        }
    }
}

/** The controls below the classroom and the lesson's text chat, which opens from the "more" menu. */
@Composable
fun ClassroomTextChat(
    uiState: ClassroomUiState.Connected,
    onTranscriptionErrorShown: () -> Unit = {},
    onCheckedChange: (ClassroomUiEvent) -> Unit = {},
    onSelectSkin: (skin: Skin) -> Unit = {},
    onSelectEmoji: (emoji: Emoji) -> Unit = {},
) {
    // The bar's events go straight to onCheckedChange, the same callback that the sheet's
    // dismissal uses.
    ClassroomBarControls(
        uiState = uiState,
        onTranscriptionErrorShown = onTranscriptionErrorShown,
        onUiEvent = onCheckedChange,
        onSkinSelected = onSelectSkin,
        onEmojiSelected = onSelectEmoji,
    )
    // Dismissing does not hide the sheet by itself: it sends ToggleTextChatClicked(false), and the
    // sheet closes only once showTextChat in the state turns false.
    ClassroomTextChatModalBottomSheet(
        visible = uiState.showTextChat,
        textChatUiState = uiState.textChatUiState,
        timerUpdate = uiState.classroomTimerUpdate,
        onDismissRequested = { onCheckedChange(ClassroomUiEvent.ToggleTextChatClicked(false)) },
    )
}

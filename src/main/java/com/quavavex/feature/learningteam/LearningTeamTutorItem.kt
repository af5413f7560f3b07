/*
 * Draws a tutor card for a learning team, a grey placeholder row for an empty slot, and two
 * previews of them. The card keeps the notes text and the focus flag in its own state. Notes start
 * from tutor.personalNotes and reach the caller through onUpdate only when Update is pressed. That
 * button shows only while the notes field has focus. The profile, take-lesson-now and see-schedule
 * taps go through loggedOnClick with the tutor id before the caller's lambda runs, and the
 * overflow menu gets a Bundle of tutor identifiers.
 */
package com.quavavex.feature.learningteam

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.domain.learningteam.LearningTeamTutor
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarStatus
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.TextArea
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.DropDownMenu
import com.quavavex.uicomponent.MenuItem
import com.quavavex.uicomponent.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * All callbacks default to no-ops, and menuItems defaults to an empty list, so a card can be shown
 * with only a tutor and a resource. Every callback receives an id string, and onUpdate also
 * receives the current notes text.
 */
@Composable
fun LearningTeamTutorItem(
    tutor: LearningTeamTutor,
    resource: LearningTeamResource,
    modifier: Modifier = Modifier,
    onUpdate: (String, String) -> Unit = { _, _ -> },
    onGoToProfileClick: (String) -> Unit = {},
    onTakeLessonNowClick: (String) -> Unit = {},
    onSeeScheduleClick: (String) -> Unit = {},
    menuItems: ImmutableList<MenuItem> = persistentListOf()
) {
    // A null personalNotes becomes an empty string. Because remember has no key, this value is
    // read only on first composition, and a later tutor with different notes at the same position
    // keeps the text already held here.
    var notes by remember { mutableStateOf(tutor.personalNotes ?: "") }
    // Updated from the TextArea's onFocusChanged, this decides whether the Update button is shown.
    var focused by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .pointerInput(Unit) {
                // A tap that reaches this detector clears focus. The TextArea then reports
                // isFocused false, focused flips, and the Update button disappears without calling
                // onUpdate; the edited text stays in notes.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            }
    ) {
        // zIndex 1 draws this box above the Column declared after it, so the menu icon is not
        // hidden by the card's background.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd) // Position Box at the top-right
                .zIndex(1f)
        ) {
            // Menu visibility belongs to this box alone. The icon toggles it, and the dismiss
            // lambda passed to DropDownMenu sets it back to false.
            var showMenu by remember { mutableStateOf(false) }
            IconButton(onClick = { showMenu = !showMenu }) {
                Icon(
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = null
                )
            }
            // The Bundle is rebuilt on every recomposition of this box. Its keys are tutorId,
            // tutorName and learnTeamId, and learningTeamId may be null, as its safe-call use
            // below shows.
            val bundle = Bundle().apply {
                putString("tutorId", tutor.tutorId)
                putString("tutorName", tutor.tutorName)
                putString("learnTeamId", tutor.learningTeamId)
            }
            // The arguments after expanded are positional, so their order must match
            // DropDownMenu's parameter order.
            DropDownMenu(
                modifier = Modifier.align(Alignment.TopEnd),
                expanded = showMenu,
                true,
                bundle,
                { showMenu = false },
                menuItems
            )
        }

        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(color = Colors.white, shape = RoundedCornerShape(2.dp))
                .padding(Spacing.spacing400)
        ) {
            // A single wrapped handler serves the avatar's clickable. It tags the event
            // LEARNING_TEAM_GO_TO_PROFILE with the tutor id as metadata, then forwards
            // tutor.tutorId to onGoToProfileClick.
            val onProfileClick = loggedOnClick(
                LoggingTags.LEARNING_TEAM_GO_TO_PROFILE,
                LoggingMetadata().tutorId(tutor.tutorId)
            ) {
                onGoToProfileClick(tutor.tutorId)
            }
            ConstraintLayout(
                modifier = modifier
                    .fillMaxWidth()
                    .background(color = Colors.white)
            ) {
                // The chain puts the avatar at the top-left and the name to its right. The
                // last-met row sits under the name and starts where the name starts, and the
                // lesson-count row sits under the name and starts where the last-met row ends.
                val (avatar, name, lastMet, lesson) = createRefs()
                Avatar(
                    Modifier
                        .constrainAs(avatar) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .clickable { onProfileClick() },
                    url = tutor.avatarUrl,
                    drawableRes = R.drawable.avatar_placeholder_gray100,
                    status = when (tutor.isOnline) {
                        true -> AvatarStatus.ONLINE
                        else -> null
                    }
                )
                Text(
                    text = tutor.tutorName,
                    style = Typography.Size300.bold(),
                    modifier = Modifier.constrainAs(name) {
                        top.linkTo(avatar.top)
                        start.linkTo(avatar.end)
                    }
                )
                Row(
                    modifier = Modifier.constrainAs(lastMet) {
                        top.linkTo(name.bottom)
                        start.linkTo(name.start)
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_last_met_date_20dp),
                        contentDescription = null,
                        modifier = Modifier.size(Spacing.spacing500)
                    )
                    Spacer(modifier = Modifier.size(Spacing.spacing100))
                    // The string comes from the resource's lastMet formatter applied to the
                    // tutor's lastMet value. The lesson-count text below is built the same way.
                    Text(
                        text = resource.lastMet.format(tutor.lastMet),
                        style = Typography.Size100.regular()
                    )
                }
                Row(
                    modifier = Modifier.constrainAs(lesson) {
                        top.linkTo(name.bottom)
                        start.linkTo(lastMet.end)
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_lesson_count_20dp),
                        contentDescription = null,
                        modifier = Modifier.size(Spacing.spacing500)
                    )
                    Spacer(modifier = Modifier.size(Spacing.spacing100))
                    Text(
                        text = resource.lessonCount.format(tutor.lessonCount),
                        style = Typography.Size100.regular()
                    )
                }
            }
            Spacer(modifier = Modifier.size(Spacing.spacing600))
            Text(
                text = resource.yourNotes,
                color = Colors.gray800,
                style = Typography.Size100.regular()
            )

            // Typing changes only the local notes. The placeholder is the resource's notesHint
            // formatted with the tutor's name.
            TextArea(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacing.spacing200)
                    .onFocusChanged {
                        focused = it.isFocused
                    },
                placeholder = resource.notesHint.format(tutor.tutorName),
                value = notes,
                onValueChange = {
                    notes = it
                }
            )
            Row(
                modifier = Modifier.background(color = Colors.white),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = resource.onlyYouSeeThis,
                    color = Colors.gray800,
                    modifier = Modifier.weight(1F),
                    style = Typography.Size100.regular()
                )
                // The button is composed only while the TextArea has focus, so it disappears as
                // soon as focus is cleared anywhere.
                if (focused) {
                    // Focus is cleared before the save, which hides this button. If learningTeamId
                    // is null, onUpdate is never called and the notes stay only in local state.
                    Button(
                        text = resource.update,
                        modifier = Modifier.height(32.dp),
                        onClick = {
                            focusManager.clearFocus()
                            tutor.learningTeamId?.let {
                                onUpdate.invoke(
                                    it,
                                    notes
                                )
                            }
                        }
                    )
                }
            }
            Spacer(modifier = Modifier.size(Spacing.spacing600))
            // The take-lesson-now button and its trailing spacer exist only for online tutors, and
            // the click is logged under LEARNING_TEAM_TALKE_LESSON_NOW with the tutor id.
            if (tutor.isOnline) {
                Button(
                    text = resource.takeLessonNow,
                    modifier = Modifier.fillMaxWidth(),
                    color = ButtonColor.Success,
                    onClick = loggedOnClick(
                        LoggingTags.LEARNING_TEAM_TALKE_LESSON_NOW,
                        LoggingMetadata().tutorId(tutor.tutorId)
                    ) {
                        onTakeLessonNowClick(tutor.tutorId)
                    }
                )
                Spacer(modifier = Modifier.size(Spacing.spacing300))
            }
            // The schedule button is always shown, whatever the online state, and it logs
            // LEARNING_TEAM_SEE_SCHEDULE before passing the tutor id on.
            Button(
                text = resource.sesSchedule,
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Secondary,
                onClick = loggedOnClick(
                    LoggingTags.LEARNING_TEAM_SEE_SCHEDULE,
                    LoggingMetadata().tutorId(tutor.tutorId)
                ) {
                    onSeeScheduleClick(tutor.tutorId)
                }
            )
        }
    }
}

/**
 * A placeholder row with no state and no callbacks: a default grey avatar and the given name in
 * gray300. It takes no tutor, so it can show a slot that has no tutor yet.
 */
@Composable
fun LearningTeamTutorItemEmpty(name: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Colors.white, RoundedCornerShape(2.dp))
            .padding(Spacing.spacing400),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Avatar(
            drawableRes = R.drawable.avatar_placeholder_gray100
        )
        Spacer(modifier = Modifier.size(Spacing.spacing300))
        Text(
            text = name,
            color = Colors.gray300,
            style = Typography.Size300.bold()
        )
    }
}

@Preview
@Composable
fun LearningTeamTutorsPreview() {
    Box(
        modifier = Modifier
            .background(Colors.gray200)
            .padding(Spacing.spacing400)
    ) {
        val context = LocalContext.current
        // The preview builds the resource from the composition's Context, so its strings come from
        // the app's resources.
        val resource = LearningTeamResource(context)
        // isOnline is true here, so the preview shows the online badge and the take-lesson-now
        // button along with the schedule button.
        LearningTeamTutorItem(
            tutor = LearningTeamTutor(
                "",
                "Tutor",
                "",
                isOnline = true
            ),
            resource = resource
        )
    }
}

@Preview
@Composable
fun LearningTeamTutorsEmptyPreview() {
    Box(
        modifier = Modifier
            .background(Colors.gray200)
            .padding(Spacing.spacing400)
    ) {
        // Shows the placeholder row with a fixed name, on the same grey padded background as the
        // full card's preview.
        LearningTeamTutorItemEmpty("Tutor1")
    }
}

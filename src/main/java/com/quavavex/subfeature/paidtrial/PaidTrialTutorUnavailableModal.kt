/*
 * Shows a modal bottom sheet telling the user their trial tutor is unavailable. The public
 * composable passes the visibility and dismiss settings to QuavavexModalBottomSheet and hands
 * everything else to a private content composable. That content stacks a header (title and tutor
 * avatar), a divider, a description paragraph and two full-width action buttons. The file keeps no
 * state: visibility and every button action are supplied and handled by the caller.
 */
package com.quavavex.subfeature.paidtrial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.common.R
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.AvatarStatus
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheet

/**
 * Entry point. isVisible, isDismissible and both dismiss callbacks go to the sheet unchanged. The
 * modifier is applied to the sheet, not to the inner content. Both click callbacks default to
 * empty lambdas, so a caller that omits them gets buttons that do nothing when tapped.
 */
@Composable
fun PaidTrialTutorUnavailableModal(
    isVisible: Boolean,
    isDismissible: Boolean,
    onDismissRequested: () -> Unit,
    onDismissed: () -> Unit,
    tutorName: String?,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    onRescheduleClick: () -> Unit = {},
    onExploreTutorsClick: () -> Unit = {},
) {
    QuavavexModalBottomSheet(
        isVisible = isVisible,
        isDismissible = isDismissible,
        onDismissRequested = onDismissRequested,
        onDismissed = onDismissed,
        modifier = modifier,
    ) {
        TutorUnavailableModalContent(
            tutorName = tutorName,
            title = title,
            description = description,
            onRescheduleClick = onRescheduleClick,
            onExploreTutorsClick = onExploreTutorsClick,
        )
    }
}

/**
 * Builds the sheet body. This is the only place the description text and the two button callbacks
 * are used.
 */
@Composable
private fun TutorUnavailableModalContent(
    tutorName: String?,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    onRescheduleClick: () -> Unit = {},
    onExploreTutorsClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Sets the inset for the whole body: spacing600 on each side, spacing200 above and
        // spacing400 below. spacedBy puts a spacing400 gap between the header, the divider, the
        // description and the button group.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = Spacing.spacing600)
                    .padding(top = Spacing.spacing200, bottom = Spacing.spacing400),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        ) {
            Header(
                tutorName = tutorName,
                title = title,
            )
            Divider()
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = description,
                    style = Typography.Size200.paragraph(),
                )
            }
            // The spacing200 top padding adds to the spacing400 gap from the parent's spacedBy.
            // This leaves the buttons further from the description than the other children are
            // from each other.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing200),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
            ) {
                // The labels come from the shared common string resources. The primary style marks
                // reschedule as the main action, and explore tutors gets the secondary style.
                Button(
                    text = stringResource(id = R.string.reschedule),
                    buttonColor = ButtonColor.Primary,
                    size = ButtonSize.Large,
                    onClick = onRescheduleClick,
                    modifier = Modifier.fillMaxWidth(),
                )
                Button(
                    text = stringResource(id = R.string.explore_tutors),
                    buttonColor = ButtonColor.Secondary,
                    size = ButtonSize.Large,
                    onClick = onExploreTutorsClick,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Lays out the title and avatar side by side, with their tops aligned.
 */
@Composable
private fun Header(
    tutorName: String?,
    title: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the title whatever width is left after the avatar and the spacing400
        // gap. A long title therefore wraps rather than pushing the avatar out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = Typography.Heading400.paragraph(),
            )
        }
        // tutorName is passed through as is, including null. The status is always UNAVAILABLE,
        // whatever input the modal receives.
        Avatar(
            size = AvatarSize.Large,
            name = tutorName,
            status = AvatarStatus.UNAVAILABLE,
        )
    }
}

/**
 * Renders the modal as visible and non-dismissible, with no tutor name and sample copy, so the
 * layout can be checked in the IDE.
 */
@Preview
@Composable
private fun TutorUnavailableModalPreview() {
    PaidTrialTutorUnavailableModal(
        isVisible = true,
        isDismissible = false,
        onDismissRequested = {},
        onDismissed = {},
        tutorName = null,
        title = "Sorry, TutorName is no longer available",
        description =
            "This tutor is no longer available right now.\n\nYou can still take your trial lesson with this tutor by scheduling time with them. Or, you can pick another tutor.",
    )
}

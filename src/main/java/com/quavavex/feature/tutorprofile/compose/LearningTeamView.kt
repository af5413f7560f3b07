/*
 * Shows a clickable column with an icon and a caption, both chosen by the state's iconRes and
 * titleRes. When the state carries an error, it also shows a bottom sheet with that error's title
 * and description. Taps on the column go to onClick. The sheet's acknowledge action calls
 * onDismiss, and its alternative action calls onDismiss and then onConfirm.
 */
package com.quavavex.feature.tutorprofile.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.quavavex.feature.tutorprofile.data.LearningTeamState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.R

@Composable
fun LearningTeamView(
    uiState: LearningTeamState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    val context = LocalContext.current
    val primaryColor = ContextCompat.getColor(context, R.color.primary)

    Column(
        modifier = modifier.clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(2.dp))
        // The content description reuses the caption's title string, so accessibility services
        // read the same label that is shown below the icon.
        Icon(
            painter = painterResource(id = uiState.iconRes()),
            contentDescription = context.getString(uiState.titleRes()),
            tint = Colors.black
        )
        Spacer(modifier = Modifier.size(Spacing.spacing100 + 2.dp))
        Text(
            text = context.getString(uiState.titleRes()),
            color = Colors.black,
            style = Typography.Size200.regular()
        )
    }

    // The sheet is emitted beside the column rather than inside it, and is present only while
    // error is non-null; once the caller clears error, the next recomposition drops it.
    uiState.error?.let { error ->
        val title = stringResource(error.titleRes)
        val description = stringResource(error.descriptionRes)

        // The confirm action is only offered when the tutor is not yet a favorite.
        TutorProfileLearningTeamBottomSheet(
            title = title,
            description = description,
            showSaveInstead = !uiState.isFavoriteTutor,
            onGotIt = onDismiss,
            onSaveInstead = {
                onDismiss()
                onConfirm()
            }
        )
    }
}

@Preview
@Composable
private fun LearningTeamViewPreview() {
    Box(
        modifier = Modifier
            .size(200.dp)
            .background(Colors.white),
        contentAlignment = Alignment.Center
    ) {
        // Because error is null here, the preview renders only the icon and caption inside the
        // white 200 dp box, with no bottom sheet.
        LearningTeamView(
            uiState = LearningTeamState(
                show = true,
                isFavoriteTutor = false,
                learningTeamId = "",
                error = null
            )
        )
    }
}

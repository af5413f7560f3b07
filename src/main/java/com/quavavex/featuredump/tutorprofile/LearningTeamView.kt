/*
 * Draws a tappable column with an icon and title from a LearningTeamState, both tinted with the
 * primary colour resource. Whenever the state holds an error, it also composes a bottom sheet from
 * that error's title and description resources. The sheet's second callback calls onDismiss and
 * then onAction.
 */
package com.quavavex.featuredump.tutorprofile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.R

@Composable
fun LearningTeamView(
    uiState: LearningTeamState,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onAction: () -> Unit = {}
) {
    val context = LocalContext.current
    // The colour is read as an ARGB int through ContextCompat on each recomposition and wrapped in
    // a Compose Color.
    val primaryColor = ContextCompat.getColor(context, R.color.primary)
    Column(
        modifier = Modifier.clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(2.dp))

        Icon(
            painter = painterResource(id = uiState.iconRes()),
            contentDescription = context.getString(uiState.titleRes()),
            tint = Color(
                primaryColor
            )
        )
        Spacer(modifier = Modifier.size(Spacing.spacing100 + 2.dp))
        Text(context.getString(uiState.titleRes()), color = Color(primaryColor))
    }

    // Shows the bottom sheet while the state carries an error
    uiState.error?.let {
        TutorProfileLearningTeamBottomSheet(
            stringResource(it.titleRes),
            stringResource(it.descriptionRes),
            !uiState.isFavoriteTutor,
            onDismiss,
            {
                // One tap runs both callbacks in this order: onDismiss first, then onAction.
                onDismiss()
                onAction()
            }
        )
    }
}



@Preview(showBackground = true, name = "default")
@Composable
fun LearningTeamViewPreview() {
    Box(
        modifier = Modifier
            .size(200.dp)
            .background(color = Colors.white),
        contentAlignment = Alignment.Center) {
        LearningTeamView(
            uiState =  LearningTeamState(show = true, isFavoriteTutor = false, learningTeamId = "", error = null)
        )
    }
}

/*
 * Shows a modal bottom sheet with a bold title, a description, a full-width "got it" button and,
 * when showSaveInstead is true, a secondary "save tutor instead" button. Dismissing the sheet and
 * tapping "got it" both call onGotIt. The save button calls onSaveInstead and then onGotIt, so the
 * caller's closing logic runs on every exit path.
 */
package com.quavavex.feature.tutorprofile.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.quavavex.common.R
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheetCompat

/**
 * The modifier is applied to the inner Column, not to the sheet itself, and both callbacks default
 * to no-ops.
 */
@Composable
fun TutorProfileLearningTeamBottomSheet(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    showSaveInstead: Boolean = false,
    onGotIt: () -> Unit = {},
    onSaveInstead: () -> Unit = {},
) {
    QuavavexModalBottomSheetCompat(
        true,
        onDismissRequest = onGotIt,
    ) {
        Column(
            modifier = modifier.padding(Spacing.spacing400),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = Typography.Heading400.bold(),
            )
            Spacer(modifier = Modifier.size(Spacing.spacing400))
            // The description's top padding adds Spacing.spacing100 to the Spacing.spacing400
            // spacer above it.
            Text(
                text = description,
                modifier = Modifier.padding(top = Spacing.spacing100),
                style = Typography.Size300.regular(),
            )
            Spacer(modifier = Modifier.size(Spacing.spacing600))
            // The button's top padding adds to the Spacing.spacing600 spacer above it.
            Button(
                text = stringResource(R.string.got_it),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing400),
                onClick = onGotIt,
            )
            // This spacer is kept even when the save button is hidden.
            Spacer(modifier = Modifier.size(Spacing.spacing200))
            if (showSaveInstead) {
                Button(
                    text = stringResource(R.string.learning_team_save_tutor_instead),
                    modifier = Modifier.fillMaxWidth(),
                    color = ButtonColor.Secondary,
                    onClick = remember(onSaveInstead, onGotIt) { {
                        onSaveInstead()
                        onGotIt()
                    } },
                )
            }
        }
    }
}

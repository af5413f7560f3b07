/*
 * Shows a modal bottom sheet with a title, a description, a full-width confirm button and, when
 * asked, a secondary button that saves the tutor. The swipe or outside-tap dismissal and the
 * confirm button both call onGotIt. The sheet is passed as always visible, so the caller closes it
 * by no longer composing it when onGotIt fires.
 */
package com.quavavex.featuredump.tutorprofile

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
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheetCompat

@Composable
fun TutorProfileLearningTeamBottomSheet(
    title: String,
    description: String,
    showSaveTutor: Boolean = false,
    onGotIt: () -> Unit = {},
    onSaveTutor: () -> Unit = {},
) {
    // The constant true keeps the sheet open for as long as it is composed, so closing depends
    // entirely on the caller reacting to onGotIt.
    QuavavexModalBottomSheetCompat(
        true,
        onDismissRequest = onGotIt,
        sheetContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(Spacing.spacing400),
            ) {
                Text(
                    text = title,
                    style = Typography.Heading500.bold(),
                )
                // The gaps stack: this spacer plus the text's top padding separate title and
                // description, and the next spacer plus the button's top padding separate
                // description and button.
                Spacer(modifier = Modifier.size(Spacing.spacing400))
                Text(
                    text = description,
                    modifier = Modifier.padding(top = Spacing.spacing100),
                    style = Typography.Size300.regular(),
                )
                Spacer(modifier = Modifier.size(Spacing.spacing600))
                Button(
                    text = stringResource(id = R.string.got_it),
                    onClick = onGotIt,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing400),
                )
                Spacer(modifier = Modifier.size(Spacing.spacing200))
                // The save callback is wrapped in remember, keyed on both callbacks, so the
                // combined lambda is rebuilt whenever either callback changes.
                if (showSaveTutor) {
                    // Saves the tutor, then closes the sheet
                    val onSaveTutorAndClose = remember(onSaveTutor, onGotIt) {
                        {
                            // The save runs before onGotIt, so it happens before the caller reacts
                            // by removing the sheet.
                            onSaveTutor()
                            onGotIt()
                        }
                    }
                    // This button never calls onGotIt on its own; it relies on the combined lambda
                    // to close the sheet after saving.
                    Button(
                        text = stringResource(id = R.string.learning_team_save_tutor_instead),
                        color = ButtonColor.Secondary,
                        onClick = onSaveTutorAndClose,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        },
    )
}

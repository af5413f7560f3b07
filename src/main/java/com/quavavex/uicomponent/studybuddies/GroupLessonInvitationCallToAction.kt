/*
 * A centred, full-width column holds a message and one button, both from string resources. It uses
 * the older spacing tokens from syntax.style, unlike the theme tokens elsewhere.
 */
package com.quavavex.uicomponent.studybuddies

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

/**
 * Shown instead of an empty list of recently met students: invites the user to a group lesson.
 */
@Composable
fun GroupLessonInvitationCallToAction(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The column fills the width, so centring places the text block and the button in the middle
    // of the screen. spacing_24 pads all four sides, and spacing_16 separates the text from the
    // button.
    Column(
        modifier = modifier.fillMaxWidth().padding(Spacing.spacing_24),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing_16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TextAlign.Center centres each wrapped line within the text's own bounds. The column
        // centres only the block as a whole.
        Text(
            text = stringResource(R.string.group_lesson_invitation_body),
            textAlign = TextAlign.Center,
            color = Colors.gray900,
            style = Typography.Size300.regular(),
        )
        // With the default empty onClick, the button shows but does nothing until the caller
        // passes a handler.
        Button(text = stringResource(R.string.group_lesson_invitation_button), onClick = onClick)
    }
}

/*
 * Shows a flat white error card telling the learner that this tutor is not available for IELTS,
 * with a button leading to IELTS tutors. The card sets its own padding, spacing, colours and
 * strings, so callers control only the outer modifier, the tutor id and the click handler. The
 * button does not call onClick directly. It passes the handler through loggedOnClick, which
 * reports the click under SEE_IELTS_TUTOR_CLICK with the tutor id attached.
 */
package com.quavavex.feature.tutorprofile.ieltsTutorSection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.feature.tutorprofile.logging.LoggingTags
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

@Composable
fun UnsupportedTutorForIeltsError(
    tutorId: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // fillMaxWidth is chained after the caller's modifier, so the card fills the width it is
    // given. Zero elevation leaves it without a shadow.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.white,
        elevation = 0.dp
    ) {
        // spacedBy puts the same spacing400 gap between title, message and button. This matches
        // the inner padding on every side.
        Column(
            modifier = Modifier.padding(Spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.oops),
                color = Colors.black,
                style = Typography.Heading700.regular()
            )

            Text(
                text = stringResource(R.string.tutor_not_available_for_ielts_learner),
                color = Colors.gray800,
                style = Typography.Size200.regular()
            )

            // tutorId is used only here, in the logging metadata. With the default empty onClick,
            // the button does nothing beyond what loggedOnClick itself does.
            Button(
                text = stringResource(R.string.see_ielts_tutors),
                onClick = loggedOnClick(
                    tag = LoggingTags.SEE_IELTS_TUTOR_CLICK,
                    metadata = LoggingMetadata().tutorId(tutorId),
                    onClick = onClick
                ),
                size = ButtonSize.Medium,
                color = ButtonColor.Primary,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Preview
@Composable
private fun UnsupportedTutorForIeltsErrorPreview() {
    // The preview passes a literal id and keeps the default empty onClick, so a click in preview
    // runs no caller action.
    UnsupportedTutorForIeltsError(tutorId = "tutorId")
}

/*
 * Draws a tappable, flat white rounded card that invites practising vocabulary from past lessons.
 * A list icon, a title-and-subtitle text block and a trailing chevron share one row. Any tap goes
 * straight to the caller's onClick, and the card holds no state of its own.
 */
package com.quavavex.feature.vocab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.WidthSpacer

@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun PracticeAllVocabularyCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Elevation 0.dp leaves the card flat, so only the white background and medium corner radius
    // set it apart from the screen.
    Card(
        onClick = onClick,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.white,
        elevation = 0.dp,
    ) {
        // The caller's modifier is applied to this inner row, not the card, so any size or padding
        // it adds sits inside the rounded shape.
        Row(
            modifier = modifier.padding(Spacing.spacing400),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both icons pass a null content description, so screen readers announce only the two
            // strings.
            Icon(
                painter = painterResource(id = R.drawable.ic_todo_list),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
            )
            WidthSpacer(Spacing.spacing300)
            // Weight 1f gives the text column all width the icons and spacers leave, pushing the
            // chevron to the far end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Weighting the title fills its row, so the spacer after it stays at the row's
                    // end.
                    Text(
                        text = stringResource(com.quavavex.common.R.string.practice_vocabulary),
                        modifier = Modifier.weight(1f),
                        style = Typography.Size200.semiBold(),
                    )
                    WidthSpacer(Spacing.spacing200)
                }
                HeightSpacer(Spacing.spacing100)
                Text(
                    text = stringResource(com.quavavex.common.R.string.check_how_well_you_know_words_from_past_lesson),
                    style = Typography.Size200.regular(),
                )
            }
            WidthSpacer(Spacing.spacing300)
            Icon(
                painter = painterResource(id = com.quavavex.uicomponent.R.drawable.ic_next_16dp),
                contentDescription = null,
            )
        }
    }
}

@Preview
@Composable
private fun PracticeAllVocabularyCardPreview() {
    // Only onClick is given, so the preview uses the default modifier.
    PracticeAllVocabularyCard(onClick = {})
}

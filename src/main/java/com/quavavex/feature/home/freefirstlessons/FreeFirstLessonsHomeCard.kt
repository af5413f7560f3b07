/*
 * Lays out the free first lessons card as a column: a bold title with the lesson total, a line
 * saying how many are left, and a full-width claim button wired to the state's onClick. Values
 * come straight from the state, and the card does no checks of its own.
 */
package com.quavavex.feature.home.freefirstlessons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HomeCard

/**
 * The free first lessons left to the student, with the button that schedules them.
 */
@Composable
fun FreeFirstLessonsHomeCard(
    listState: FreeFirstLessonsHomeCardUiState,
    modifier: Modifier = Modifier,
) {
    HomeCard(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            horizontalAlignment = Alignment.Start,
        ) {
            // Formats maxLessons into the heading, for example 3 for a three-lesson offer.
            Text(
                text = stringResource(R.string.ffl_title, listState.maxLessons),
                color = Colors.black,
                style = Typography.Size500.bold(),
            )
            // The count argument remainingLessons picks the plural form, and then remainingLessons
            // and maxLessons fill the text; for 2 of 3, the form for 2 is used with both numbers.
            Text(
                text = pluralStringResource(
                    R.plurals.home_free_first_lessons_card_remaining,
                    listState.remainingLessons,
                    listState.remainingLessons,
                    listState.maxLessons,
                ),
                color = Colors.gray800,
                style = Typography.Size300.regular(),
            )
            Button(
                text = stringResource(R.string.ffl_cta_claim),
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Large,
                onClick = listState.onClick,
            )
        }
    }
}

@Preview
@Composable
private fun FreeFirstLessonsHomeCardPreview() {
    // Previews 2 of 3 lessons left, with the default click that does nothing.
    FreeFirstLessonsHomeCard(listState = FreeFirstLessonsHomeCardUiState(remainingLessons = 2, maxLessons = 3))
}

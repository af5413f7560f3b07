/*
 * Renders the IELTS experience block of a tutor profile. It shows the section's text in regular
 * body style, then a full-width translation card when the section carries one, then a fixed gap
 * below. Only the outer column takes the caller's modifier.
 */
package com.quavavex.feature.tutorprofile.ieltsTutorSection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavavex.feature.tutorprofile.compose.TutorProfileTranslationCard
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

@Composable
fun IeltsTutorProfileTopSection(
    ieltsExperience: UiState.TranslatableSection.Text,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        val text = ieltsExperience.text

        Text(
            text = text,
            color = Colors.gray900,
            style = Typography.Size200.regular()
        )

        // The translation card appears only when translationCardUiState is non-null. On null, the
        // column goes straight from the text to the spacer.
        ieltsExperience.translationCardUiState?.let { uiState ->
            TutorProfileTranslationCard(
                uiState = uiState,
                modifier = Modifier.fillMaxWidth()
            )
        }

        // The spacer is always the column's last child, so the gap under the section stays the
        // same whether or not a card is shown.
        HeightSpacer(Spacing.spacing300)
    }
}

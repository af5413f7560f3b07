/*
 * Draws one practice entry entirely from a PracticeCardUiState. The icon, texts and tap handler
 * all come from the state, and the state's button type picks the button's label and color.
 */
package com.quavavex.feature.pronunciation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * A white card with the practice's icon, title and description; the card and its button both run
 * state.onClick. PRACTICE shows a primary button, SEE_MORE a secondary one.
 */
@Composable
fun PracticeCard(
    state: PracticeCardUiState,
    modifier: Modifier = Modifier,
) {
    // The whole card surface is clickable and stretches to the width allowed by the caller's
    // modifier.
    Card(
        onClick = state.onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.white,
    ) {
        // Inner padding and equal vertical gaps separate the icon, texts and button.
        Column(
            modifier = Modifier.padding(Spacing.spacing500),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        ) {
            // A null content description leaves the icon out of accessibility output, so the title
            // below carries the meaning.
            Image(painter = painterResource(state.icon), contentDescription = null)
            Text(text = state.title, style = Typography.Size300.bold())
            Text(text = state.description, style = Typography.Size200.regular(), color = Colors.gray800)
            // A when over an enum must be exhaustive, so adding a ButtonType constant requires a
            // new branch here.
            when (state.buttonType) {
                PracticeCardUiState.ButtonType.PRACTICE -> Button(
                    text = stringResource(R.string.practice),
                    color = ButtonColor.Primary,
                    onClick = state.onClick,
                )
                PracticeCardUiState.ButtonType.SEE_MORE -> Button(
                    text = stringResource(R.string.see_more),
                    color = ButtonColor.Secondary,
                    onClick = state.onClick,
                )
            }
        }
    }
}

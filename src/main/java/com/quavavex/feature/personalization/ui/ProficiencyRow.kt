/*
 * Draws one choice in a single-select proficiency list: a radio indicator, a label that fills the
 * spare width, and an info icon that opens a tooltip with the extra text. The caller passes in the
 * selection state, and taps go back out through onClick, so the row keeps no selection state of
 * its own. The tooltip state and coroutine scope are remembered per row and link the icon's click
 * to the tooltip that appears. A private preview renders three rows to check the layout in both
 * selected states.
 */
package com.quavavex.feature.personalization.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.R
import com.quavavex.syntax.components.RadioButton
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import kotlinx.coroutines.launch

@Composable
fun ProficiencyRow(
    text: String,
    infoText: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    contentDescription: String? = null,
    onClick: () -> Unit = {},
) {
    // The selectable modifier on the whole Row makes a tap anywhere on the row call onClick, and
    // tells accessibility services it is a radio button carrying the selected flag.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .selectable(
                    selected = selected,
                    role = Role.RadioButton,
                    onClick = onClick,
                ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
    ) {
        // The indicator only mirrors selected; the click is handled by the row's selectable
        // modifier.
        RadioButton(selected)
        // weight(1f) gives the label all the width left after the radio and icon, which pushes the
        // icon to the end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = Typography.Size200.regular(),
        )

        // The tooltip's shown or hidden state is remembered across recompositions; show() is a
        // suspend call, which is why a remembered coroutine scope is needed below.
        val tooltipState = rememberTooltipState()
        val coroutineScope = rememberCoroutineScope()

        TooltipBox(
            positionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(),
            tooltip = {
                Text(
                    modifier =
                        Modifier
                            .background(
                                color = Colors.black,
                                shape = RoundedCornerShape(CornerRounding.radius_small),
                            ).padding(Spacing.spacing200),
                    text = infoText,
                    color = Colors.white,
                    style = Typography.Size100.regular(),
                )
            },
            state = tooltipState,
        ) {
            // Tapping the icon launches show() in the row's scope; the 32dp size with a circle
            // clip sets the button's touch area and the shape of its ripple.
            IconButton(
                onClick = { coroutineScope.launch { tooltipState.show() } },
                modifier = Modifier.size(32.dp).clip(CircleShape),
            ) {
                // The 16dp glyph sits inside the 32dp button; if contentDescription is null,
                // accessibility services treat the icon as decorative.
                Icon(
                    painter = painterResource(R.drawable.ic_info_outline),
                    contentDescription = contentDescription,
                    modifier = Modifier.size(16.dp),
                    tint = Colors.gray800,
                )
            }
        }
    }
}

@Preview
@Composable
private fun ProficiencyPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The labels and tooltip text here are sample values used only for the preview.
        ProficiencyRow(
            text = "True Beginner",
            infoText = "Tooltip text",
            modifier = Modifier.background(Colors.white),
            selected = false,
        )
        ProficiencyRow(
            text = "Beginner",
            infoText = "Tooltip text",
            modifier = Modifier.background(Colors.white),
            selected = true,
        )
        ProficiencyRow(
            text = "Intermediate",
            infoText = "Tooltip text",
            modifier = Modifier.background(Colors.white),
            selected = true,
        )
    }
}

/*
 * Draws a home-screen card from a LevelSortingCardUiState: three stacked texts beside a 72dp
 * illustration, then a full-width button. The composable holds no state of its own. It reads the
 * image description and the click handler straight from the state it is given, so each
 * recomposition redraws from that object alone.
 */
package com.quavavex.feature.home.levelsorting

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HomeCard

@Composable
fun LevelSortingHomeCard(state: LevelSortingCardUiState, modifier: Modifier = Modifier) {
    HomeCard(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Modifier.weight is a RowScope modifier, so this column takes all the row width
                // left after the fixed 72dp image, and the 24dp end padding keeps text off the
                // image. For a 320dp row, the column gets 248dp, of which 224dp holds text.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.tell_us_about_you),
                        style = Typography.Size100.allCaps(),
                        color = Colors.gray700
                    )
                    Text(
                        text = stringResource(R.string.your_english_level),
                        style = Typography.Size500.bold()
                    )
                    Text(
                        text = stringResource(R.string.level_sorting_homecard_text),
                        style = Typography.Size300.regular()
                    )
                }
                // The drawable comes from the feature module's R, while the strings come from the
                // common R. The fixed size sets the width that the weighted column gives up.
                Image(
                    painter = painterResource(com.quavavex.feature.home.R.drawable.level_sorting),
                    contentDescription = state.imageContentDescription,
                    modifier = Modifier.size(72.dp)
                )
            }
            Spacer(modifier = Modifier.height(28.dp))
            // Clicks go to state.onClick, so the caller decides what the button does.
            Button(
                text = stringResource(R.string.get_started),
                onClick = state.onClick,
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Secondary,
                size = ButtonSize.Large,
            )
        }
    }
}

@Preview
@Composable
fun LevelSortingHomeCardPreview() {
    // This call compiles only because every LevelSortingCardUiState constructor parameter has a
    // default.
    LevelSortingHomeCard(LevelSortingCardUiState())
}

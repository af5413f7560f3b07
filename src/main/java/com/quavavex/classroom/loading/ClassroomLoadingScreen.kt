/*
 * Renders a full-screen loading state: a white column with an optional rounded gray card holding a
 * subtitle string, above a 48 dp progress spinner. The showCard flag is the only switch between
 * the two layouts, and the two previews below render each one.
 */
package com.quavavex.classroom.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.style.Typography
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.uicomponent.QuavavexProgressIndicator

@Composable
fun ClassroomLoadingScreen(modifier: Modifier = Modifier, showCard: Boolean = false) {
    // The background comes before the system-bar paddings, so white fills the area behind the
    // status and navigation bars while the content stays inset.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(Colors.white)
                .statusBarsPadding()
                .navigationBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When showCard is false, the column holds only the weighted box, so the spinner is
        // centered in the whole inset area.
        if (showCard) {
            Card(
                modifier = Modifier.padding(Spacing.spacing_24),
                shape = RoundedCornerShape(CornerRounding.radius_large),
                backgroundColor = Colors.gray100,
                elevation = 0.dp,
            ) {
                Text(
                    modifier =
                        Modifier.padding(
                            vertical = Spacing.spacing_8,
                            horizontal = Spacing.spacing_24,
                        ),
                    text = stringResource(R.string.classroom_loading_china_subtitle),
                    style = Typography.subhead,
                    color = Colors.gray700,
                )
            }
        }
        // weight(1f) gives this box all height left after the card, so Arrangement.Center has no
        // free space to share out; with the card shown, the card sits at the top and the spinner
        // is centered below it.
        Box(
            modifier =
                Modifier
                    .padding(Spacing.spacing_24)
                    .weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            QuavavexProgressIndicator(
                size = 48.dp,
                color = Colors.gray700,
                strokeWidth = 4.dp,
            )
        }
    }
}

@Preview
@Composable
fun PreviewClassroomLoadingChinaScreen() {
    ClassroomLoadingScreen(showCard = true)
}

@Preview
@Composable
fun PreviewClassroomLoadingGoogleScreen() {
    ClassroomLoadingScreen()
}

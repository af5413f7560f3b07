/*
 * Shows a fixed, non-interactive message saying the timeslots could not be fetched. The caller's
 * modifier wraps an outer box padded by 8 dp. Inside it, a flat white card with rounded corners
 * holds a gray title and a gray body, both read from string resources.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding

@Composable
fun ScheduleLessonV2Error(
    modifier: Modifier = Modifier
) {
    // The 8 dp padding is chained after the caller's modifier, so it applies inside whatever size
    // or position the caller sets.
    Box(
        modifier = modifier
            .padding(8.dp)
    ) {
        // Zero elevation leaves the card without a shadow. Because it fills the width, the centre
        // alignment only moves it vertically, and only when the box is taller than the card.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            shape = RoundedCornerShape(CornerRounding.radius_medium),
            backgroundColor = Colors.white,
            elevation = 0.dp,
        ) {
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.error_fetching_timeslots_title),
                    style = MaterialTheme.typography.h2,
                    color = Colors.gray,
                )
                // The 4 dp gap separates the title from the body inside the card's 16 dp inner
                // padding.
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.error_fetching_timeslots_body),
                    style = MaterialTheme.typography.body1,
                    color = Colors.gray,
                )
            }
        }
    }
}

/*
 * Renders a clickable summary card for bonus lessons. It shows a text line with the scheduled and
 * total counts, then a row of circles: one filled, checked circle per completed lesson and one
 * empty circle per remaining lesson, with a chevron at the end. The public composable takes only
 * the two counts and a click callback, so the caller owns all state and the card just redraws from
 * the numbers it is given. The preview composable calls it with fixed sample values.
 */
package com.quavavex.uicomponent.bonuslessons

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The clickable Card overload is marked with ExperimentalMaterialApi, which this opt-in accepts.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BonusLessons(checkedCount: Int, totalCount: Int, modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // The whole card is the click target, so a tap anywhere on it, including the circles and
    // chevron, fires onClick; the default callback does nothing.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.gray200,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier
                .padding(Spacing.spacing400)
                ,
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the text and circles all the width left after the chevron, which
            // keeps the chevron pinned to the end of the row.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                horizontalAlignment = Alignment.Start
            ) {
                // checkedCount and totalCount fill the string resource's format arguments in that
                // order.
                Text(
                    text = stringResource(R.string.num_of_bonus_lessons_scheduled, checkedCount, totalCount),
                    color = Colors.black,
                    style = Typography.Size200.semiBold(),
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Completed bonus lessons
                    repeat(checkedCount) {
                        // Each completed circle is 40dp with a 24dp check icon centred in it.
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(CircleShape)
                                .background(Colors.lilac),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                imageVector = ImageVector.vectorResource(com.quavavex.syntax.R.drawable.ic_check_new),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = Colors.black,
                            )
                        }
                    }

                    // Remaining bonus lessons
                    repeat(totalCount - checkedCount) {
                        // repeat runs zero times for a count of zero or below, so no empty circles
                        // are drawn when checkedCount is at least totalCount; for 1 of 4 this
                        // draws three.
                        Canvas(
                            modifier = Modifier
                                .requiredSize(40.dp)
                        ) {
                            // Without an explicit radius, drawCircle uses half the smaller canvas
                            // side and centres the circle, so it fills the 40dp square and matches
                            // the completed circles.
                            drawCircle(
                                color = Colors.gray100,
                            )
                        }
                    }
                }
            }

            // The chevron is decorative, so its contentDescription is null like the check icons.
            Icon(
                imageVector = ImageVector.vectorResource(com.quavavex.syntax.R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Colors.black,
            )
        }
    }
}

/**
 * With 1 and 4 the card shows one checked circle and three empty ones.
 */
@Composable
private fun BonusLessonsPreview() {
    BonusLessons(1, 4)
}

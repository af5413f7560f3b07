/*
 * Draws a heading and then one white, rounded row per recent tutor, with an avatar, a name and an
 * add button. It keeps no state of its own: every tap calls a lambda from LearningTeamUiState with
 * the tutor's id. Avatar taps go to onAvatarClick and button taps go to onAddToTeamClick. One
 * flag, computed from the team list's size against TEAM_SIZE, sets the enabled state of every
 * row's button at once.
 */
package com.quavavex.feature.learningteam

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.R

/** A team holds at most this many tutors. */
private const val TEAM_SIZE = 3

/**
 * The tutors met lately who aren't on the team, each with a button that adds them to it. The
 * button is off while the team is full.
 */
@Composable
internal fun RecentTutorsBlock(state: LearningTeamUiState, modifier: Modifier = Modifier) {
    // Uses >= rather than ==. With 3 team tutors, 3 >= 3 is true and every add button is off. With
    // 2, it is false and all the buttons are on.
    val teamIsFull = state.learningTeamTutors.size >= TEAM_SIZE
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = state.resource.recentTutors,
            style = Typography.Size300.bold(),
            color = Colors.black,
        )
        // The spacer comes before each row, including the first, so it also separates the heading
        // from the list. An empty list draws only the heading.
        state.recentTutors.forEach { tutor ->
            Spacer(modifier = Modifier.size(Spacing.spacing300))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Colors.white, shape = RoundedCornerShape(2.dp))
                    .padding(Spacing.spacing400),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The placeholder drawable is passed alongside the url, and a tap sends this
                // tutor's id.
                Avatar(
                    modifier = Modifier.clickable { state.onAvatarClick(tutor.tutorId) },
                    url = tutor.avatarUrl,
                    drawableRes = R.drawable.avatar_placeholder_gray100,
                )
                // weight(1f) gives the name all the width left over, which pushes the button to
                // the row's end.
                Text(
                    text = tutor.tutorName,
                    style = Typography.Size300.bold(),
                    modifier = Modifier.weight(1f),
                )
                // Disabled for every row while the team is full; otherwise a click adds this row's
                // tutor by id.
                Button(
                    text = state.resource.addToTeam,
                    color = ButtonColor.Secondary,
                    size = ButtonSize.Small,
                    enabled = !teamIsFull,
                    onClick = { state.onAddToTeamClick(tutor.tutorId) },
                )
            }
        }
    }
}

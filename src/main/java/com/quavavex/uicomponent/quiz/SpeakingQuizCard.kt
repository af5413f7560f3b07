/*
 * Renders a tappable card that shows a fixed caption above a bordered summary of a speaking level.
 * SpeakingQuizCard places the caption, then a Card whose gray header comes from QuizHeader and
 * whose optional white body comes from QuizStatRow. The headline string flows only into the
 * header, while the stats list drives the body rows and decides whether the body appears at all.
 */
package com.quavavex.uicomponent.quiz

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The caption text comes from a string resource, not from headline. Tapping anywhere on the card
 * calls onClick, which does nothing by default.
 */
@Composable
fun SpeakingQuizCard(
	headline: String,
	stats: ImmutableList<SpeakingQuizStat>,
	modifier: Modifier = Modifier,
	onClick: () -> Unit = {},
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
	) {
		Text(
			text = stringResource(R.string.your_speaking_level_headline),
			color = Colors.black,
			style = Typography.Size000.allCaps(),
		)
		Card(
			onClick = onClick,
			shape = RoundedCornerShape(CornerRounding.radius_medium),
			elevation = CardDefaults.cardElevation(
				defaultElevation = 0.dp,
			),
		) {
			Column {
				QuizHeader(
					headline,
					modifier = Modifier
						.background(color = Colors.gray200)
						.padding(Spacing.spacing400),
				)
				// An empty stats list leaves out the white section entirely, so the card shows
				// only the gray header.
				if (stats.isNotEmpty()) {
					QuizStatRow(
						stats,
						modifier = Modifier
							.background(color = Colors.white)
							.padding(Spacing.spacing400),
					)
				}
			}
		}
	}
}

@Composable
private fun QuizHeader(
	headline: String,
	modifier: Modifier = Modifier,
	) {
	// Bottom alignment keeps the chevron level with the bottom of the headline text rather than
	// the icon above it.
	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
		verticalAlignment = Alignment.Bottom,
	) {
		// The weight of 1f makes this column take all width the chevron leaves free, which keeps
		// the chevron pinned to the right edge.
		Column(
			modifier = Modifier.weight(1f),
			verticalArrangement = Arrangement.spacedBy(Spacing.spacing300)
		) {
			// A null content description leaves both icons unannounced by accessibility services.
			Icon(
				modifier = Modifier.size(24.dp),
				imageVector = ImageVector.vectorResource(id = com.quavavex.syntax.R.drawable.ic_achievement),
				contentDescription = null,
			)
			Text(
				text = headline,
				style = Typography.Heading400.regular(),
				color = Colors.gray900
			)
		}

		Icon(
			modifier = Modifier.size(16.dp),
			imageVector = ImageVector.vectorResource(id = com.quavavex.syntax.R.drawable.ic_chevron_right),
			contentDescription = null,
		)
	}
}

@Composable
private fun QuizStatRow(
	list: ImmutableList<SpeakingQuizStat>,
	modifier: Modifier = Modifier,
	) {
	Column(
		modifier = modifier,
		) {
		// Each stat becomes one row with its score on the left and its title pushed to the right
		// by SpaceBetween.
		list.forEachIndexed { index, item ->
			Row(
				modifier = Modifier
					.fillMaxWidth(),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.Top,
			) {
				Text(
					text = item.score,
					color = Colors.gray900,
					style = Typography.Size300.regular(),
				)
				Text(
					text = item.title,
					color = Colors.gray700,
					style = Typography.Size100.regular(),
				)
			}
			// Separators go only between rows. Three stats give two dividers, and a single stat
			// gives none because its index 0 is also lastIndex.
			if (index != list.lastIndex) {
				HeightSpacer(Spacing.spacing400)
				Divider()
				HeightSpacer(Spacing.spacing400)
			}
		}
	}
}

@Preview
@Composable
private fun SpeakingQuizCardPreview() {
	// The gray background and padding only frame the card for the preview, which uses three stats
	// to show two separators.
	Column(
		modifier = Modifier
			.background(
				color = Colors.gray100
			)
			.padding(16.dp)
	) {
		SpeakingQuizCard(
			headline = "Proficient",
			stats = persistentListOf(
				SpeakingQuizStat("1", "Beginner"),
				SpeakingQuizStat("2", "Intermediate"),
				SpeakingQuizStat("3", "Advanced"),
			)
		)
	}
}

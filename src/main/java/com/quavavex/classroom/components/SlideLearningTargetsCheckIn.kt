/*
 * Draws a check-in slide at a fixed aspect ratio: a gray canvas, two mirrored colored wedges, a
 * left column with a title and logo, and a right column picked by whether any targets are given.
 * SlideLearningTargetsCheckIn passes its modifier and ratio to CheckInSlideScaffold along with a
 * RowScope lambda. The scaffold places the left column first and then runs that lambda inside the
 * same Row. This is why the right-column composables are RowScope extensions that can claim a
 * weight. Every wedge size and tip position comes from the fraction constants at the end.
 */
package com.quavavex.classroom.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Check-in slide on a gray canvas with two brand wedges.
 *
 * Left 1f: check-in title + Logo Pro.
 * Right 1.8f (with active targets): learning targets label, then up to three
 * target cards.
 * Right 1.8f (no active targets): bordered card with the all-completed title
 * and body.
 */
@Composable
fun SlideLearningTargetsCheckIn(
  targets: ImmutableList<String>,
  modifier: Modifier = Modifier,
  aspectRatio: Float = 4f / 3f,
) {
  CheckInSlideScaffold(modifier = modifier, aspectRatio = aspectRatio) {
    // Only emptiness is tested, so any non-empty list takes the active branch, however long it is;
    // the cap of three is applied later.
    if (targets.isNotEmpty()) {
      CheckInActiveColumn(targets = targets)
    } else {
      CheckInAllCompletedColumn()
    }
  }
}

@Composable
private fun CheckInSlideScaffold(
  modifier: Modifier = Modifier,
  aspectRatio: Float = 4f / 3f,
  content: @Composable RowScope.() -> Unit,
) {
  // BoxWithConstraints exposes maxWidth for the wedge inset. Height follows from the ratio, so a
  // width of 400dp at 4/3 gives 300dp. clipToBounds stops the offset wedges from drawing past the
  // slide edges.
  BoxWithConstraints(
    modifier = modifier
      .fillMaxWidth()
      .aspectRatio(aspectRatio)
      .clipToBounds()
      .background(Colors.gray100),
  ) {
    // Example: at 400dp wide the inset is 40dp, so the top wedge starts 40dp from the left edge
    // and the bottom wedge ends 40dp from the right edge.
    val wedgeEdgeInset = maxWidth * WEDGE_EDGE_INSET_FRACTION
    // At 400x300dp this box is 88dp wide by 33dp tall, because the fractions apply to the slide
    // and not to the inset.
    Box(
      modifier = Modifier
        .align(Alignment.TopStart)
        .offset(x = wedgeEdgeInset)
        .fillMaxWidth(WEDGE_WIDTH_FRACTION)
        .fillMaxHeight(WEDGE_HEIGHT_FRACTION)
        .clip(TopLeftWedgeShape)
        .background(Colors.thistle),
    )
    // Mirrors the top wedge: it is anchored to the opposite corner, its offset is negated and it
    // uses the rotated shape.
    Box(
      modifier = Modifier
        .align(Alignment.BottomEnd)
        .offset(x = -wedgeEdgeInset)
        .fillMaxWidth(WEDGE_WIDTH_FRACTION)
        .fillMaxHeight(WEDGE_HEIGHT_FRACTION)
        .clip(BottomRightWedgeShape)
        .background(Colors.orange),
    )
    // The Row is declared after both wedges, so the text and cards draw over them.
    Row(
      modifier = Modifier
        .fillMaxSize()
        .padding(Spacing.spacing400),
      horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
      verticalAlignment = Alignment.Top,
    ) {
      // The left column takes weight 1 against the right column's 1.8. It therefore gets 1/2.8 of
      // the width left after padding and spacing.
      CheckInLeftColumn(
        modifier = Modifier
          .weight(LEFT_COLUMN_WEIGHT)
          .fillMaxHeight(),
      )
      content()
    }
  }
}

@Composable
private fun CheckInLeftColumn(modifier: Modifier = Modifier) {
  Box(modifier = modifier) {
    Text(
      text = stringResource(R.string.slide_learning_targets_check_in_title),
      modifier = Modifier.align(Alignment.CenterStart),
      style = Typography.Size300.gtSuper(),
      color = Colors.black,
    )
    // A null contentDescription marks the logo as decorative for accessibility services.
    Image(
      imageVector = ImageVector.vectorResource(com.quavavex.uicomponent.R.drawable.ic_logo_pro),
      contentDescription = null,
      modifier = Modifier
        .align(Alignment.BottomStart)
        .height(14.dp),
    )
  }
}

@Composable
private fun RowScope.CheckInActiveColumn(
  targets: ImmutableList<String>,
) {
  // Calling weight here needs the RowScope receiver, so this column only composes inside the
  // scaffold's Row.
  Column(
    modifier = Modifier
      .weight(RIGHT_COLUMN_WEIGHT)
      .fillMaxHeight(),
    verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
    horizontalAlignment = Alignment.Start,
  ) {
    // Before the label sits this spacer plus one spacedBy gap, which makes spacing200 twice over.
    HeightSpacer(Spacing.spacing200)
    Text(
      text = stringResource(R.string.learning_targets_item_label),
      style = Typography.Size100.regular(),
      color = Colors.black,
    )
    // Given five targets, only the first three are drawn; fewer than three are all drawn.
    targets.take(MAX_VISIBLE_TARGETS).forEach { target ->
      CheckInTargetCard(target = target)
    }
  }
}

@Composable
private fun RowScope.CheckInAllCompletedColumn() {
  // The Box fills the weighted column height, so CenterStart centers the card vertically in the
  // right column.
  Box(
    modifier = Modifier
      .weight(RIGHT_COLUMN_WEIGHT)
      .fillMaxHeight(),
    contentAlignment = Alignment.CenterStart,
  ) {
    // The clip and the border use the same 12dp rounded shape, so the stroke follows the clipped
    // corners.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(ALL_COMPLETED_CARD_RADIUS))
        .border(
          border = BorderStroke(1.dp, Colors.gray300),
          shape = RoundedCornerShape(ALL_COMPLETED_CARD_RADIUS),
        )
        .padding(Spacing.spacing400),
      verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
    ) {
      Text(
        text = stringResource(R.string.slide_check_in_all_completed_title),
        style = Typography.Size100.semiBold(),
        color = Colors.black,
      )
      Text(
        text = stringResource(R.string.slide_check_in_all_completed_body),
        style = Typography.Size100.regular(),
        color = Colors.black,
      )
    }
  }
}

@Composable
private fun CheckInTargetCard(target: String) {
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(CornerRounding.radius_medium))
      .background(Colors.white)
      .padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing300),
  ) {
    // Text longer than two lines is cut with an ellipsis, so every card is at most two lines of
    // text plus its padding tall.
    Text(
      text = target,
      maxLines = 2,
      overflow = TextOverflow.Ellipsis,
      style = Typography.Size200.semiBold(),
      color = Colors.black,
    )
  }
}

/**
 * This is a triangle with a full-width top edge and its tip on the bottom edge. For an 88x33 box
 * the points are (0,0), (88,0) and (26.4,33).
 */
private val TopLeftWedgeShape = GenericShape { size, _ ->
  moveTo(0f, 0f)
  lineTo(size.width, 0f)
  lineTo(size.width * WEDGE_TIP_OFFSET_FRACTION, size.height)
  close()
}

private val BottomRightWedgeShape = GenericShape { size, _ ->
  // The top-left wedge rotated by 180° about the center.
  moveTo(size.width, size.height)
  lineTo(0f, size.height)
  // The tip sits at 70% of the width on the top edge. For 88x33 that is (61.6,0), which is 88
  // minus 26.4.
  lineTo(size.width * (1f - WEDGE_TIP_OFFSET_FRACTION), 0f)
  close()
}

private const val LEFT_COLUMN_WEIGHT = 1f
private const val RIGHT_COLUMN_WEIGHT = 1.8f
private const val MAX_VISIBLE_TARGETS = 3
private val ALL_COMPLETED_CARD_RADIUS = 12.dp
private const val WEDGE_WIDTH_FRACTION = 0.22f
private const val WEDGE_HEIGHT_FRACTION = 0.11f
/**
 * Both wedge shapes use this fraction, so changing it moves both tips symmetrically.
 */
private const val WEDGE_TIP_OFFSET_FRACTION = 0.3f
/**
 * Both wedges use this fraction of the slide width as their inset, each from its own side.
 */
private const val WEDGE_EDGE_INSET_FRACTION = 0.1f

@Preview
@Composable
private fun SlideLearningTargetsCheckInPreview() {
  // Shows the three-card maximum; its third, long target triggers the two-line ellipsis.
  SlideLearningTargetsCheckIn(
    targets = persistentListOf<String>(
      "Make small talk confidently at work",
      "Give updates in team meetings",
      "If a goal is super long it can just wrap and the card can expand and it would work like this.",
    ),
  )
}

@Preview
@Composable
private fun SlideLearningTargetsCheckInSingleTargetPreview() {
  SlideLearningTargetsCheckIn(
    targets = persistentListOf<String>(
      "Make small talk confidently at work",
    ),
  )
}

@Preview
@Composable
private fun SlideLearningTargetsCheckInTwoTargetsPreview() {
  SlideLearningTargetsCheckIn(
    targets = persistentListOf<String>(
      "Pass the IELTS speaking section",
      "Coordinate with developers on project timelines",
    ),
  )
}

@Preview
@Composable
private fun SlideLearningTargetsCheckInEmptyPreview() {
  // An empty list takes the all-completed branch.
  SlideLearningTargetsCheckIn(
    targets = persistentListOf(),
  )
}

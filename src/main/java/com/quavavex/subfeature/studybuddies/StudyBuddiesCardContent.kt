/*
 * Renders the study buddies card from a StudyBuddiesCardContentState: a title row with a badge, a
 * divider, a header image, a description and a learn-more link, then an optional section. The
 * optional section shows a pending-requests header, one StudyBuddiesListItem per buddy item and a
 * full-width see-more button. The section appears only when the state has a positive pending count
 * or a non-empty item list. The state's onLearnMoreClick and onSeeMoreClick callbacks are the
 * card's only outward actions. PendingRequestsHeader is public and usable on its own, and the two
 * preview functions exercise both composables.
 */
package com.quavavex.subfeature.studybuddies

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.studybuddies.StudyBuddiesListItemUiState
import com.quavavex.uicomponent.studybuddies.StudyBuddiesListItem

import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun StudyBuddiesCardContent(
    state: StudyBuddiesCardContentState,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // IntrinsicSize.Min makes the row only as tall as its tallest child needs, so the title
        // and badge share one height. The weighted Spacer takes all leftover width, which pushes
        // the badge to the end edge.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, modifier = Modifier.height(IntrinsicSize.Min)) {
            Text(
                text = stringResource(com.quavavex.common.R.string.study_buddies),
                style = Typography.Size300.bold(),
            )
            Spacer(modifier = Modifier.weight(1f))
            Badge(
                text = stringResource(com.quavavex.common.R.string.new_on_quavavex),
                style = Typography.Size100.regular(),
                color = BadgeColor.Light,
            )
        }
        Spacer(Modifier.height(Spacing.spacing300))
        Divider()
        Spacer(Modifier.height(Spacing.spacing400))
        Image(
            painter = painterResource(com.quavavex.uicomponent.R.drawable.study_buddies_header_image),
            contentDescription = null
        )
        Spacer(Modifier.height(Spacing.spacing400))
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(com.quavavex.common.R.string.study_buddies_description),
                style = Typography.Size300.regular(),
            )
            Spacer(Modifier.height(Spacing.spacing200))
            Text(
                text = stringResource(com.quavavex.common.R.string.learn_more),
                modifier = Modifier.clickable(onClick = remember(state) { { state.onLearnMoreClick() } }),
                style = Typography.Size200.link(),
            )
        }

        // Without pending requests or buddies, only the intro part is shown
        if (state.numOfPendingRequests <= 0 && state.studyBuddyItems.isEmpty()) return@Column

        Column(
            modifier = Modifier.padding(top = Spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The header appears only for a positive count, so a list of buddies alone still
            // renders without it.
            if (state.numOfPendingRequests > 0) {
                PendingRequestsHeader(numOfPendingRequests = state.numOfPendingRequests)
            }
            // Items render in list order, spaced 20.dp apart by the enclosing spacedBy
            // arrangement.
            state.studyBuddyItems.forEach { item ->
                StudyBuddiesListItem(item)
            }
        }
        Spacer(Modifier.height(Spacing.spacing600))
        // The button is reachable only past the early return, so it never shows without the list
        // section.
        Button(
            text = stringResource(id = com.quavavex.common.R.string.see_more),
            modifier = Modifier.fillMaxWidth(),
            color = ButtonColor.Secondary,
            size = ButtonSize.Large,
            onClick = state.onSeeMoreClick,
        )
    }
}

@Composable
fun PendingRequestsHeader(
    numOfPendingRequests: Int,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: background is applied before padding, so the gray rounded shape
    // also covers the 16.dp inset. Because fillMaxWidth comes after padding, the row's total width
    // still fills its parent.
    Row(
        modifier = modifier
            .background(Colors.gray100, RoundedCornerShape(CornerRounding.radius_medium))
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(
            drawableRes = com.quavavex.syntax.R.drawable.avatar_placeholder,
        )
        Spacer(Modifier.width(Spacing.spacing300))
        // The count is passed twice: once to select the plural quantity and once as the format
        // argument inside the string.
        Text(
            text = pluralStringResource(
                com.quavavex.common.R.plurals.num_of_pending_requests_header,
                numOfPendingRequests,
                numOfPendingRequests,
            ),
            style = Typography.Size300.bold(),
        )
    }
}

@Composable
fun PendingRequestsHeaderPreview() {
    // A count of 1 exercises the resource's quantity for one.
    PendingRequestsHeader(numOfPendingRequests = 1)
}

@Composable
fun StudyBuddiesCardContentPreview() {
    // One pending request and two items make both optional branches render, so the preview shows
    // the header, the list and the see-more button together.
    StudyBuddiesCardContent(
        state = StudyBuddiesCardContentState(
            numOfPendingRequests = 1,
            studyBuddyItems = persistentListOf(
                StudyBuddiesListItemUiState("1", "Alicia", null, "Met today", StudyBuddiesListItemUiState.State.STUDY_BUDDY, "Invite"),
                StudyBuddiesListItemUiState("2", "Alicia", null, "Met today", StudyBuddiesListItemUiState.State.STUDY_BUDDY, "Invite"),
            ),
            onLearnMoreClick = {},
        )
    )
}

/*
 * Renders the bonus lessons upsell card through DashboardUpsell, formatting the title with the
 * lesson count and wiring the claim button to the state's callback behind a logged click; a
 * preview shows it with four lessons.
 */
package com.quavavex.feature.home.bonuslessons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.feature.home.LoggingTags
import com.quavavex.feature.home.R
import com.quavavex.uicomponent.upsell.DashboardUpsell
import com.quavavex.common.R as CommonR

@Composable
internal fun BonusLessonsUpsell(
    uiState: BonusLessonsUpsellUiState,
    modifier: Modifier = Modifier,
) {
    // Keyed on maxLessons, so a new count rebuilds the state; a null count shows as 0, and
    // maxLessons = 4 formats the title with 4.
    val title = remember(uiState.maxLessons) {
        mutableIntStateOf(uiState.maxLessons ?: 0)
    }.run {
        stringResource(
            id = CommonR.string.ffl_title,
            intValue,
        )
    }

    DashboardUpsell(
        uiRes = R.drawable.bonus_lessons_upsell,
        title = title,
        description = stringResource(CommonR.string.ffl_desc),
        cta = stringResource(CommonR.string.ffl_cta_claim),
        modifier = modifier,
        onCtaClick = loggedOnClick(LoggingTags.FFL_CLAIM_BUTTON) {
            // The default onClaimClick is empty, as in the preview.
            uiState.onClaimClick.invoke()
        },
    )
}

@Composable
@Preview
private fun BonusLessonsUpsellPreview() {
    BonusLessonsUpsell(
        uiState = BonusLessonsUpsellUiState(maxLessons = 4),
    )
}

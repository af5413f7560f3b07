/*
 * Renders a fixed set of wait-time banners: one Column stacks four WaitTimeBanner calls 20 dp
 * apart, and only their waitTimeState differs, going from an Assigned state to three Queued
 * states. All four share the same theme colors, a green checkmark, uncurved top corners and an
 * empty expand/collapse callback. No state is held, so clicking changes nothing, and each banner
 * stays expanded or collapsed as its isExpanded flag sets it.
 */
package zendesk.ui.android.conversation.waittimebanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The colors are read from MaterialTheme at composition time, so the output follows whichever
 * theme wraps the place where this lambda is invoked.
 */
internal val `lambda-1458536225`: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // Assigned takes no arguments here, so this entry supplies no estimate, queue position or
        // agent count.
        WaitTimeBanner(
            waitTimeState = WaitTimeBannerType.Assigned,
            titleTextColor = MaterialTheme.colorScheme.onBackground,
            businessHoursWarningTextColor = MaterialTheme.colorScheme.onBackground,
            checkmarkColor = Color.Green,
            queueStatusTextColor = MaterialTheme.colorScheme.onBackground,
            updatesInstructionsTextColor = MaterialTheme.colorScheme.onBackground,
            bannerBackgroundColor = MaterialTheme.colorScheme.surface,
            shouldCurveTopCorners = false,
            onExpandCollapseButtonClicked = { },
        )
        // An expanded queued entry with help center suggestions off. queuePosition and totalAgents
        // are left out, so they take the defaults of WaitTimeBannerType.Queued.
        WaitTimeBanner(
            waitTimeState = WaitTimeBannerType.Queued(
                isExpanded = true,
                estimatedResponseTime = ResponseTime(
                    1_800_000_004_532_567_453,
                    9_000_000_674_532_536_754
                ),
                isHelpCenterSuggestionsEnabled = false
            ),
            titleTextColor = MaterialTheme.colorScheme.onBackground,
            businessHoursWarningTextColor = MaterialTheme.colorScheme.onBackground,
            checkmarkColor = Color.Green,
            queueStatusTextColor = MaterialTheme.colorScheme.onBackground,
            updatesInstructionsTextColor = MaterialTheme.colorScheme.onBackground,
            bannerBackgroundColor = MaterialTheme.colorScheme.surface,
            shouldCurveTopCorners = false,
            onExpandCollapseButtonClicked = { },
        )
        // This uses the same expanded estimate as the previous entry but turns suggestions on and
        // sets queuePosition and totalAgents to 50. The two entries differ only in those three
        // arguments.
        WaitTimeBanner(
            waitTimeState = WaitTimeBannerType.Queued(
                isExpanded = true,
                estimatedResponseTime = ResponseTime(
                    1_800_000_004_532_567_453,
                    9_000_000_674_532_536_754
                ),
                isHelpCenterSuggestionsEnabled = true,
                queuePosition = 50,
                totalAgents = 50
            ),
            titleTextColor = MaterialTheme.colorScheme.onBackground,
            businessHoursWarningTextColor = MaterialTheme.colorScheme.onBackground,
            checkmarkColor = Color.Green,
            queueStatusTextColor = MaterialTheme.colorScheme.onBackground,
            updatesInstructionsTextColor = MaterialTheme.colorScheme.onBackground,
            bannerBackgroundColor = MaterialTheme.colorScheme.surface,
            shouldCurveTopCorners = false,
            onExpandCollapseButtonClicked = { },
        )
        // The only collapsed entry. ResponseTime() relies on its own defaults rather than explicit
        // values, and queuePosition and totalAgents are both 11.
        WaitTimeBanner(
            waitTimeState = WaitTimeBannerType.Queued(
                isExpanded = false,
                estimatedResponseTime = ResponseTime(),
                isHelpCenterSuggestionsEnabled = true,
                queuePosition = 11,
                totalAgents = 11
            ),
            titleTextColor = MaterialTheme.colorScheme.onBackground,
            businessHoursWarningTextColor = MaterialTheme.colorScheme.onBackground,
            checkmarkColor = Color.Green,
            queueStatusTextColor = MaterialTheme.colorScheme.onBackground,
            updatesInstructionsTextColor = MaterialTheme.colorScheme.onBackground,
            bannerBackgroundColor = MaterialTheme.colorScheme.surface,
            shouldCurveTopCorners = false,
            onExpandCollapseButtonClicked = { },
        )
    }
}

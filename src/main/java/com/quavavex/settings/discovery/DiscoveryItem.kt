package com.quavavex.settings.discovery

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** The cards of the discovery tab below the IELTS entrance. */
enum class DiscoveryItem(
    @DrawableRes val iconRes: Int,
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
) {
    /** The running lottery campaign, played in the WeChat mini program. */
    LOTTERY(R.drawable.ic_lottery, R.string.discovery_lottery_card_title, R.string.discovery_lottery_card_subtitle),

    /** For students who have paid nothing yet. */
    FREE_TRIAL(
        R.drawable.ic_free_trial_discovery,
        R.string.discovery_free_trial_card_title,
        R.string.discovery_free_trial_card_subtitle,
    ),
}

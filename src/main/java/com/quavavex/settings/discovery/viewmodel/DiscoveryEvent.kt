/*
 * Actions the discovery screen sends to DiscoveryViewModel.onEvent.
 */
package com.quavavex.settings.discovery.viewmodel

sealed class DiscoveryEvent {
    object LoadLotteryData : DiscoveryEvent()

    object OpenVerifyPhone : DiscoveryEvent()
    object OpenStudyReport : DiscoveryEvent()
}

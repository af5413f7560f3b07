package com.quavavex.featuredump.viewmodel

import android.net.Uri

sealed class MinutesEvent {
    object Initialized : MinutesEvent()
    object OnViewSubscribe : MinutesEvent()
    object SubscriptionStartLoad : MinutesEvent()
    object SubscriptionFinishLoad : MinutesEvent()
    object SubscriptionQuit : MinutesEvent()
    object BlankPageAppear : MinutesEvent()
    data class AddLog(val log: String) : MinutesEvent()

    /**
     * The subscribe page reported a purchase; [url] is the page that made it.
     */
    data class PurchaseMade(val url: Uri) : MinutesEvent()
}

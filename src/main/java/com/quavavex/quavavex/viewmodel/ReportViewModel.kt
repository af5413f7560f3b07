/*
 * Gives the screen a fixed list of report reasons and turns a clicked reason into a call on the
 * router's matching callback, passing that reason's localized label. The router is dropped in
 * onCleared, so later events reach no callback.
 */
package com.quavavex.quavavex.viewmodel

import android.content.Context
import com.quavavex.quavavex.R
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.navigation.routers.ConversationItemRouter
import javax.inject.Inject

class ReportViewModel @Inject constructor(
    private var router: ConversationItemRouter?,
    override val userSessionManager: UserSessionManager
) : BaseViewModel() {
    private companion object {
        @Deprecated("")
        private val ADULT_SETTINGS_ITEMS = listOf(
            ReportSettingsItem.Assault,
            ReportSettingsItem.Inappropriate,
            ReportSettingsItem.Harass,
            ReportSettingsItem.GarbageAds,
            ReportSettingsItem.Other
        )
    }

    /**
     * This is the same list instance held by the companion object, in the order the screen shows
     * it.
     */
    val settingsItems: List<ReportSettingsItem> =
            ADULT_SETTINGS_ITEMS

    override fun onCleared() {
        super.onCleared()

        // Clearing the reference stops any late click from invoking callbacks of a router tied to
        // a finished screen.
        router = null
    }

    /**
     * Initialized is ignored here. For ItemClicked, context must be non-null, or the assertion
     * throws before the router is called.
     */
    fun onEvent(event: ReportSettingsEvent, context: Context?) {
        if (event is ReportSettingsEvent.ItemClicked) {
            when (event.item) {
                is ReportSettingsItem.Assault -> router?.onReportAssaultClicked?.invoke(context!!.getString(R.string.assault))
                is ReportSettingsItem.Inappropriate -> router?.onReportInappropriateClicked?.invoke(context!!.getString(R.string.inappropriate))
                is ReportSettingsItem.Harass -> router?.onReportHarassClicked?.invoke(context!!.getString(R.string.harass))
                is ReportSettingsItem.GarbageAds -> router?.onReportGarbageAdsClicked?.invoke(context!!.getString(R.string.garbageads))
                is ReportSettingsItem.Other -> router?.onReportOtherClicked?.invoke(context!!.getString(R.string.other))
            }
        }
    }
}

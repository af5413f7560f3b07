/*
 * Drives in-app updates through the Play update manager: each check picks the flexible flow when
 * the caller passes supported as true and the immediate flow otherwise. Flexible prompts are
 * limited by a saved timestamp and by the number of days the version is stale. For a flexible
 * download, an install listener is registered, and when the download finishes it shows a dialog
 * offering to install now. resumeUpdateIfNeeded completes or restarts an update that is already in
 * progress. The context is cast to Activity for the update flow and the dialog, so it must be one.
 */
package com.quavavex.upgradle.google

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import com.quavavex.storage.LocalStorage
import com.quavavex.upgrade.AppUpgrade
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class AppUpgradeGoogleImpl @Inject constructor(
    private val context: Context,
    private val appUpdateManager: AppUpdateManager,
    internal val localStorage: LocalStorage
) : AppUpgrade {
    /**
     * The listener unregisters itself on cancel, failure or finished download, so it stays
     * attached for only one flexible download; a finished download then asks the user to install.
     */
    private val listener = InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            InstallStatus.CANCELED, InstallStatus.FAILED -> {
                unregisterDownloadListener()
            }
            InstallStatus.DOWNLOADED -> {
                unregisterDownloadListener()
                promptToCompleteUpdate()
            }
            else -> {}
        }
    }

    override fun upgrade(supported: Boolean) = showUpgradeDialogIfNecessary(supported)

    /**
     * True only if a timestamp was saved and it falls on the current calendar day; 0 means no
     * prompt was ever recorded.
     */
    private val hasPromptedToday: Boolean
        get() {
            val lastPromptedDateTime =
                localStorage.getLong(LAST_UPGRADE_REMINDER_DATE_TIME, 0)
            if (lastPromptedDateTime == 0L) return false
            return DateUtils.isToday(lastPromptedDateTime)
        }

    /** Show the upgrade dialog if there is an update available and only if it is applicable **/
    @SuppressLint("TimberArgCount")
    private fun showUpgradeDialogIfNecessary(supported: Boolean) {
        // The decision runs asynchronously once update info arrives; only a success listener is
        // attached, so a failed lookup does nothing.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            val appUpdateType =
                if (supported) AppUpdateType.FLEXIBLE else AppUpdateType.IMMEDIATE
            val updateAllowed = appUpdateInfo.isUpdateTypeAllowed(appUpdateType)
            val updateAvailable =
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE

            if (updateAvailable && updateAllowed) {
                when (appUpdateType) {
                    // Immediate updates bypass the once-a-day and staleness limits.
                    AppUpdateType.IMMEDIATE -> startUpdate(appUpdateInfo, appUpdateType)
                    AppUpdateType.FLEXIBLE -> {
                        if (canShowUpgradePrompt(appUpdateInfo)) {
                            // The listener is registered before the flow starts, and the timestamp
                            // is saved after it starts, so a second call on the same day is
                            // blocked.
                            registerDownloadListener()
                            startUpdate(appUpdateInfo, appUpdateType)
                            localStorage.saveLong(
                                LAST_UPGRADE_REMINDER_DATE_TIME,
                                Date().time
                            )
                        }
                    }
                }
            }

            // Logs only the case where an immediate update is needed but Play does not allow that
            // type.
            if (updateAvailable && !updateAllowed && !supported) {
                Timber.e("App Upgrade required but update is not allowed")
            }
        }
    }

    override fun resumeUpdateIfNeeded() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // The download is complete but not yet installed, so ask the user again.
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    promptToCompleteUpdate()
                } else if (appUpdateInfo.installStatus() == InstallStatus.PENDING || appUpdateInfo.installStatus() == InstallStatus.DOWNLOADING || appUpdateInfo.installStatus() == InstallStatus.INSTALLING || appUpdateInfo.installStatus() == InstallStatus.INSTALLED
                ) {
                    // The update is still progressing on its own, so it is left alone.
                    return@addOnSuccessListener
                } else {
                    // Any other status restarts the update as immediate, even if it began as
                    // flexible.
                    startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                }
            }
        }
    }

    internal fun canShowUpgradePrompt(appUpdateInfo: AppUpdateInfo): Boolean {
        val shouldShowBasedOnStaleness =
            appUpdateInfo.clientVersionStalenessDays()?.let {
                // Prompts on day 1 and on every multiple of 7, e.g. 1, 7 and 14 pass while 3
                // fails, and 0 also passes since 0 % 7 is 0; unknown (null) staleness blocks the
                // prompt.
                it == 1 || it % 7 == 0
            } ?: false

        return !hasPromptedToday && shouldShowBasedOnStaleness
    }

    internal fun registerDownloadListener() {
        appUpdateManager.registerListener(listener)
    }

    private fun unregisterDownloadListener() {
        appUpdateManager.unregisterListener(listener)
    }

    private fun promptToCompleteUpdate() {
        // No dialog is built for an activity that is already closing.
        if ((context as Activity).isFinishing) {
            return
        }

        val alertDialog: AlertDialog = (context as Activity).let {
            val builder = AlertDialog.Builder(it)
            builder.apply {
                setMessage(com.quavavex.common.R.string.update_downloaded)
                // Later only dismisses the dialog; the downloaded update remains, so
                // resumeUpdateIfNeeded can prompt again.
                setNegativeButton(com.quavavex.common.R.string.install_later, null)
                // Install now asks the update manager to finish installing the downloaded update.
                setPositiveButton(
                    com.quavavex.common.R.string.install_now
                ) { _, _ ->
                    appUpdateManager.completeUpdate()
                }
            }
            builder.show()
        }
        // Styling runs after show() because the dialog's window and buttons are set up only once
        // it is shown.
        alertDialog.window?.setBackgroundDrawableResource(com.quavavex.legacycommon.R.drawable.bg_dialog_round)
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(
                alertDialog.context,
                com.quavavex.uicomponent.R.color.quavavexOrange
            )
        )
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                alertDialog.context,
                com.quavavex.uicomponent.R.color.quavavexTealDark
            )
        )
    }

    internal fun startUpdate(updateInfo: AppUpdateInfo, appUpdateType: Int) {
        // Setting allowAssetPackDeletion to true lets the update remove asset packs to make room.
        appUpdateManager.startUpdateFlow(
            updateInfo, context as Activity, AppUpdateOptions.newBuilder(appUpdateType)
                .setAllowAssetPackDeletion(true)
                .build()
        )
    }

    companion object {
        /**
         * timestamp of last upgrade reminder
         */
        private const val LAST_UPGRADE_REMINDER_DATE_TIME =
            "appUpgradeManager:lastUpgradeReminderDateTime"
    }
}

/*
 * Decides whether and how to prompt for a Play in-app update. checkForAvailableUpdates sends the
 * installed version name to the backend and passes the answer, on the main thread, to
 * showUpgradeDialogIfNecessary. That method picks a flexible update for supported versions and an
 * immediate one otherwise. A prompt appears only on staleness milestone days and at most once per
 * calendar day, tracked by a timestamp in LocalStorage. Flexible downloads are watched by
 * listener, which offers installation once the download is finished; resumeUpdateIfNeeded picks up
 * updates the app itself started earlier.
 */
package com.quavavex.featuredump

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import com.quavavex.legacycommon.LocalStorage
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.VersionSupport
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import timber.log.Timber

class AppUpgradeManager(var activity: Activity) {
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    private val LAST_UPGRADE_REMINDER_DATE_TIME = "appUpgradeManager:lastUpgradeReminderDateTime"

    /**
     * True only when the saved prompt timestamp falls on today's date, as judged by
     * DateUtils.isToday.
     */
    private val hasPromptedToday: Boolean get() {
        val lastPrompt = LocalStorage.loadLong(LAST_UPGRADE_REMINDER_DATE_TIME)
        // A stored value of 0 counts as never prompted, so the daily limit does not apply.
        if (lastPrompt == 0L) return false

        return DateUtils.isToday(lastPrompt)
    }

    fun checkForAvailableUpdates() {
        try {
            val packageManager = activity.packageManager
            val packageInfo = packageManager.getPackageInfo(activity.packageName, 0)
            // Any failure of the version check is only logged, so no prompt is shown.
            Webservice.SupportedVersions.get(Constants.PLATFORM, packageInfo.versionName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ versionSupport ->
                    showUpgradeDialogIfNecessary(versionSupport)
                }, {
                    Timber.i(it, "Failed app version check.")
                })
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.i("PackageManager.NameNotFoundException:failed code=" + e.message)
        }
    }

    fun showUpgradeDialogIfNecessary(versionSupport: VersionSupport) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            val appUpdateType =
                if (versionSupport.supported) {
                AppUpdateType.FLEXIBLE
            } else {
                AppUpdateType.IMMEDIATE
            }

            // Registered only when a flexible prompt follows.
            if (appUpdateType == AppUpdateType.FLEXIBLE && canShowUpgradePrompt(appUpdateInfo, appUpdateType)) {
                registerDownloadListener()
            }

            if (canShowUpgradePrompt(appUpdateInfo, appUpdateType)) {
                // The timestamp is saved before the flow starts, so any later call on the same day
                // finds hasPromptedToday true.
                LocalStorage.save(LAST_UPGRADE_REMINDER_DATE_TIME, Date().time)
                startUpdate(appUpdateInfo, appUpdateType)
            }
        }
    }

    fun resumeUpdateIfNeeded() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    promptToCompleteUpdate()
                } else if (appUpdateInfo.installStatus() != InstallStatus.INSTALLING && appUpdateInfo.installStatus() != InstallStatus.DOWNLOADING
                    && appUpdateInfo.installStatus() != InstallStatus.PENDING && appUpdateInfo.installStatus() != InstallStatus.INSTALLED
                ) {
                    // The restart always uses IMMEDIATE, whichever type the update first had.
                    startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                }
            }
        }
    }

    private fun canShowUpgradePrompt(
        appUpdateInfo: AppUpdateInfo,
        appUpdateType: Int
    ): Boolean {
        val appUpdateInfoSupportsUpdateMethod = appUpdateInfo.isUpdateTypeAllowed(appUpdateType)
        // A staleness of 1, 7 or 14 days passes, but 10 does not. Because 0 % 7 == 0, a staleness
        // of 0 also passes, and a null staleness fails.
        val isVersionStalenessOnWeeklyMilestone = appUpdateInfo.clientVersionStalenessDays()?.let { daysSinceAvailable ->
            daysSinceAvailable == 1 || daysSinceAvailable % 7 == 0
        } ?: false
        return appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfoSupportsUpdateMethod &&
                !hasPromptedToday &&
                isVersionStalenessOnWeeklyMilestone
    }

    /**
     * Registered only for flexible updates. It unregisters itself on DOWNLOADED, CANCELED or
     * FAILED and ignores every other status.
     */
    val listener = InstallStateUpdatedListener { installState ->
        when (installState.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                unregisterDownloadListener()
                promptToCompleteUpdate()
            }
            InstallStatus.CANCELED,
            InstallStatus.FAILED -> {
                unregisterDownloadListener()
            }
        }
    }

    private fun registerDownloadListener() {
        appUpdateManager.registerListener(listener)
    }

    private fun unregisterDownloadListener() {
        appUpdateManager.unregisterListener(listener)
    }

    /**
     * "Install later" just closes the dialog, and "install now" asks Play to finish installing the
     * update that was downloaded.
     */
    private fun promptToCompleteUpdate() {
        val dialog = AlertDialog.Builder(activity)
            .setMessage(R.string.update_downloaded)
            .setNegativeButton(R.string.install_later, null)
            .setPositiveButton(R.string.install_now) { _, _ ->
                appUpdateManager.completeUpdate()
            }
            .show()
        // Buttons are recolored after show() because getButton only returns them once the dialog
        // has been created.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity, R.color.quavavexOrange))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, R.color.quavavexTealDark))
    }

    private fun startUpdate(
        updateInfo: AppUpdateInfo,
        appUpdateType: Int
        ) {

        // setAllowAssetPackDeletion(true) lets Play delete asset packs when storage is too short
        // for the update.
        appUpdateManager.startUpdateFlow(
            updateInfo,
            activity,
            AppUpdateOptions.newBuilder(appUpdateType)
                .setAllowAssetPackDeletion(true).build())
    }
}

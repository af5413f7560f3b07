/*
 * Enforces a required upgrade for builds that install the APK directly. upgrade(false) marks the
 * running version as needing an update, shows the blocking prompt and subscribes to download
 * completion. An install click reuses a stored download when it is still usable, opens its
 * installer, or starts a new download, falling back to the browser. All state lives in app-scoped
 * LocalStorage and survives restarts: the required version, the download id with its URL and app
 * version, and the id the installer was offered for. resumeUpdateIfNeeded re-shows the prompt and
 * offers the installer for a download that finished while the app was in the background.
 */
package com.quavavex.upgrade.china

import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.AppInfoProvider
import com.quavavex.storage.LocalStorage
import com.quavavex.storage.StorageScope
import com.quavavex.upgrade.AppUpgrade
import com.quavavex.upgrade.UpdateRequiredPrompt
import javax.inject.Inject

internal class AppUpgradeChinaImpl @Inject constructor(
    private val environment: Environment,
    private val appInfoProvider: AppInfoProvider,
    private val localStorage: LocalStorage,
    private val updateRequiredPrompt: UpdateRequiredPrompt,
    private val apkDownloads: ApkDownloads,
) : AppUpgrade {

    /**
     * True only while the stored version name equals the running one. Once the app runs under a
     * different version name, the flag reads false without being cleared.
     */
    private var updateRequired: Boolean
        get() = localStorage.getString(KEY_UPDATE_REQUIRED_VERSION, null, StorageScope.App) ==
            appInfoProvider.provideVersionName()
        set(value) {
            if (value) {
                localStorage.saveString(
                    KEY_UPDATE_REQUIRED_VERSION,
                    appInfoProvider.provideVersionName(),
                    StorageScope.App,
                )
            } else {
                localStorage.remove(KEY_UPDATE_REQUIRED_VERSION, StorageScope.App)
            }
        }

    /** The download id the installer has already been offered for, so it's only offered once. */
    private var installerOfferedFor: Long
        get() = localStorage.getLong(KEY_INSTALLER_OFFERED_ID, NO_DOWNLOAD, StorageScope.App)
        set(value) {
            // Reads NO_DOWNLOAD when nothing has been offered; forgetDownload clears it.
            localStorage.saveLong(KEY_INSTALLER_OFFERED_ID, value, StorageScope.App)
        }

    override fun upgrade(supported: Boolean) {
        if (supported) {
            updateRequired = false
            updateRequiredPrompt.dismiss()
            // Also removes the download from the download manager, not just its stored keys.
            forgetDownload()
        } else {
            requireUpdate()
        }
    }

    private fun requireUpdate() {
        updateRequired = true
        showUpdateRequiredPrompt()
    }

    /**
     * Shows (if not already showing) the update prompt and listens for the download to complete.
     */
    private fun showUpdateRequiredPrompt() {
        // ApkDownloadsImpl ignores repeat registrations, so calling this on every resume is
        // harmless.
        apkDownloads.setOnDownloadComplete(this::onDownloadComplete)
        if (!updateRequiredPrompt.isShowing()) {
            updateRequiredPrompt.show(this::onInstallClicked)
        }
    }

    /** Opens the downloaded APK's installer if it's already here, otherwise downloads it. */
    private fun onInstallClicked() {
        // A usable in-progress download only gets a toast, and a successful download whose file
        // still exists opens the installer. A successful download with a missing file, a failed
        // one, or no usable id all reach startDownload.
        currentDownloadId()?.let { downloadId ->
            when (apkDownloads.status(downloadId)) {
                ApkDownloadStatus.InProgress -> {
                    apkDownloads.showDownloading()
                    return
                }
                ApkDownloadStatus.Successful -> {
                    if (apkDownloads.isApkPresent(downloadId)) {
                        openInstaller(downloadId)
                        return
                    }
                }
                ApkDownloadStatus.Failed -> Unit
            }
        }
        startDownload()
    }

    private fun startDownload() {
        // Removes the stale download and resets installerOfferedFor, so the installer can be
        // offered once for the new id.
        forgetDownload()
        val apkUrl = apkUrl()
        val downloadId = apkDownloads.enqueue(apkUrl)
        // Null when the download manager is unavailable or enqueue threw.
        if (downloadId == null) {
            // Can't download in place, hand the user the file.
            apkDownloads.openInBrowser(apkUrl)
            return
        }
        // The id, URL and app version are stored together; currentDownloadId reuses the id only
        // while the other two still match.
        localStorage.saveLong(KEY_DOWNLOAD_ID, downloadId, StorageScope.App)
        localStorage.saveString(KEY_DOWNLOAD_URL, apkUrl, StorageScope.App)
        localStorage.saveString(
            KEY_DOWNLOAD_APP_VERSION,
            appInfoProvider.provideVersionName(),
            StorageScope.App,
        )
    }

    /** The active download for the build's APK, while it's still usable. */
    private fun currentDownloadId(): Long? {
        val downloadId = localStorage.getLong(KEY_DOWNLOAD_ID, NO_DOWNLOAD, StorageScope.App)
        if (downloadId == NO_DOWNLOAD) {
            return null
        }
        val downloadedUrl = localStorage.getString(KEY_DOWNLOAD_URL, null, StorageScope.App)
        val downloadedAppVersion =
            localStorage.getString(KEY_DOWNLOAD_APP_VERSION, null, StorageScope.App)
        // A stored download is dropped when the platform's URL differs or the app version changed
        // since it started. A missing stored URL never equals apkUrl(), so it is dropped too.
        if (downloadedUrl != apkUrl() || downloadedAppVersion != appInfoProvider.provideVersionName()) {
            forgetDownload()
            return null
        }
        return downloadId
    }

    private fun forgetDownload() {
        val downloadId = localStorage.getLong(KEY_DOWNLOAD_ID, NO_DOWNLOAD, StorageScope.App)
        if (downloadId != NO_DOWNLOAD) {
            apkDownloads.remove(downloadId)
        }
        localStorage.remove(KEY_DOWNLOAD_ID, StorageScope.App)
        localStorage.remove(KEY_DOWNLOAD_URL, StorageScope.App)
        localStorage.remove(KEY_DOWNLOAD_APP_VERSION, StorageScope.App)
        localStorage.remove(KEY_INSTALLER_OFFERED_ID, StorageScope.App)
    }

    private fun onDownloadComplete(downloadId: Long, inForeground: Boolean) {
        // Broadcasts for other downloads, or with the -1 default, never equal the current id and
        // are ignored.
        if (currentDownloadId() != downloadId || !inForeground) {
            // Background completions bring no installer. The file is still there, to be found
            // the next time the app comes to the foreground.
            return
        }
        // Re-checks status, file presence and the offered id, so a repeated broadcast does not
        // reopen the installer.
        installCompletedDownload()
    }

    private fun openInstaller(downloadId: Long) {
        // Remember that it's been offered, whatever the user does with it.
        installerOfferedFor = downloadId
        apkDownloads.openInstaller(downloadId)
    }

    private fun installCompletedDownload() {
        val downloadId = currentDownloadId() ?: return
        // An automatic offer happens once per id. After the user dismisses the installer, the
        // Install button still reopens it through onInstallClicked.
        if (downloadId == installerOfferedFor) {
            return
        }
        if (apkDownloads.status(downloadId) != ApkDownloadStatus.Successful) {
            return
        }
        if (!apkDownloads.isApkPresent(downloadId)) {
            // Cleared out of storage, nothing to install.
            return
        }
        openInstaller(downloadId)
    }

    override fun resumeUpdateIfNeeded() {
        // Does nothing unless an update was required for this exact version name.
        if (updateRequired) {
            showUpdateRequiredPrompt()
            // Covers a download that completed while the app was in the background, when
            // onDownloadComplete returned early.
            installCompletedDownload()
        }
    }

    /**
     * Exhaustive over Platform, so the stored URL also changes when the platform does.
     */
    private fun apkUrl(): String = when (environment.platform) {
        Platform.Classic -> CC_APK_FILE_URL
        Platform.Kids -> CK_APK_FILE_URL
    }

    companion object {
        const val CC_APK_FILE_URL =
            "https://downloads.example/apps/classic_china_release.apk"
        const val CK_APK_FILE_URL =
            "https://downloads.example/apps/kids_china_release.apk"

        private const val KEY_UPDATE_REQUIRED_VERSION = "china_update_required_version"
        private const val KEY_DOWNLOAD_ID = "china_update_download_id"
        private const val KEY_DOWNLOAD_URL = "china_update_download_url"
        private const val KEY_DOWNLOAD_APP_VERSION = "china_update_download_app_version"
        private const val KEY_INSTALLER_OFFERED_ID = "china_update_installer_offered_id"
        /**
         * Sentinel for "no stored id" in getLong defaults.
         */
        private const val NO_DOWNLOAD = -1L
    }
}

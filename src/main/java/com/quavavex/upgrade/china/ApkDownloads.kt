package com.quavavex.upgrade.china

/** Downloads the China update APK and opens it for installation. */
interface ApkDownloads {
    /** Returns the download's state, or [ApkDownloadStatus.Failed] if it no longer exists. */
    fun status(downloadId: Long): ApkDownloadStatus

    /** Whether the downloaded APK file still exists. */
    fun isApkPresent(downloadId: Long): Boolean

    /** Starts downloading the APK at [url], returning its id, or null if the download won't start. */
    fun enqueue(url: String): Long?

    /** Removes a download that's no longer wanted. Best effort, never throws. */
    fun remove(downloadId: Long)

    /** Launches the system installer for the downloaded APK. Best effort, never throws. */
    fun openInstaller(downloadId: Long)

    /** Opens [url] in a browser. Best effort, never throws. */
    fun openInBrowser(url: String)

    /** Tells the user the update is still downloading. */
    fun showDownloading()

    /** Calls [listener] with the download's id and whether the app is in the foreground whenever a download completes. */
    fun setOnDownloadComplete(listener: (downloadId: Long, inForeground: Boolean) -> Unit)
}

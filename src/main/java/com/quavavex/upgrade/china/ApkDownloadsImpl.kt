/*
 * Wraps the Android DownloadManager around a single fixed-name file in the app's external
 * Downloads directory. A new download deletes the earlier file first. Status and file-presence
 * queries look up one download id, and any missing service, missing row or exception is reported
 * as Failed or absent. The installer and browser are launched with VIEW intents. A completion
 * receiver is registered at most once per instance and removed when the owning lifecycle is
 * destroyed. openInstaller and setOnDownloadComplete cast the context to Activity, so both expect
 * to be given one.
 */
package com.quavavex.upgrade.china

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/** Downloads the China update APK with the system download manager, and launches its installer. */
internal class ApkDownloadsImpl @Inject constructor(
    private val context: Context,
) : ApkDownloads {

    /**
     * Null when the service is unavailable; every method then acts as if there is no download:
     * status is Failed, the file is absent, enqueue returns null, and remove does nothing.
     */
    private val downloadManager: DownloadManager? =
        context.getSystemService(DownloadManager::class.java)

    /**
     * Non-null while a completion receiver is registered, which makes later setOnDownloadComplete
     * calls return early; it is reset to null on ON_DESTROY.
     */
    private var receiver: BroadcastReceiver? = null

    override fun status(downloadId: Long): ApkDownloadStatus =
        try {
            // The query is filtered to one id and the cursor is closed by use; a null cursor or a
            // null service falls through the elvis operator to Failed.
            downloadManager?.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
                if (!cursor.moveToFirst()) {
                    // No row means the download manager no longer has this id, for example after
                    // remove.
                    ApkDownloadStatus.Failed
                } else {
                    val column = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                    // PAUSED, PENDING and RUNNING map to InProgress and SUCCESSFUL maps to
                    // Successful; any other status, such as STATUS_FAILED, maps to Failed.
                    when (cursor.getInt(column)) {
                        DownloadManager.STATUS_SUCCESSFUL -> ApkDownloadStatus.Successful
                        DownloadManager.STATUS_PAUSED,
                        DownloadManager.STATUS_PENDING,
                        DownloadManager.STATUS_RUNNING,
                        -> ApkDownloadStatus.InProgress
                        else -> ApkDownloadStatus.Failed
                    }
                }
            } ?: ApkDownloadStatus.Failed
        } catch (exception: Exception) {
            // Any error, including a missing status column, reports Failed, so the caller starts a
            // fresh download.
            Timber.e(exception, "Could not read the update download's status")
            ApkDownloadStatus.Failed
        }

    override fun isApkPresent(downloadId: Long): Boolean =
        try {
            // The local URI is parsed to a file path and checked on disk. A null URI, a null path
            // or an empty cursor all give false, because `== true` turns a null from let into
            // false.
            downloadManager
                ?.query(DownloadManager.Query().setFilterById(downloadId))
                ?.use { cursor ->
                    cursor.moveToFirst() &&
                        cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                        ?.let { File(Uri.parse(it).path ?: return@let false).exists() } == true
                }
                ?: false
        } catch (exception: Exception) {
            Timber.e(exception, "Could not read the update download's destination")
            false
        }

    override fun enqueue(url: String): Long? =
        try {
            val downloadManager = this.downloadManager ?: return null
            // Clears the fixed destination that the new request below writes to. If external
            // storage is unavailable, apkFile is null and nothing is deleted.
            apkFile()?.delete()
            // Returns the new download id. The notification stays visible after completion, and
            // metered networks are allowed.
            downloadManager.enqueue(
                DownloadManager.Request(Uri.parse(url))
                    .setTitle(NOTIFICATION_TITLE)
                    .setDescription(context.getString(R.string.downloading))
                    .setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED,
                    )
                    .setAllowedOverMetered(true)
                    .setDestinationInExternalFilesDir(
                        context,
                        Environment.DIRECTORY_DOWNLOADS,
                        APK_FILE_NAME,
                    ),
            )
        } catch (exception: Exception) {
            Timber.e(exception, "Could not start the update download")
            null
        }

    override fun remove(downloadId: Long) {
        try {
            downloadManager?.remove(downloadId)
        } catch (exception: Exception) {
            Timber.e(exception, "Could not remove the old update download")
        }
    }

    override fun openInstaller(downloadId: Long) {
        // A finishing or destroyed activity gets no installer; the call simply returns.
        val activity = context as Activity
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Null from the manager, for example when the download has not succeeded, or a missing
        // service skips the launch. The read-permission flag lets the installer read the returned
        // content URI.
        val apk = downloadManager?.getUriForDownloadedFile(downloadId) ?: return
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(apk, APK_MIME_TYPE)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(intent)
        } catch (exception: Exception) {
            Timber.e(exception, "Could not open the update installer")
        }
    }

    override fun openInBrowser(url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (exception: Exception) {
            Timber.e(exception, "Could not open the update URL")
        }
    }

    override fun showDownloading() {
        Toast.makeText(context, R.string.downloading, Toast.LENGTH_SHORT).show()
    }

    override fun setOnDownloadComplete(listener: (downloadId: Long, inForeground: Boolean) -> Unit) {
        // Only the first listener registered per instance takes effect; later ones are ignored
        // until ON_DESTROY clears receiver.
        if (receiver != null) {
            return
        }
        val activity = context as Activity
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Null when the context is not a LifecycleOwner. In that case inForeground is always false
        // and this class never unregisters the receiver.
        val lifecycle = (context as? LifecycleOwner)?.lifecycle
        val newReceiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                // Defaults to -1 when the extra is missing. The listener receives every completion
                // broadcast, so it has to compare the id itself.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                // STARTED or RESUMED counts as the foreground.
                val inForeground = lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true
                listener(downloadId, inForeground)
            }
        }
        ContextCompat.registerReceiver(
            context,
            newReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED,
        )
        receiver = newReceiver
        lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The receiver is unregistered and cleared, so a later setOnDownloadComplete
                    // can register again.
                    receiver?.let { (context as ContextWrapper).unregisterReceiver(it) }
                    receiver = null
                }
            }
        })
    }

    /**
     * Same directory and file name as setDestinationInExternalFilesDir in enqueue; null when
     * external storage is unavailable.
     */
    private fun apkFile(): File? = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        ?.let { File(it, APK_FILE_NAME) }

    private companion object {
        const val NOTIFICATION_TITLE = "ExampleApp"
        const val APK_FILE_NAME = "exampleapp-update.apk"
        const val APK_MIME_TYPE = "application/vnd.android.package-archive"
    }
}

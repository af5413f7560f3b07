/*
 * Background work that reads a URL from its input data and hands it to the system DownloadManager.
 * The download manager shows a notification while the file downloads and after it completes.
 */
package com.quavavex.upgrade.china

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class AppDownloadWorker(
    private val context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    companion object {
        const val KEY_INPUT_URL = "KEY_INPUT_URL"

        const val NOTIFICATION_TITLE = "Quavavex"
    }

    override suspend fun doWork(): Result {
        // If the URL is missing, the work ends as failed and nothing is enqueued.
        val downloadUrl = inputData.getString(KEY_INPUT_URL)?: return Result.failure()
        download(downloadUrl, NOTIFICATION_TITLE, context.getString(R.string.downloading))
        // Success only means the request was enqueued, because the transfer itself continues in
        // DownloadManager after doWork returns.
        return Result.success()
    }

    private fun download(
        downloadUrl: String,
        title: String,
        content: String,
    ) {
        val request = DownloadManager.Request(Uri.parse(downloadUrl))
            .setTitle(title)
            .setDescription(content)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)

        val downloadService = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadService.enqueue(request)
    }
}

package com.quavavex.feature.messages.domain

import android.content.Context
import com.quavavex.feature.messages.util.PuffinFileDownloadUriProvider
import com.quavavex.featuredump.beginTempDownloadAndDisplay
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject

/**
 * Downloads a message attachment into the cache and opens it with the app that handles its type
 * (the app's temp download; it runs off the main thread by itself).
 */
class DownloadAttachmentAction @Inject constructor(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val puffinFileDownloadUriProvider: PuffinFileDownloadUriProvider,
) {
    operator fun invoke(uploadId: String, filename: String) {
        context.beginTempDownloadAndDisplay(
            uri = puffinFileDownloadUriProvider.provide(uploadId).toString(),
            filename = filename,
        )
    }
}

/*
 * Builds the download address of an uploaded attachment from the configured server URL.
 */
package com.quavavex.feature.messages.util

import android.net.Uri
import com.quavavex.environment.ServerEnvironment
import javax.inject.Inject

/**
 * Where an uploaded message attachment is downloaded from: serverUrl/api/puffin_uploads/{uploadId}/download.
 */
class PuffinFileDownloadUriProvider @Inject constructor(
    private val serverEnvironment: ServerEnvironment,
) {
    /**
     * appendPath encodes each segment, so a slash inside uploadId stays within one segment; for a
     * server URL whose path is /base and uploadId 42, the path becomes
     * /base/api/puffin_uploads/42/download.
     */
    fun provide(uploadId: String): Uri =
        Uri.parse(serverEnvironment.serverUrl).buildUpon()
            .appendPath("api")
            .appendPath("puffin_uploads")
            .appendPath(uploadId)
            .appendPath("download")
            .build()
}

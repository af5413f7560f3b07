/*
 * Holds the endpoint constants for config subclasses; the protected companion keeps them out of
 * reach of other callers.
 */
package com.quavavex.network

abstract class NetworkURLHolder {
    protected companion object {
        const val QUAVAVEX_URL = "https://www.app.example"
        const val QUAVAVEX_STAGING_URL = "https://staging.app.example"
        /**
         * Storage hosts carry no scheme, unlike the https and wss entries.
         */
        const val S3_DEV_URL = "dev-upload.storage.example"
        const val S3_PROD_URL = "upload.storage.example"
        const val CAM_AI_WS_DEV_URL = "wss://ws-dev.app.example"
        const val CAM_AI_WS_PROD_URL = "wss://ws.app.example"
    }
}

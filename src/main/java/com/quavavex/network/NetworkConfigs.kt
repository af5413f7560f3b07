/*
 * Selects the server, upload-storage and camera AI websocket endpoints by build type, fixing all
 * three once when the object is injected.
 */
package com.quavavex.network

import com.quavavex.environment.BuildType
import com.quavavex.environment.Environment
import javax.inject.Inject

class NetworkConfigs @Inject constructor(environment: Environment) : NetworkURLHolder() {
    val serverUrl: String
    val s3Url: String
    val camAiWsUrl: String

    init {
        // DEBUG differs from the other two only in its dev storage and websocket hosts; each
        // branch must assign every val.
        when (environment.buildType) {
            BuildType.DEBUG -> {
                serverUrl = QUAVAVEX_URL
                s3Url = S3_DEV_URL
                camAiWsUrl = CAM_AI_WS_DEV_URL
            }
            BuildType.RELEASE -> {
                serverUrl = QUAVAVEX_URL
                s3Url = S3_PROD_URL
                camAiWsUrl = CAM_AI_WS_PROD_URL
            }
            BuildType.PRODUCTION -> {
                serverUrl = QUAVAVEX_URL
                s3Url = S3_PROD_URL
                camAiWsUrl = CAM_AI_WS_PROD_URL
            }
        }
    }
}

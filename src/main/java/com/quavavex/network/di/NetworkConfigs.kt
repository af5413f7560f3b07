/*
 * Picks the API server URL and the upload bucket host from the injected environment's build type,
 * setting both once at construction.
 */
package com.quavavex.network.di

import com.quavavex.environment.BuildType
import com.quavavex.environment.Environment
import com.quavavex.network.NetworkURLHolder

import javax.inject.Inject

class NetworkConfigs @Inject constructor(environment: Environment) :
    NetworkURLHolder() {

    override val serverUrl: String
    override val s3Url: String

    init {
        // RELEASE and PRODUCTION share the production hosts; only DEBUG points at the development
        // hosts.
        when (environment.buildType) {
            BuildType.DEBUG -> {
                serverUrl = "https://dev-tunnel.example"
                s3Url = "dev-upload.s3.example"
            }
            BuildType.RELEASE, BuildType.PRODUCTION -> {
                serverUrl = "https://www.app.example"
                s3Url = "upload.s3.example"
            }
        }
    }
}

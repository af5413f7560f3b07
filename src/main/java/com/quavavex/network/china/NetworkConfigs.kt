/*
 * Provides the server URL for the China setup, chosen by build type at injection.
 */
package com.quavavex.network.china

import com.quavavex.environment.BuildType
import com.quavavex.environment.Environment
import javax.inject.Inject

class NetworkConfigs @Inject constructor(environment: Environment) : NetworkURLHolder() {

    val serverUrl: String

    init {
        // Every build type resolves to the same host, and none of the inherited constants is used.
        serverUrl = when (environment.buildType) {
            BuildType.DEBUG -> {
                "https://api.app-cn.example"
            }
            BuildType.RELEASE -> {
                "https://api.app-cn.example"
            }
            BuildType.PRODUCTION -> {
                "https://api.app-cn.example"
            }
        }
    }
}

/*
 * Builds the legal document URLs from the server URL and the environment's distribution, and turns
 * on the overview only for the Kids platform.
 */
package com.quavavex.privacyapi.china.impl

import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.environment.ServerEnvironment
import com.quavavex.privacyapi.PrivacyProvider
import javax.inject.Inject

class PrivacyProviderChinaImpl @Inject constructor(
    environment: Environment,
    serverEnvironment: ServerEnvironment
) : PrivacyProvider {
    /**
     * The agreement URL is the same on every platform; only the privacy URL varies.
     */
    override val agreementUrl =
        "${serverEnvironment.serverUrl}/static/legal/ua.html?quavavexEntity=${environment.distribution}"

    /**
     * Kids builds link the kpp page, others the pp page. Every URL passes the distribution as
     * quavavexEntity.
     */
    override val privacyUrl: String = if (environment.platform == Platform.Kids) {
        "${serverEnvironment.serverUrl}/static/legal/kpp.html?quavavexEntity=${environment.distribution}"
    } else {
        "${serverEnvironment.serverUrl}/static/legal/pp.html?quavavexEntity=${environment.distribution}"
    }

    /**
     * True only on Platform.Kids, the same case in which privacyUrl points to kpp.
     */
    override val showOverView = environment.platform == Platform.Kids
}

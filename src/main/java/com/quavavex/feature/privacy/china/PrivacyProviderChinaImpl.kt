/*
 * Supplies the privacy-policy and user-agreement URLs on the configured server, each ending with
 * the device's default language code. It also reports whether those pages use overview mode. The
 * kids platform gets its own privacy page and overview mode.
 */
package com.quavavex.feature.privacy.china

import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.feature.privacy.PrivacyProvider
import com.quavavex.network.NetworkConfigs
import java.util.Locale
import javax.inject.Inject

class PrivacyProviderChinaImpl
    @Inject
    constructor(
        environment: Environment,
        networkConfigs: NetworkConfigs,
    ) : PrivacyProvider {
        // All three values are computed once at construction, so a later locale change only shows
        // up in a newly created instance.
        override val privacyUrl: String =
            if (environment.platform == Platform.Kids) {
                "${networkConfigs.serverUrl}/static/legal/kpp.html?lang=" + Locale.getDefault().language
            } else {
                "${networkConfigs.serverUrl}/static/legal/pp.html?lang=" + Locale.getDefault().language
            }
        override val agreementUrl: String = "${networkConfigs.serverUrl}/static/legal/ua.html?lang=" + Locale.getDefault().language
        override val showOverView: Boolean = environment.platform == Platform.Kids
    }

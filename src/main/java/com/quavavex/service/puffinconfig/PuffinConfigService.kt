package com.quavavex.service.puffinconfig

import com.quavavex.legacycommon.model.PuffinConfig
import com.quavavex.service.core.service.GettableApiService

/**
 * A user's messaging settings and unread count, read through the generic calls.
 */
interface PuffinConfigService : GettableApiService<PuffinConfig> {

    override val modelClass: Class<PuffinConfig>
        get() = PuffinConfig::class.java

    override val endpointName: String
        get() = "puffin_configs"
}

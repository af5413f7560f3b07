/*
 * Adds no behaviour of its own. It only supplies the two properties PuffinConfigService requires,
 * so everything else comes from that interface.
 */
package com.quavavex.service.puffinconfig

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class PuffinConfigServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
) : PuffinConfigService

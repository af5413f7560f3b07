/*
 * Contract for turning a tracking event and its metadata into logging request data.
 */
package com.quavavex.logevent.china

import com.quavavex.logevent.TrackingEvent
import com.quavavex.service.core.ApiRequestData

interface LogEventDataBuilder {
    fun build(event: TrackingEvent, metadata: Map<String, Any?>): ApiRequestData
}

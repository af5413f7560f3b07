/*
 * Assembles the log request data for a tracking event. It starts a request from the injected
 * builder and adds the platform, device id, event name, location and caller metadata, each under a
 * fixed key.
 */
package com.quavavex.logevent.china

import com.quavavex.logevent.TrackingEvent
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.core.ApiRequestData
import com.quavavex.utils.UniqueIdProvider
import javax.inject.Inject

class LogEventDataBuilderImpl @Inject constructor(
    private val apiRequestBuilder: ApiRequestBuilder,
    private val uniqueIdProvider: UniqueIdProvider
) : LogEventDataBuilder {
    /**
     * These key strings become the field names of the built request, so renaming one changes the
     * request's shape.
     */
    companion object {
        const val PLATFORM_ANDROID = "Android"

        const val TRACKING_KEY_DEVICE = "device"
        const val TRACKING_KEY_DEVICE_ID = "deviceId"
        const val TRACKING_KEY_EVENT_NAME = "eventName"
        const val TRACKING_KEY_LOCATION = "location"
        const val TRACKING_KEY_META_DATA = "metadata"
    }

    override fun build(event: TrackingEvent, metadata: Map<String, Any?>): ApiRequestData {
        // The metadata map is put as one value under a single key, not merged into the top level.
        return apiRequestBuilder.beginRequest()
            .put(TRACKING_KEY_DEVICE, PLATFORM_ANDROID)
            .put(TRACKING_KEY_DEVICE_ID, uniqueIdProvider.getDeviceId())
            .put(TRACKING_KEY_EVENT_NAME, event.getEventName())
            .put(TRACKING_KEY_LOCATION, event.getLocation())
            .put(TRACKING_KEY_META_DATA, metadata)
            .build()
    }
}

/*
 * Sends analytics calls to PostHog after handing them to the base platform. The constructor
 * configures and starts the PostHog SDK, and on the Kids platform it runs a one-time
 * anonymous-identity reset guarded by a flag kept in app-scoped storage. Each logging method adds
 * the experiment key and tag fields to the metadata and calls the superclass. It then converts the
 * metadata into a string-keyed map for a PostHog capture or screen call.
 */
package com.quavavex.posthog

import android.content.Context
import com.quavavex.analytics.AnalyticsPlatform
import com.quavavex.analytics.AnalyticsPlatformLogger
import com.quavavex.analytics.BaseAnalyticsPlatform
import com.quavavex.analytics.UserProperties
import com.quavavex.analytics.logging.BaseLoggingMetadata
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.tags.InstrumentationEvent
import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.data.experiment.ExperimentKeyProvider
import com.quavavex.environment.BuildType
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.storage.LocalStorage
import com.quavavex.storage.StorageScope
import com.posthog.PostHog
import com.posthog.android.PostHogAndroid
import com.posthog.android.PostHogAndroidConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Duration
import javax.inject.Inject

class PostHogAnalyticsPlatform @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val experimentKeyProvider: ExperimentKeyProvider,
    private val environment: Environment,
    environmentVars: EnvironmentVars,
    logger: AnalyticsPlatformLogger,
    localStorage: LocalStorage,
) : BaseAnalyticsPlatform(logger) {
    /**
     * The flag is read before setup so that the config can start opted out when a reset is still
     * pending.
     */
    init {
        // Clear PostHog's anonymous identity for Kids Platform so this user starts fresh as anonymous
        val needsKidsIdentityReset = environment.platform is Platform.Kids &&
            !localStorage.getBoolean("posthog_kids_identity_reset", false, StorageScope.App)

        PostHogAndroidConfig(
            environmentVars.postHogApiKey,
            environmentVars.postHogHostUrl,
        ).apply {
            // SDK debug output is on only for debug builds.
            debug = environment.buildType == BuildType.DEBUG
            // keep capture off until the identity reset below has completed
            if (needsKidsIdentityReset) optOut = true
            // setup runs inside apply, so this is the finished config.
            PostHogAndroid.setup(applicationContext, this)
        }

        // The order is needed: reset drops the stored anonymous identity, optIn re-enables the
        // capture that the config disabled, and the flag is saved last. If anything fails before
        // the save, the reset runs again on the next construction.
        if (needsKidsIdentityReset) {
            PostHog.reset()
            PostHog.optIn()
            localStorage.saveBoolean("posthog_kids_identity_reset", true, StorageScope.App)
        }
    }

    /**
     * With a null userId, PostHog is reset to a fresh anonymous identity. Otherwise only non-Kids
     * users are identified; Kids users get no identify call and stay anonymous.
     */
    override fun initUser(properties: UserProperties) {
        super.initUser(properties)
        val userId = properties.userId
        if (userId == null) {
            PostHog.reset()
        } else {
            if (environment.platform !is Platform.Kids) {
                PostHog.identify(
                    distinctId = userId,
                    userProperties =
                        LoggingMetadata().apply {
                            putOrRemove("user_id", userId)
                            // The boolean is stored as text because toProperties carries only
                            // strings and nested metadata.
                            putOrRemove("are_notifications_enabled", properties.areNotificationsEnabled.toString())
                            putOrRemove("experiment_key", properties.experimentKey)
                        },
                )
            }
        }
    }

    /**
     * Read from the SDK on every access, so the value changes after reset or identify.
     */
    override val distinctId: String get() = PostHog.distinctId()

    override fun logImpression(
        surfaceTag: String,
        loggingMetadata: LoggingMetadata,
    ) {
        // The experiment key is added only when the provider returns non-null.
        experimentKeyProvider.get()?.let { loggingMetadata.putOrRemove("experiment_key", it) }
        super.logImpression(surfaceTag, loggingMetadata)
        // The surface tag becomes the screen title, and the metadata becomes its properties.
        PostHog.screen(
            screenTitle = surfaceTag,
            properties = loggingMetadata.toProperties(),
        )
    }

    override fun logComponentImpression(
        loggingTag: String,
        surfaceTag: String,
        loggingMetadata: LoggingMetadata,
    ) {
        experimentKeyProvider.get()?.let { loggingMetadata.putOrRemove("experiment_key", it) }
        // Because the PostHog event name is fixed, the surface and tag travel as properties
        // instead.
        loggingMetadata.putOrRemove("surface_tag", surfaceTag).putOrRemove("tag", loggingTag)
        super.logComponentImpression(loggingTag, surfaceTag, loggingMetadata)
        PostHog.capture(
            "component_impression",
            properties = loggingMetadata.toProperties(),
        )
    }

    override fun logOnClick(
        loggingTag: String,
        surfaceTag: String?,
        loggingMetadata: LoggingMetadata,
    ) {
        experimentKeyProvider.get()?.let { loggingMetadata.putOrRemove("experiment_key", it) }
        loggingMetadata.putOrRemove("surface_tag", surfaceTag).putOrRemove("tag", loggingTag)
        super.logOnClick(loggingTag, surfaceTag, loggingMetadata)
        PostHog.capture(
            "click",
            properties = loggingMetadata.toProperties(),
        )
    }

    override fun logScrubbingEvent(
        loggingTag: String,
        surfaceTag: String?,
        loggingMetadata: LoggingMetadata,
    ) {
        experimentKeyProvider.get()?.let { loggingMetadata.putOrRemove("experiment_key", it) }
        loggingMetadata.putOrRemove("surface_tag", surfaceTag).putOrRemove("tag", loggingTag)
        super.logScrubbingEvent(loggingTag, surfaceTag, loggingMetadata)
        PostHog.capture(
            "scrub",
            properties = loggingMetadata.toProperties(),
        )
    }

    override fun logSearch(
        loggingTag: String,
        surfaceTag: String?,
        loggingMetadata: LoggingMetadata,
    ) {
        experimentKeyProvider.get()?.let { loggingMetadata.putOrRemove("experiment_key", it) }
        loggingMetadata.putOrRemove("surface_tag", surfaceTag).putOrRemove("tag", loggingTag)
        super.logSearch(loggingTag, surfaceTag, loggingMetadata)
        PostHog.capture(
            "search",
            properties = loggingMetadata.toProperties(),
        )
    }

    override fun logTimingEvent(
        event: InstrumentationEvent,
        duration: Duration,
    ) {
        // Fresh metadata is built here. The duration is sent as whole milliseconds, so 1500.9 ms
        // becomes "1500".
        val loggingMetadata =
            LoggingMetadata()
                .putOrRemove("tag", event.tag)
                .putOrRemove("event_duration_in_millis", duration.toMillis().toString())
                .putOrRemove("experiment_key", experimentKeyProvider.get())
        // The superclass receives the event and duration, not this metadata.
        super.logTimingEvent(event, duration)
        PostHog.capture(
            "timing",
            properties = loggingMetadata.toProperties(),
        )
    }

    override fun slowLoadTimingEvent(event: InstrumentationEvent) {
        val loggingMetadata =
            LoggingMetadata()
                .putOrRemove("tag", event.tag)
                .putOrRemove("experiment_key", experimentKeyProvider.get())
        super.slowLoadTimingEvent(event)
        PostHog.capture(
            "slow_load",
            properties = loggingMetadata.toProperties(),
        )
    }

    override fun logEvent(
        event: InstrumentationEvent,
        loggingTag: LoggingTag?,
        metadata: LoggingMetadata,
    ) {
        // Unlike the other capture methods, the PostHog event name is the event's own tag. The tag
        // property is added only when loggingTag is non-null.
        experimentKeyProvider.get()?.let { metadata.putOrRemove("experiment_key", it) }
        loggingTag?.let { metadata.putOrRemove("tag", it.tag) }
        super.logEvent(event, loggingTag, metadata)
        PostHog.capture(event.tag, properties = metadata.toProperties())
    }

    override fun logSystemMessage(
        message: String,
        priorityLevel: AnalyticsPlatform.PriorityLevel,
    ) {
        super.logSystemMessage(message, priorityLevel)
        // The priority is sent by enum name, alongside the raw message text.
        PostHog.capture(
            "system_message",
            properties =
                LoggingMetadata()
                    .putOrRemove("priority_level", priorityLevel.name)
                    .putOrRemove("message", message)
                    .putOrRemove("experiment_key", experimentKeyProvider.get())
                    .toProperties(),
        )
    }

    /**
     * The base platform is flushed first, then the PostHog queue is flushed.
     */
    override fun flush() {
        super.flush()
        PostHog.flush()
    }

    // Keeps string values and nested metadata (converted recursively); other values are skipped
    private fun BaseLoggingMetadata.toProperties(): Map<String, Any> =
        mutableMapOf<String, Any>().apply {
            require(values.all { it is String || it is BaseLoggingMetadata }) {
                "a value in BaseLoggingMetadata is not either string nor inner map!"
            }
            // this@toProperties selects the metadata, because the bare this is the new map. A
            // value {a="x", b={c="y"}} becomes a map with "x" under a and the map {c="y"} under b.
            this@toProperties.forEach { (key, value) ->
                when (value) {
                    is String -> put(key, value)
                    is BaseLoggingMetadata -> put(key, value.toProperties())
                }
            }
        }
}

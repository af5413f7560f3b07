/*
 * Assembles the request body for a speech-to-text task as a map with two entries. The "audio"
 * entry names the RTC channel user whose audio is subscribed to. The "config" entry holds the
 * recognition settings and the data stream that results are sent to. The nested data classes get
 * Moshi-generated adapters, so those map values can be serialized to JSON. Builder keeps the
 * channel and token in fields, audio and config read them when called, and build returns the
 * collected map.
 */
package com.quavavex.service.agora

import com.squareup.moshi.JsonClass

class SpeechToTextRequestParams {
    companion object {
        /**
         * The same value fills both maxIdleTime in the audio entry and connectionTimeout in the
         * config entry, so changing it changes both.
         */
        const val TIMEOUT: Long = 30
        const val LANGUAGE = "en-US"
        const val MODEL = "Model"
        const val SUBSCRIBE_SOURCE = "AGORARTC"
        const val CHANNEL_TYPE = "LIVE_TYPE"
        const val SUBSCRIBE_MODE = "CHANNEL_MODE"
        const val DESTINATIONS = "AgoraRTCDataStream"
        const val FEATURES = "RECOGNIZE"
        const val KEY_AUDIO = "audio"
        const val KEY_CONFIG = "config"
    }

    @JsonClass(generateAdapter = true)
    data class Audio(
        val subscribeSource: String,
        val agoraRtcConfig: AgoraRTCConfig
    )

    @JsonClass(generateAdapter = true)
    data class AgoraRTCConfig(
        val channelName: String,
        val uid: String,
        val token: String,
        val channelType: String,
        val subscribeConfig: SubscribeConfig,
        val maxIdleTime: Long
    )

    @JsonClass(generateAdapter = true)
    data class SubscribeConfig(
        val subscribeMode: String
    )

    @JsonClass(generateAdapter = true)
    data class Config(
        val features: List<String>,
        val recognizeConfig: RecognizeConfig
    )

    @JsonClass(generateAdapter = true)
    data class RecognizeConfig(
        val language: String,
        val model: String,
        val connectionTimeout: Long,
        val output: Output
    )

    /**
     * cloudStorage defaults to null, and Builder never sets it.
     */
    @JsonClass(generateAdapter = true)
    data class Output(
        val destinations: List<String>,
        val agoraRTCDataStream: AgoraRTCDataStream,
        val cloudStorage: List<CloudStorage>? = null
    )

    @JsonClass(generateAdapter = true)
    data class AgoraRTCDataStream(
        val channelName: String,
        val uid: String,
        val token: String
    )

    @JsonClass(generateAdapter = true)
    data class CloudStorage(
        val format: String,
        val storageConfig: StorageConfig
    )

    @JsonClass(generateAdapter = true)
    data class StorageConfig(
        val accessKey: String,
        val secretKey: String,
        val bucket: String,
        val vendor: String,
        val region: String,
        val fileNamePrefix: String
    )

    class Builder {
        // Keyed by KEY_AUDIO and KEY_CONFIG, so each key holds at most one entry; calling audio or
        // config again replaces the earlier value.
        private val params: MutableMap<String, Any> = mutableMapOf()
        private var channel: String = ""
        private var appToken: String = ""

        // Channel and token are used by both the audio and config entries, so call this first.
        fun auth(
            channel: String,
            appToken: String,
        ): Builder {
            this.channel = channel
            this.appToken = appToken
            return this
        }

        fun audio(audioId: String): Builder {
            // audioId becomes the uid of the subscribed user. Channel and token are read at this
            // moment, so a later auth call does not change this entry.
            params[KEY_AUDIO] =
                Audio(
                    SUBSCRIBE_SOURCE,
                    AgoraRTCConfig(
                        channel,
                        audioId,
                        appToken,
                        CHANNEL_TYPE,
                        SubscribeConfig(SUBSCRIBE_MODE),
                        TIMEOUT,
                    ),
                )
            return this
        }

        fun config(streamId: String): Builder {
            // streamId becomes the uid for the output data stream. That stream uses the same
            // channel and token as the audio entry.
            params[KEY_CONFIG] =
                Config(
                    listOf(FEATURES),
                    RecognizeConfig(
                        LANGUAGE,
                        MODEL,
                        TIMEOUT,
                        Output(
                            listOf(DESTINATIONS),
                            AgoraRTCDataStream(
                                channel,
                                streamId,
                                appToken,
                            ),
                        ),
                    ),
                )
            return this
        }

        // Returns the builder's own map, not a copy, so later calls on this builder change a map
        // already handed out. A key is absent if its method was never called.
        fun build(): Map<String, Any> = params
    }
}

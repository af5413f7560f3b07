package com.quavavex.settings.discovery.ielts.util

import android.content.Context
import android.util.Base64
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.ielts.Secret
import com.quavavex.service.ielts.TencentSpeechResult
import com.quavavex.settings.discovery.R
import com.squareup.moshi.Moshi
import java.io.File
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * The client of Tencent's speech recognition (its flash recognition of a recorded file), which writes
 * down a recorded answer. It signs each request with the short-lived credentials that a practice's
 * preparation hands out; the account's app id is the setting R.string.tencent_asr_app_id (empty: no
 * recognition).
 */
class TencentSpeechRecognizer @Inject constructor(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val moshi: Moshi,
) {
    private val client by lazy { OkHttpClient() }

    /** The transcript of [audio] (an AAC recording), or null when it can't be had. */
    suspend fun recognize(audio: File, secret: Secret): String? = withContext(dispatcherProvider.io()) {
        val appId = context.getString(R.string.tencent_asr_app_id).ifEmpty { return@withContext null }
        val params = sortedMapOf(
            "engine_type" to ENGINE_TYPE,
            "secretid" to secret.secretId,
            "timestamp" to (System.currentTimeMillis() / 1000).toString(),
            "token" to secret.token,
            "voice_format" to VOICE_FORMAT,
        )
        val query = params.entries.joinToString("&") { (key, value) -> "$key=$value" }
        val path = "$HOST/asr/flash/v1/$appId?$query"
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(secret.secretKey.toByteArray(), "HmacSHA1")) }
        val signature = Base64.encodeToString(mac.doFinal("POST$path".toByteArray()), Base64.NO_WRAP)
        val request = Request.Builder()
            .url("https://$path")
            .header("Authorization", signature)
            .post(audio.readBytes().toRequestBody())
            .build()
        try {
            client.newCall(request).execute().use { response ->
                val result = response.body?.string()?.let(moshi.adapter(TencentSpeechResult::class.java)::fromJson)
                if (result?.code != 0) Timber.w("speech recognition failed: ${result?.code} ${result?.message}")
                result?.takeIf { it.code == 0 }?.flashResult?.joinToString(" ") { it.text }
            }
        } catch (e: Exception) {
            Timber.w(e, "speech recognition failed")
            null
        }
    }

    private companion object {
        const val HOST = "asr.cloud.tencent.com"
        const val ENGINE_TYPE = "16k_en"
        const val VOICE_FORMAT = "m4a"
    }
}

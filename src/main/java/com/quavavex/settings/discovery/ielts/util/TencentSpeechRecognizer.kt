package com.quavavex.settings.discovery.ielts.util

import android.content.Context
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.squareup.moshi.Moshi
import javax.inject.Inject

/**
 * The client of Tencent's speech recognition, which writes down a recorded answer. No screen asks it
 * for a transcript yet (the preparation's credentials carry no Tencent app id).
 */
class TencentSpeechRecognizer @Inject constructor(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val moshi: Moshi,
)

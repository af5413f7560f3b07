/*
 * Records microphone audio into a file and observes a lifecycle.
 */
package com.quavavex.subfeature.aiassessment

import androidx.lifecycle.DefaultLifecycleObserver

import java.io.File

internal interface AudioRecorder : DefaultLifecycleObserver {
    fun start(outputFile: File)
    fun stop()
}

/*
 * Records microphone audio as AAC in an MPEG-4 file, using one MediaRecorder at a time. Calling
 * start replaces any running recording, and a lifecycle destroy event stops it, which releases the
 * microphone.
 */
package com.quavavex.subfeature.aiassessment

import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import android.media.MediaRecorder
import android.os.Build

import androidx.annotation.RequiresPermission
import androidx.lifecycle.LifecycleOwner

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

internal class AudioRecorderImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : AudioRecorder {
    private var recorder: MediaRecorder? = null

    private fun createRecorder(): MediaRecorder =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            @Suppress("DEPRECATION") MediaRecorder()
        }

    @RequiresPermission(RECORD_AUDIO)
    override fun start(outputFile: File) {
        // Ends any earlier recording before a new one claims the microphone.
        stop()
        recorder = createRecorder().apply {
            try {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(outputFile.absolutePath)

                prepare()
                start()
            } catch (e: Exception) {
                // The field is assigned only after apply completes. On failure, the half-built
                // recorder is released here and the field stays null.
                release()
                throw e
            }
        }
    }

    override fun stop() {
        recorder?.stop()
        recorder?.release()
        recorder = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stop()
        super.onDestroy(owner)
    }
}

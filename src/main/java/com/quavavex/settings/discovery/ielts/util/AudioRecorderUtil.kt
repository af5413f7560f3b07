package com.quavavex.settings.discovery.ielts.util

import android.content.Context
import android.media.MediaRecorder
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/** Records the student's spoken answer into one file of the app's cache, replaced by each recording. */
class AudioRecorderUtil @Inject constructor(
    private val context: Context,
) {
    private var recorder: MediaRecorder? = null
    private val file: File get() = File(context.cacheDir, FILE_NAME)

    /** Returns false when the microphone can't be opened. */
    fun start(): Boolean {
        stop()
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder()
        return try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
            recorder = mediaRecorder
            true
        } catch (e: Exception) {
            Timber.e(e, "recording failed to start")
            mediaRecorder.release()
            false
        }
    }

    /** The recording, or null when none was running. */
    fun stop(): File? {
        val mediaRecorder = recorder ?: return null
        recorder = null
        return try {
            mediaRecorder.stop()
            file
        } catch (e: RuntimeException) {
            Timber.e(e, "recording failed to stop")
            null
        } finally {
            mediaRecorder.release()
        }
    }

    private companion object {
        const val FILE_NAME = "ielts_answer.m4a"
    }
}

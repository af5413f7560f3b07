/*
 * Records the microphone to an MPEG-4/AAC file through one MediaRecorder kept in recorder. start
 * releases any earlier recorder and starts a new one. stop takes the recorder out of the field,
 * stops it and always releases it. release discards a recorder without stopping it.
 */
package com.quavavex.videoplayback

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * Records the microphone into a file, one recording at a time.
 */
interface AudioRecorder {
    fun start(outputFile: File)

    /** True when a recording was under way and was written out whole. */
    fun stop(): Boolean

    fun release()
}

class AudioRecorderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) : AudioRecorder {
    private var recorder: MediaRecorder? = null

    override fun start(outputFile: File) {
        release()
        recorder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else @Suppress("DEPRECATION") MediaRecorder()).apply {
            // Inside apply, release() and start() resolve to the new MediaRecorder, not to this
            // class. On a failure that recorder is released and the exception is rethrown, so
            // recorder stays null from the release() above.
            try {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(outputFile.absolutePath)
                prepare()
                start()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
    }

    override fun stop(): Boolean {
        val current = recorder ?: return false
        // Clearing the field before stopping means a second stop() returns false, even if this one
        // throws.
        recorder = null
        return try {
            current.stop()
            true
        } catch (e: RuntimeException) {
            // stop() throws when nothing usable was recorded, e.g. right after start().
            Timber.w(e, "Recording stopped without data")
            false
        } finally {
            current.release()
        }
    }

    override fun release() {
        recorder?.release()
        recorder = null
    }
}

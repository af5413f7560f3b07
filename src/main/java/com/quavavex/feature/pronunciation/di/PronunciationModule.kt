package com.quavavex.feature.pronunciation.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Named

@Module
internal abstract class PronunciationModule {

    companion object {
        @Provides
        @Named("speakOutLoudAudioRecordFile")
        @JvmName("provideAudioRecordingFile\$pronunciation")
        internal fun provideAudioRecordingFile(@ApplicationContext context: Context): File {
            // One fixed file in the cache dir: each new recording overwrites the last one.
            return File(context.cacheDir, "speak_out_loud_audio_record.mp4")
        }
    }
}

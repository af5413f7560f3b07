/*
 * Hilt module for the assessment feature. It binds the two observer factory interfaces to their
 * implementation factories, and it provides one File, qualified by name, for the assessment audio
 * recording.
 */
package com.quavavex.subfeature.aiassessment.di

import android.content.Context
import com.quavavex.subfeature.aiassessment.AiTranscriptionObserver
import com.quavavex.subfeature.aiassessment.AiTranscriptionObserverImpl
import com.quavavex.subfeature.aiassessment.WsAssessmentObserver
import com.quavavex.subfeature.aiassessment.WsAssessmentObserverImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Named

@Module
internal abstract class NewAssessmentModule {

    @Binds
    internal abstract fun bindAiTranscriptionObserverFactory(impl: AiTranscriptionObserverImpl.Factory): AiTranscriptionObserver.Factory

    @Binds
    internal abstract fun bindWsAssessmentObserver(impl: WsAssessmentObserverImpl.Factory): WsAssessmentObserver.Factory

    companion object {
        @Provides
        @Named("assessmentAudioRecordFile")
        @JvmName("provideAudioRecordingFile\$ai_assessment")
        internal fun provideAudioRecordingFile(@ApplicationContext context: Context): File {
            // Every call returns the same path under cacheDir, so every injection site shares one
            // recording file, which the system may clear when storage runs low.
            return File(context.cacheDir, "assessment_audio_record.mp4")
        }
    }
}

package com.quavavex.camaichat

/**
 * Where the student's spoken answer stands: nothing recorded, recording, being turned into text,
 * or written out and waiting for the student to send or clear it.
 */
sealed interface AudioRecordingState {
    data object None : AudioRecordingState
    data object Recording : AudioRecordingState
    data object Transcribing : AudioRecordingState
    data object InReview : AudioRecordingState
}

package com.quavavex.uicomponent

/**
 * What a microphone button shows: idle, recording, or transcribing what was recorded.
 */
sealed interface MicState {
    data object None : MicState
    data object Recording : MicState
    data object Transcribing : MicState
}

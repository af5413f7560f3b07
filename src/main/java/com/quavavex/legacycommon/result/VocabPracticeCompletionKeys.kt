package com.quavavex.legacycommon.result

/**
 * Keys for the vocab practice completion result.
 */
object VocabPracticeCompletionKeys {
    /**
     * The sender and the listener must use this exact string to reach each other.
     */
    const val REQUEST_KEY = "vocab_practice_complete"
    const val DISMISS_PRACTICE_KEY = "dismiss_practice"
}

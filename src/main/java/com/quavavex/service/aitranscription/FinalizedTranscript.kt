package com.quavavex.service.aitranscription

/**
 * Sent once the server has stored the whole answer under [submissionId].
 */
data class FinalizedTranscript(val submissionId: String)

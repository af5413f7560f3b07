package com.quavavex.service.aitranscription

/**
 * The text transcribed so far; null when the server's message carried none.
 */
data class Transcript(val response: String?)

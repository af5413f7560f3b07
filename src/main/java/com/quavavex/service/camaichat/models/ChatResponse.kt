package com.quavavex.service.camaichat.models

/**
 * Sealed, so a when over responses must cover every subtype.
 */
sealed interface ChatResponse

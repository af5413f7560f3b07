package com.quavavex.domain.user

import com.quavavex.data.core.ErrorResponse
import com.quavavex.legacycommon.QuavavexClient

/**
 * The legacy client's error in the form the data layer's results carry.
 */
fun QuavavexClient.Error.toErrorResponse(): ErrorResponse =
    ErrorResponse(
        devMessage = null,
        status = null,
        data = null,
        detail = null,
        type = null,
        error = errorType,
        errorText = message,
        errorCode = errorCode,
    )

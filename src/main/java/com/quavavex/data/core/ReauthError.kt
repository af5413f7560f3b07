/*
 * Detects API error results signalling that the caller must reauthenticate.
 */
package com.quavavex.data.core

const val REAUTH_REQUIRED_ERROR_CODE = "reauthRequired"

fun Result<*>.isReauthRequired(): Boolean =
    this is Result.ApiError && code == 409 && error?.errorCode == REAUTH_REQUIRED_ERROR_CODE

/*
 * Sharing visibility flag, mutable in place, together with an immutable jwt string.
 */
package com.quavavex.settings.discovery.studyreport

data class SharingUiState(var show: Boolean, val jwt: String)

/*
 * Taps on the updated-terms screen; accepting carries the latest user-agreement and privacy-policy
 * template versions, major and minor.
 */
package com.quavavex.featuredump.viewmodel

sealed class UpdateLegalDocEvent {
    object LogoutClicked : UpdateLegalDocEvent()
    data class AcceptClicked(
        val latestUaTemplateVersion: Int,
        val latestUaTemplateMinorVersion: Int,
        val latestPpTemplateVersion: Int,
        val latestPpTemplateMinorVersion: Int
    ) : UpdateLegalDocEvent()
}

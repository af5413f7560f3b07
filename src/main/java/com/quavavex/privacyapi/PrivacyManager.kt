/*
 * A contract for deciding whether the privacy prompt is needed, plus string constants for a
 * privacy action and its accept and cancel values.
 */
package com.quavavex.privacyapi

interface PrivacyManager {
    fun needPopPrivacy(): Boolean

    companion object {
        const val PRIVACY_ACTION = "privacy_action"
        const val PRIVACY_ACTION_ACCEPT = "privacy_action_accept"
        const val PRIVACY_ACTION_CANCEL = "privacy_action_cancel"
    }
}

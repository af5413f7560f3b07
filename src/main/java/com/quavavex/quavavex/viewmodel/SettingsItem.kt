/*
 * Defines the fixed set of rows a settings screen can show. Each row is a singleton that carries
 * only the string resource used as its label. Because the class is sealed, a when over it can
 * cover every row without an else branch.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.R

sealed class SettingsItem {
    /**
     * An Android string resource id, not text, so it must be resolved through resources before
     * display.
     */
    abstract val stringId: Int

    object Messages : SettingsItem() {
        override val stringId: Int
            get() = R.string.messages
    }

    /**
     * Labeled as notifications, which keeps it separate from the Messages row.
     */
    object IterableMessages : SettingsItem() {
        override val stringId: Int
            get() = R.string.notifications
    }

    object ChatHistory : SettingsItem() {
        override val stringId: Int
            get() = R.string.lesson_history
    }

    object Support : SettingsItem() {
        override val stringId: Int
            get() = R.string.help
    }

    /**
     * Labeled as free minutes; EnterReferral is the separate row for entering a code.
     */
    object Referral : SettingsItem() {
        override val stringId: Int
            get() = R.string.free_minutes
    }

    object EnterReferral : SettingsItem() {
        override val stringId: Int
            get() = R.string.referral_code
    }

    object FavoriteTutors : SettingsItem() {
        override val stringId: Int
            get() = R.string.favorite_tutors
    }

    object Reservations : SettingsItem() {
        override val stringId: Int
            get() = R.string.reservations
    }

    object Subscription : SettingsItem() {
        override val stringId: Int
            get() = R.string.my_subscription
    }

    object Subscribe : SettingsItem() {
        override val stringId: Int
            get() = R.string.subscribe
    }

    object RateQuavavex : SettingsItem() {
        override val stringId: Int
            get() = R.string.rate_quavavex
    }

    object EditAccount : SettingsItem() {
        override val stringId: Int
            get() = R.string.edit_account
    }

    object DeleteAccount : SettingsItem() {
        override val stringId: Int
            get() = R.string.delete_account
    }

    object Logout : SettingsItem() {
        override val stringId: Int
            get() = R.string.log_out
    }
}

/*
 * Logs each received chat at debug level, including its string form.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Chat
import timber.log.Timber

internal object ChatLogger : (Chat) -> Unit {
    override fun invoke(chat: Chat) {
        Timber.d("Got chat! $chat")
    }
}

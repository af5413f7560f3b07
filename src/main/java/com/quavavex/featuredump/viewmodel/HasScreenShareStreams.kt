/*
 * True only when the chat has a non-null, non-empty screen share stream id list.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Chat

internal object HasScreenShareStreams : (Chat) -> Boolean {

    override fun invoke(it: Chat): Boolean = !it.screenshareStreamIds.isNullOrEmpty()
}

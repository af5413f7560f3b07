package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Chat

/** Returns the screen share stream ids of the given chat. */
internal object ScreenShareStreamIds : (Chat) -> List<String>? {
    /**
     * May return null; no empty-list default is applied here.
     */
    override fun invoke(it: Chat): List<String>? = it.screenshareStreamIds
}

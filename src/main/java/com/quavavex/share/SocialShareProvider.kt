package com.quavavex.share

/**
 * The cards and the share targets of this build.
 */
interface SocialShareProvider {
    fun shareItems(): List<ShareItem>

    val enableMiniAppSharing: Boolean

    fun shareTargets(): List<ShareTarget>
}

/*
 * Lists emoji reactions as logging tags, each constant supplying its string as the tag property of
 * LoggingTag.
 */
package com.quavavex.classroom.emoji

import com.quavavex.analytics.tags.LoggingTag

enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    EMOJI_HEART("emoji_sparkleHeart"),
    EMOJI_LIGHT_BULB("emoji_lightBulb"),
    EMOJI_PARTY_POPPER("emoji_partyPopper"),
    EMOJI_JOY("emoji_joy"),
    EMOJI_MOUTH_OPEN("emoji_mouthOpen"),
    EMOJI_THINKING_FACE("emoji_thinkingFace"),
    EMOJI_CRY("emoji_cry"),
    /**
     * In the clap, thumbs-up and thumbs-down groups the third constant has the bare tag with no
     * suffix, so a constant's number does not follow its suffix order. Only the tag string, not
     * the constant name, is what the tag property exposes.
     */
    EMOJI_CLAP_1("emoji_clap_1f3fb"),
    EMOJI_CLAP_2("emoji_clap_1f3fc"),
    EMOJI_CLAP_3("emoji_clap"),
    EMOJI_CLAP_4("emoji_clap_1f3fd"),
    EMOJI_CLAP_5("emoji_clap_1f3fe"),
    EMOJI_CLAP_6("emoji_clap_1f3ff"),
    EMOJI_THUMB_UP_1("emoji_thumbsUp_1f3fb"),
    EMOJI_THUMB_UP_2("emoji_thumbsUp_1f3fc"),
    EMOJI_THUMB_UP_3("emoji_thumbsUp"),
    EMOJI_THUMB_UP_4("emoji_thumbsUp_1f3fd"),
    EMOJI_THUMB_UP_5("emoji_thumbsUp_1f3fe"),
    EMOJI_THUMB_UP_6("emoji_thumbsUp_1f3ff"),
    EMOJI_THUMB_DOWN_1("emoji_thumbsDown_1f3fb"),
    EMOJI_THUMB_DOWN_2("emoji_thumbsDown_1f3fc"),
    EMOJI_THUMB_DOWN_3("emoji_thumbsDown"),
    EMOJI_THUMB_DOWN_4("emoji_thumbsDown_1f3fd"),
    EMOJI_THUMB_DOWN_5("emoji_thumbsDown_1f3fe"),
    EMOJI_THUMB_DOWN_6("emoji_thumbsDown_1f3ff"),
}

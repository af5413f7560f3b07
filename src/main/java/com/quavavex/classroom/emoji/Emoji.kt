/*
 * Defines the emoji the student can send and the skin tones that three of them come in. Each
 * skinned kind appears once per tone with the same text and sort value, and EmojiProvider filters
 * the entries by the chosen tone, so the picker shows each kind once. EmojiUiState pairs a sent
 * emoji with its sender's name and whether the student sent it.
 */
package com.quavavex.classroom.emoji

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.ui.graphics.Color
import com.quavavex.common.R

/** A skin tone that the skinned emoji (clap, thumbs up and down) take; Type3 is the plain yellow one. */
enum class Skin(val color: Color) {
    /**
     * A skinned emoji links to one of these entries, and EmojiProvider matches by entry, not by
     * colour.
     */
    Type1(Color(0xFFF7DECE)),
    Type2(Color(0xFFF3D2A2)),
    Type3(Color(0xFFFFC83D)),
    Type4(Color(0xFFD5AB88)),
    Type5(Color(0xFFAF7E57)),
    Type6(Color(0xFF7C533E)),
}

/**
 * An emoji that the student can send in the lesson: its picture in the picker, its animation in
 * the classroom and the tag it is logged with.
 */
enum class Emoji(
    val text: String,
    @DrawableRes val imgRes: Int,
    @RawRes val animationRes: Int,
    val sort: Int,
    val skin: Skin?,
    val loggingTag: LoggingTags,
) {
    /**
     * Emoji without a skin have a null skin and distinct sort values 0 to 6, so the picker offers
     * each of them whatever tone is chosen.
     */
    HEART("Sparkling heart", R.drawable.classroom_emoji_heart, R.raw.classroom_emoji_heart, 0, null, LoggingTags.EMOJI_HEART),
    LIGHT_BULB("Light bulb", R.drawable.classroom_emoji_light_bulb, R.raw.classroom_emoji_light_bulb, 1, null, LoggingTags.EMOJI_LIGHT_BULB),
    PARTY_POPPER("Party popper", R.drawable.classroom_emoji_party_popper, R.raw.classroom_emoji_party_popper, 2, null, LoggingTags.EMOJI_PARTY_POPPER),
    JOY("Face with tears of joy", R.drawable.classroom_emoji_joy, R.raw.classroom_emoji_joy, 3, null, LoggingTags.EMOJI_JOY),
    MOUTH_OPEN("Face with open mouth", R.drawable.classroom_emoji_mouth_open, R.raw.classroom_emoji_mouth_open, 4, null, LoggingTags.EMOJI_MOUTH_OPEN),
    THINKING_FACE("Thinking face", R.drawable.classroom_emoji_thinking_face, R.raw.classroom_emoji_thinking_face, 5, null, LoggingTags.EMOJI_THINKING_FACE),
    CRY("Crying face", R.drawable.classroom_emoji_cry, R.raw.classroom_emoji_cry, 6, null, LoggingTags.EMOJI_CRY),
    /**
     * The six clapping-hands entries share the text and sort value 7 and differ only in drawable,
     * animation, tone and logging tag, so the logs tell the tones apart.
     */
    CLAP_1("Clapping hands", R.drawable.classroom_emoji_clap_1, R.raw.classroom_emoji_clap_1, 7, Skin.Type1, LoggingTags.EMOJI_CLAP_1),
    CLAP_2("Clapping hands", R.drawable.classroom_emoji_clap_2, R.raw.classroom_emoji_clap_2, 7, Skin.Type2, LoggingTags.EMOJI_CLAP_2),
    CLAP_3("Clapping hands", R.drawable.classroom_emoji_clap_3, R.raw.classroom_emoji_clap_3, 7, Skin.Type3, LoggingTags.EMOJI_CLAP_3),
    CLAP_4("Clapping hands", R.drawable.classroom_emoji_clap_4, R.raw.classroom_emoji_clap_4, 7, Skin.Type4, LoggingTags.EMOJI_CLAP_4),
    CLAP_5("Clapping hands", R.drawable.classroom_emoji_clap_5, R.raw.classroom_emoji_clap_5, 7, Skin.Type5, LoggingTags.EMOJI_CLAP_5),
    CLAP_6("Clapping hands", R.drawable.classroom_emoji_clap_6, R.raw.classroom_emoji_clap_6, 7, Skin.Type6, LoggingTags.EMOJI_CLAP_6),
    /**
     * Thumbs up repeats the same six-tone pattern with sort value 8.
     */
    THUMB_UP_1("Thumbs up", R.drawable.classroom_emoji_thumb_up_1, R.raw.classroom_emoji_thumb_up_1, 8, Skin.Type1, LoggingTags.EMOJI_THUMB_UP_1),
    THUMB_UP_2("Thumbs up", R.drawable.classroom_emoji_thumb_up_2, R.raw.classroom_emoji_thumb_up_2, 8, Skin.Type2, LoggingTags.EMOJI_THUMB_UP_2),
    THUMB_UP_3("Thumbs up", R.drawable.classroom_emoji_thumb_up_3, R.raw.classroom_emoji_thumb_up_3, 8, Skin.Type3, LoggingTags.EMOJI_THUMB_UP_3),
    THUMB_UP_4("Thumbs up", R.drawable.classroom_emoji_thumb_up_4, R.raw.classroom_emoji_thumb_up_4, 8, Skin.Type4, LoggingTags.EMOJI_THUMB_UP_4),
    THUMB_UP_5("Thumbs up", R.drawable.classroom_emoji_thumb_up_5, R.raw.classroom_emoji_thumb_up_5, 8, Skin.Type5, LoggingTags.EMOJI_THUMB_UP_5),
    THUMB_UP_6("Thumbs up", R.drawable.classroom_emoji_thumb_up_6, R.raw.classroom_emoji_thumb_up_6, 8, Skin.Type6, LoggingTags.EMOJI_THUMB_UP_6),
    /**
     * Thumbs down does the same with sort value 9, the last in the list.
     */
    THUMB_DOWN_1("Thumbs down", R.drawable.classroom_emoji_thumb_down_1, R.raw.classroom_emoji_thumb_down_1, 9, Skin.Type1, LoggingTags.EMOJI_THUMB_DOWN_1),
    THUMB_DOWN_2("Thumbs down", R.drawable.classroom_emoji_thumb_down_2, R.raw.classroom_emoji_thumb_down_2, 9, Skin.Type2, LoggingTags.EMOJI_THUMB_DOWN_2),
    THUMB_DOWN_3("Thumbs down", R.drawable.classroom_emoji_thumb_down_3, R.raw.classroom_emoji_thumb_down_3, 9, Skin.Type3, LoggingTags.EMOJI_THUMB_DOWN_3),
    THUMB_DOWN_4("Thumbs down", R.drawable.classroom_emoji_thumb_down_4, R.raw.classroom_emoji_thumb_down_4, 9, Skin.Type4, LoggingTags.EMOJI_THUMB_DOWN_4),
    THUMB_DOWN_5("Thumbs down", R.drawable.classroom_emoji_thumb_down_5, R.raw.classroom_emoji_thumb_down_5, 9, Skin.Type5, LoggingTags.EMOJI_THUMB_DOWN_5),
    /**
     * Adding a tone to Skin needs a matching clap, thumbs-up and thumbs-down entry, or the picker
     * lacks those kinds for the new tone.
     */
    THUMB_DOWN_6("Thumbs down", R.drawable.classroom_emoji_thumb_down_6, R.raw.classroom_emoji_thumb_down_6, 9, Skin.Type6, LoggingTags.EMOJI_THUMB_DOWN_6),
}

/** The emoji that the picker offers: every emoji without a skin, and the skinned ones in the chosen skin. */
object EmojiProvider {
    /**
     * Filtering keeps declaration order, which here already ascends by sort; for Skin.Type2 the
     * result is the seven skinless emoji followed by CLAP_2, THUMB_UP_2 and THUMB_DOWN_2, ten in
     * all.
     */
    fun emojiPickerList(skin: Skin): List<Emoji> = Emoji.entries.filter { it.skin == null || it.skin == skin }
}

/** One emoji that someone sent, floating up over the classroom. */
data class EmojiUiState(
    val emoji: Emoji,
    val userName: String,
    val isMine: Boolean,
)

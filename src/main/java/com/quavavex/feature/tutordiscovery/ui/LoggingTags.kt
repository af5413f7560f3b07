/*
 * Each constant's tag is the lowercase form of its own name, and the LoggingTag interface exposes
 * it as the tag property.
 */
package com.quavavex.feature.tutordiscovery.ui

import com.quavavex.analytics.tags.LoggingTag

/**
 * The buttons, cards and lists of tutor discovery, as their events are logged.
 */
enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    /**
     * The tag is a separate string argument, so renaming a constant leaves the tag it exposes
     * unchanged. Editing the string changes the tag even though the constant keeps its name.
     */
    CALL_BUTTON("call_button"),
    CALL_NOW_BUTTON("call_now_button"),
    CLEAR_FILTERS_BUTTON("clear_filters_button"),
    END_OF_PAGE("end_of_page"),
    FAVORITE_BUTTON("favorite_button"),
    FILTER_BADGE("filter_badge"),
    FILTER_BUTTON("filter_button"),
    LIST_SCROLL("list_scroll"),
    MESSAGE_BUTTON("message_button"),
    PROFILE_BUTTON("profile_button"),
    REFRESH_BUTTON("refresh_button"),
    SCHEDULE_BUTTON("schedule_button"),
    TUTOR_CARD("tutor_card"),
    TUTOR_LIST_ITEM("tutor_list_item"),
    TUTOR_LIST_ITEM_BOOKMARK_TUTOR_BUTTON("tutor_list_item_bookmark_tutor_button"),
    TUTOR_LIST_ITEM_BOOK_LESSON_BUTTON("tutor_list_item_book_lesson_button"),
    TUTOR_LIST_ITEM_PROFILE_ARROW_BUTTON("tutor_list_item_profile_arrow_button"),
    TUTOR_LIST_ITEM_PROFILE_CARD("tutor_list_item_profile_card"),
    TUTOR_LIST_ITEM_SEE_PROFILE_BUTTON("tutor_list_item_see_profile_button"),
    TUTOR_LIST_SEARCH("tutor_list_search"),
    TUTOR_PROFILE_CARD("tutor_profile_card"),
    TUTOR_PROFILE_VIDEO_PLAY("tutor_profile_video_play"),
    VIEW_FAVORITES_BUTTON("view_favorites_button"),
}

/*
 * Lists the analytics events of the home feature, each bound to the tag string that identifies it.
 * They cover app start timing and the learning target suggestion, completion and celebration
 * flows.
 */
package com.quavavex.feature.home

import com.quavavex.analytics.tags.InstrumentationEvent

/**
 * Each tag is the constant name in lowercase, so TTI_APP carries tti_app. The InstrumentationEvent
 * contract exposes the tag, not the enum name, so a constant can be renamed while its tag stays
 * the same.
 */
enum class InstrumentationEvents(override val tag: String) : InstrumentationEvent {
    TTI_APP("tti_app"),
    LEARNING_TARGETS_SUGGESTED_CARD_VIEWED("learning_targets_suggested_card_viewed"),
    LEARNING_TARGETS_SUGGESTIONS_ACCEPTED("learning_targets_suggestions_accepted"),
    /**
     * Failure events sit beside their success counterparts, such as ACCEPTED with ACCEPT_FAILED
     * and MARK_COMPLETE_CONFIRMED with MARK_COMPLETE_FAILED, so both outcomes of one action can be
     * counted.
     */
    LEARNING_TARGETS_SUGGESTIONS_ACCEPT_FAILED("learning_targets_suggestions_accept_failed"),
    LEARNING_TARGETS_SUGGESTIONS_MODIFY_TAPPED("learning_targets_suggestions_modify_tapped"),
    LEARNING_TARGETS_SUGGESTIONS_MODIFIED("learning_targets_suggestions_modified"),
    LEARNING_TARGETS_SUGGESTIONS_TRANSLATE_TAPPED("learning_targets_suggestions_translate_tapped"),
    LEARNING_TARGETS_SUGGESTED_LEARN_MORE_TAPPED("learning_targets_suggested_learn_more_tapped"),
    LEARNING_TARGETS_MARK_COMPLETE_TAPPED("learning_targets_mark_complete_tapped"),
    LEARNING_TARGETS_MARK_COMPLETE_CONFIRMED("learning_targets_mark_complete_confirmed"),
    LEARNING_TARGETS_MARK_COMPLETE_DISMISSED("learning_targets_mark_complete_dismissed"),
    LEARNING_TARGETS_MARK_COMPLETE_FAILED("learning_targets_mark_complete_failed"),
    LEARNING_TARGETS_VIEW_COMPLETED_TAPPED("learning_targets_view_completed_tapped"),
    LEARNING_TARGETS_CELEBRATION_SET_NEW_TAPPED("learning_targets_celebration_set_new_tapped"),
    LEARNING_TARGETS_CELEBRATION_NOT_NOW_TAPPED("learning_targets_celebration_not_now_tapped"),
}

/*
 * Defines the fixed set of learn tab cards. Each subclass fixes an icon and a text resource, so
 * the caller supplies only the tap action.
 */
package com.quavavex.feature.learn.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavavex.common.R as CommonR
import com.quavavex.feature.learn.R

/**
 * A card of the learn tab: its icon, its text and what a tap does.
 */
sealed class LearnItem(
    @DrawableRes val iconResId: Int,
    @StringRes val textResId: Int,
    val onClick: () -> Unit,
) {
    /**
     * Each subtype is a plain class, not a data class, so two cards compare by identity even when
     * they share the same resources and action.
     */
    class PrivateLesson(onClick: () -> Unit) :
        LearnItem(R.drawable.ic_learn_private_lesson, CommonR.string.take_a_private_lesson, onClick)

    class Groups(onClick: () -> Unit) :
        LearnItem(R.drawable.ic_learn_groups, CommonR.string.learn_in_small_groups, onClick)

    class Courses(onClick: () -> Unit) :
        LearnItem(R.drawable.ic_learn_courses, CommonR.string.explore_courses, onClick)

    class PracticeConversation(onClick: () -> Unit) :
        LearnItem(R.drawable.ic_learn_practice_conversation, CommonR.string.have_a_conversation, onClick)

    class Vocabulary(onClick: () -> Unit) :
        LearnItem(R.drawable.ic_learn_vocab, CommonR.string.review_vocabulary, onClick)

    class TestSkills(onClick: () -> Unit) :
        LearnItem(R.drawable.ic_learn_test_skills, CommonR.string.check_your_skills, onClick)

    /**
     * This icon and Pronunciation's come from other modules' resources, while every text comes
     * from the common module.
     */
    class Grammar(onClick: () -> Unit) :
        LearnItem(com.quavavex.feature.camai.R.drawable.ic_grammar, CommonR.string.improve_grammar, onClick)

    class Pronunciation(onClick: () -> Unit) :
        LearnItem(com.quavavex.uicomponent.R.drawable.ic_pronunciation, CommonR.string.practice_pronunciation, onClick)
}

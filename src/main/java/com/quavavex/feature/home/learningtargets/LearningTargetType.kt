package com.quavavex.feature.home.learningtargets

/**
 * Kind of learning targets state.
 * - EMPTY: No learning targets set
 * - SUGGESTED: AI-suggested targets
 * - ACTIVE: Saved learning targets
 */
enum class LearningTargetType { EMPTY, SUGGESTED, ACTIVE }

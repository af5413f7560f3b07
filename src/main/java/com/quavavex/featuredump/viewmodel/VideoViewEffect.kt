package com.quavavex.featuredump.viewmodel

sealed class VideoViewEffect {
    /**
     * The lesson had a lesson plan: show the completed-lesson chat screen instead.
     */
    object ShowCompletedLessonFragment : VideoViewEffect()
}

package com.quavavex.classroom.postclassroom

/** Where the study buddies screen after a lesson goes: on with the after-lesson prompts. */
data class PostLessonStudyBuddiesRouter(
    val onDone: () -> Unit,
)

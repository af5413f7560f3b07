package com.quavavex.classroom.classroom

import android.view.View

/** The screen that someone shares in the lesson, as the session receives it. */
data class ScreenshareUpdate(val screenshareView: View?)

/*
 * Builds the NavDirections for the video-view action, carrying a title and two JSON strings as
 * arguments. The private constructor leaves the companion factory as the only way to get them.
 */
package com.quavavex.featuredump.courses

import android.os.Bundle

import androidx.navigation.NavDirections

import com.quavavex.featuredump.R

class LessonPlanDetailsFragmentDirections private constructor() {
    private data class ActionToVideoView(
        val title: String,
        val tutorJson: String,
        val chatJson: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_video_view

        /**
         * A new Bundle is built on each read, and its keys must match the argument names the
         * destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("tutorJson", this.tutorJson)
                result.putString("chatJson", this.chatJson)
                return result
            }
    }

    companion object {
        fun actionToVideoView(
            title: String,
            tutorJson: String,
            chatJson: String,
        ): NavDirections = ActionToVideoView(title, tutorJson, chatJson)
    }
}

/*
 * Builds the request sheet's navigation arguments from a bundle or from a SavedStateHandle. The
 * two paths differ for missing times: Bundle.getLong yields 0 for an absent key, so fromBundle
 * turns a missing start or end into the epoch. fromSavedStateHandle instead fails on a missing
 * start or end. entryPoint is nullable in both paths.
 */
package com.quavavex.lessonv2.schedule.privatelessonrequest

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments of the private lesson request: the tutor, the free window that was chosen
 * (epoch millis) and where the request was started from, if known.
 */
data class PrivateLessonRequestDialogFragmentArgs(
    val tutorId: String,
    val startAtInMillis: Long,
    val entryPoint: String? = null,
    val endAtInMillis: Long,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivateLessonRequestDialogFragmentArgs {
            bundle.classLoader = PrivateLessonRequestDialogFragmentArgs::class.java.classLoader
            // Named arguments are used because entryPoint sits between the two times in the
            // constructor.
            return PrivateLessonRequestDialogFragmentArgs(
                tutorId = requireNotNull(bundle.getString("tutorId")) { "Argument \"tutorId\" is missing" },
                startAtInMillis = bundle.getLong("startAtInMillis"),
                entryPoint = bundle.getString("entryPoint"),
                endAtInMillis = bundle.getLong("endAtInMillis"),
            )
        }

        /**
         * This is the path PrivateLessonRequestViewModel uses, so a missing tutorId or a missing
         * time throws while that view model is being built.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrivateLessonRequestDialogFragmentArgs =
            PrivateLessonRequestDialogFragmentArgs(
                tutorId = requireNotNull(savedStateHandle.get<String>("tutorId")) { "Argument \"tutorId\" is missing" },
                startAtInMillis = requireNotNull(savedStateHandle.get<Long>("startAtInMillis")) {
                    "Argument \"startAtInMillis\" is missing"
                },
                entryPoint = savedStateHandle["entryPoint"],
                endAtInMillis = requireNotNull(savedStateHandle.get<Long>("endAtInMillis")) {
                    "Argument \"endAtInMillis\" is missing"
                },
            )
    }
}

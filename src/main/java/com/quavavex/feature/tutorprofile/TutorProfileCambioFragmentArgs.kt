package com.quavavex.feature.tutorprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The tutor whose profile opens: an object id or a user link, as the deep link's tutorId carries it.
 */
public data class TutorProfileCambioFragmentArgs(
  public val tutorId: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TutorProfileCambioFragmentArgs = TutorProfileCambioFragmentArgs(
      requireNotNull(bundle.getString("tutorId")) { "Argument \"tutorId\" is missing" },
    )

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TutorProfileCambioFragmentArgs =
        TutorProfileCambioFragmentArgs(
          requireNotNull(savedStateHandle.get<String>("tutorId")) { "Argument \"tutorId\" is missing" },
        )
  }
}

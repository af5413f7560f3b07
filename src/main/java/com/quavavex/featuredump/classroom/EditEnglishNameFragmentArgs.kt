/*
 * Typed wrapper for the fragment's one boolean navigation argument, stored under the key
 * "isStartDestination". It converts to and from a Bundle and a SavedStateHandle. Both readers fall
 * back to false when the key is absent, so callers that pass no arguments get the save path.
 */
package com.quavavex.featuredump.classroom

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class EditEnglishNameFragmentArgs(
    val isStartDestination: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isStartDestination", this.isStartDestination)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isStartDestination", this.isStartDestination)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditEnglishNameFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = EditEnglishNameFragmentArgs::class.java.classLoader
            val __isStartDestination : Boolean
            // A missing key gives false rather than the bundle's own default lookup.
            if (bundle.containsKey("isStartDestination")) {
                __isStartDestination = bundle.getBoolean("isStartDestination")
            } else {
                __isStartDestination = false
            }
            return EditEnglishNameFragmentArgs(__isStartDestination)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditEnglishNameFragmentArgs {
            val __isStartDestination : Boolean?
            if (savedStateHandle.contains("isStartDestination")) {
                __isStartDestination = savedStateHandle["isStartDestination"]
                // A key that is present but holds null is rejected; only an absent key falls back
                // to false.
                if (__isStartDestination == null) {
                    throw IllegalArgumentException("Argument \"isStartDestination\" of type boolean does not support null values")
                }
            } else {
                __isStartDestination = false
            }
            return EditEnglishNameFragmentArgs(__isStartDestination)
        }
    }
}

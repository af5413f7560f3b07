/*
 * Rebuilds the dialog's arguments from either a Bundle or a SavedStateHandle. Both paths read the
 * key "mockTestId". Both throw IllegalArgumentException when no String is found there, because the
 * argument has no default to fall back on.
 */
package com.quavavex.mocktest.mocktestdetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/** Navigation arguments of the mock test details sheet: the mock test (a lesson) to show. */
data class MockTestDetailDialogFragmentArgs(
    val mockTestId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MockTestDetailDialogFragmentArgs {
            // The class loader is set before any read, so anything the bundle unparcels resolves
            // its classes through this class's loader.
            bundle.classLoader = MockTestDetailDialogFragmentArgs::class.java.classLoader
            val mockTestId = requireNotNull(bundle.getString("mockTestId")) {
                "Argument \"mockTestId\" is missing and does not have an android:defaultValue"
            }
            return MockTestDetailDialogFragmentArgs(mockTestId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MockTestDetailDialogFragmentArgs {
            // This uses the same key and the same failure as fromBundle, so arguments restored
            // into a SavedStateHandle follow the same rule.
            val mockTestId = requireNotNull(savedStateHandle.get<String>("mockTestId")) {
                "Argument \"mockTestId\" is missing and does not have an android:defaultValue"
            }
            return MockTestDetailDialogFragmentArgs(mockTestId)
        }
    }
}

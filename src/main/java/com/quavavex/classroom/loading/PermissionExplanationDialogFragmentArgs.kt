/*
 * Holds the two arguments a permission explanation dialog receives, an int message id and a
 * permission name. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "messageId" and "permissionName". The to-methods write both keys. The from-methods read them
 * back and throw IllegalArgumentException if either key is absent or the name is null, so a round
 * trip through either store yields an equal instance.
 */
package com.quavavex.classroom.loading

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PermissionExplanationDialogFragmentArgs(
    val messageId: Int,
    val permissionName: String
) : NavArgs {
    /**
     * Both keys are always written, so calling fromBundle on the result never reaches its
     * missing-key branches.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("messageId", this.messageId)
        result.putString("permissionName", this.permissionName)
        return result
    }

    /**
     * Values are stored boxed under the same keys that toBundle uses, so fromSavedStateHandle
     * reads them back with the same names.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["messageId"] = this.messageId
        result["permissionName"] = this.permissionName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PermissionExplanationDialogFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel its contents with
            // this class's loader.
            bundle.setClassLoader(PermissionExplanationDialogFragmentArgs::class.java.classLoader)
            val __messageId : Int
            // The key is checked with containsKey because getInt returns 0 for a missing key,
            // which would look the same as a real id of 0.
            if (bundle.containsKey("messageId")) {
                __messageId = bundle.getInt("messageId")
            } else {
                throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
            }
            val __permissionName : String?
            if (bundle.containsKey("permissionName")) {
                __permissionName = bundle.getString("permissionName")
                // getString can return null even when the key exists, for example after
                // putString("permissionName", null). That case is rejected so the non-null field
                // never receives null.
                if (__permissionName == null) {
                    throw IllegalArgumentException("Argument \"permissionName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"permissionName\" is missing and does not have an android:defaultValue")
            }
            return PermissionExplanationDialogFragmentArgs(__messageId, __permissionName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PermissionExplanationDialogFragmentArgs {
            val __messageId : Int?
            if (savedStateHandle.contains("messageId")) {
                __messageId = savedStateHandle["messageId"]
                // Unlike the Bundle path, a present key can hold null here because the handle
                // stores boxed values, so the Int? is checked before it is used.
                if (__messageId == null) {
                    throw IllegalArgumentException("Argument \"messageId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
            }
            val __permissionName : String?
            if (savedStateHandle.contains("permissionName")) {
                __permissionName = savedStateHandle["permissionName"]
                if (__permissionName == null) {
                    throw IllegalArgumentException("Argument \"permissionName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"permissionName\" is missing and does not have an android:defaultValue")
            }
            return PermissionExplanationDialogFragmentArgs(__messageId, __permissionName)
        }
    }
}

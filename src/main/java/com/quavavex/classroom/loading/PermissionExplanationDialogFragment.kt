/*
 * Shows a permission explanation dialog built from navigation arguments and reports the outcome
 * through the fragment result API under "key_permission". OK posts an OkayTapped event carrying
 * the current rationale flag, and cancelling posts Cancelled. When no rationale is due, a neutral
 * button opens the app settings and posts no result.
 */
package com.quavavex.classroom.loading

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.quavavex.common.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PermissionExplanationDialogFragment : Hilt_PermissionExplanationDialogFragment() {
    @Inject
    lateinit var appSettingsIntent: AndroidAppSettingsIntent

    private val args: PermissionExplanationDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder =
            AlertDialog
                .Builder(requireContext())
                .setMessage(args.messageId)
                .setPositiveButton(R.string.okay) { dialog, _ ->
                    onPositiveButtonClicked()
                    dialog.dismiss()
                }

        // shouldShowRequestPermissionRationale is false both before the first request and after a
        // permanent denial, so the settings button appears in both cases.
        if (!shouldShowRequestPermissionRationale(args.permissionName)) {
            addNeutralSettingsButton(builder)
        }
        val dialog = builder.show()
        // Outside touches no longer cancel the dialog, but the back key still does and reaches
        // onCancel.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    private fun onPositiveButtonClicked() {
        // The flag is read again when OK is tapped, so it reflects the permission state at that
        // moment, not when the dialog was built.
        val shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(args.permissionName)
        setFragmentResult(
            "key_permission",
            bundleOf("event" to PermissionExplanationDialogResult.OkayTapped(shouldShowRequestPermissionRationale)),
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(
            "key_permission",
            bundleOf("event" to PermissionExplanationDialogResult.Cancelled),
        )
    }

    private fun addNeutralSettingsButton(builder: AlertDialog.Builder): AlertDialog.Builder {
        builder.setNeutralButton(R.string.dialog_button_android_app_settings) { dialog, _ ->
            appSettingsIntent.open()
            dialog.dismiss()
        }
        return builder
    }
}

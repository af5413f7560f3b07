/*
 * Shows a bottom sheet whose header, message and button labels come from the PopUpModalPurpose
 * subtype it was built with. It forwards button presses, dismissal and cancellation to an optional
 * CallBack. setupDialog fills the inflated layout, wires both buttons to call the callback and
 * then dismiss, and forces the sheet fully expanded. Width is recomputed in onResume and on every
 * configuration change: it is capped at MAX_DIALOG_WIDTH dp on wider screens and takes the full
 * width otherwise.
 */
package com.quavavex.common

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PopUpModalFragment : BottomSheetDialogFragment {
    private val dialogPurpose: PopUpModalPurpose
    val callback: CallBack?
    private var customMessage: String? = null

    constructor(dialogPurpose: PopUpModalPurpose, callback: CallBack?) : super() {
        this.dialogPurpose = dialogPurpose
        this.callback = callback
    }

    /**
     * A non-null msg replaces whatever message text the purpose would set, because setupDialog
     * applies it after the purpose branches.
     */
    constructor(dialogPurpose: PopUpModalPurpose, msg: String?, callback: CallBack?) : this(dialogPurpose, callback) {
        this.customMessage = msg
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style is set in onCreate so it is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.fragment_bottom_sheet_dialog, null)
        val messageHeader = contentView.findViewById<TextView>(R.id.message_header)
        val message = contentView.findViewById<TextView>(R.id.message)
        val positiveButton = contentView.findViewById<Button>(R.id.positive_button)
        val negativeButton = contentView.findViewById<Button>(R.id.negative_button)

        if (dialogPurpose is PopUpModalPurpose.ContinueEnrollment) {
            messageHeader.text = getString(R.string.continue_course_header)
            message.text = getString(R.string.continue_course_message, dialogPurpose.lastLessonPlanTitle)
            positiveButton.text = getText(R.string.continue_label)
            negativeButton.text = getText(R.string.start_over)
        } else if (dialogPurpose is PopUpModalPurpose.Unenroll) {
            messageHeader.text = getText(R.string.leave_course_header)
            message.text = getText(R.string.leave_course_message)
            positiveButton.text = getText(R.string.leave_course)
        } else if (dialogPurpose is PopUpModalPurpose.Switch) {
            messageHeader.text = getText(R.string.switch_course_header)
            message.text =
                String.format(getString(R.string.switch_course_message), dialogPurpose.to.title, dialogPurpose.from.title)
            positiveButton.text = getText(R.string.switch_course)
        } else if (dialogPurpose is PopUpModalPurpose.Subscribe) {
            messageHeader.text = getText(R.string.subscribe_header)
            message.text = getText(R.string.subscribe_snippet)
            positiveButton.text = getText(R.string.subscribe)
        } else if (dialogPurpose is PopUpModalPurpose.OutOfMinutes || dialogPurpose is PopUpModalPurpose.PastDue) {
            messageHeader.visibility = View.GONE
            if (dialogPurpose is PopUpModalPurpose.PastDue) {
                message.text = getText(R.string.renewal_reminder)
            } else {
                message.text = getText(R.string.out_of_minutes)
            }
            positiveButton.text = getText(R.string.subscribe)
        } else if (dialogPurpose is PopUpModalPurpose.LeaveChatCheck) {
            messageHeader.visibility = View.GONE
            message.text = getText(R.string.leave_classroom)
            message.setTextColor(ContextCompat.getColor(requireContext(), R.color.quavavexBlack))
            message.visibility = View.VISIBLE
            positiveButton.text = getText(R.string.yes)
            negativeButton.text = getText(R.string.cancel)
        } else if (dialogPurpose is PopUpModalPurpose.LogoutCheck) {
            messageHeader.visibility = View.GONE
            message.text = getText(R.string.logout_check)
            message.setTextColor(ContextCompat.getColor(requireContext(), R.color.quavavexBlack))
            message.visibility = View.VISIBLE
            positiveButton.text = getText(R.string.yes)
            negativeButton.text = getText(R.string.cancel)
        }

        positiveButton.setOnClickListener {
            callback?.positive()
            // dismiss() also leads to onDismiss, so the callback sees positive() or negative()
            // followed by onDismiss().
            dismiss()
        }
        negativeButton.setOnClickListener {
            callback?.negative()
            dismiss()
        }

        customMessage?.let { message.text = it }

        dialog.setContentView(contentView)

        (dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)).also {
            if(it != null) {
                val behavior = BottomSheetBehavior.from(it)
                // Expanding skips the collapsed peek state so the whole content shows at once; if
                // the sheet container lookup yields null, the default behavior is left unchanged.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        resizeDialogWidth(newConfig)
    }

    override fun onResume() {
        super.onResume()
        // Applies the width when the sheet becomes visible, since no configuration change may
        // happen before that.
        activity?.resources?.configuration?.also { resizeDialogWidth(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onCancel()
    }

    private fun resizeDialogWidth(config: Configuration) {
        // Example: at screenWidthDp 600 with density 2.0, 600 exceeds 480, so the width is 480 ×
        // 2.0 + 0.5 = 960.5, truncated to 960 px; at 400 dp the window takes the full width. The
        // added 0.5 rounds to the nearest pixel.
        if (config.screenWidthDp > MAX_DIALOG_WIDTH) {
            val density = Resources.getSystem().displayMetrics.density
            dialog?.window?.setLayout((MAX_DIALOG_WIDTH * density + 0.5f).toInt(), ConstraintLayout.LayoutParams.MATCH_PARENT)
        } else {
            dialog?.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Every method has an empty default body, so implementers override only the events they need.
     */
    interface CallBack {
        fun positive() {}
        fun negative() {}
        fun onDismiss() {}
        fun onCancel() {}
    }

    companion object {
        /**
         * Maximum dialog width in dp, converted to pixels in resizeDialogWidth.
         */
        const val MAX_DIALOG_WIDTH = 480
    }
}

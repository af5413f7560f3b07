/*
 * A DialogFragment that hosts a Compose Modal whose title, body and button labels are picked from
 * a PopUpModalPurpose. Button clicks call the CallBack and then dismiss. Framework cancel and
 * dismiss events reach the CallBack through the overridden DialogFragment hooks. A custom message,
 * when given, replaces the purpose's default body.
 */
package com.quavavex.legacycommon

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.quavavex.syntax.theme.SyntaxTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.components.Modal

class PopUpModalFragment(
    private val dialogPurpose: PopUpModalPurpose,
    val callback: CallBack?,
) : DialogFragment() {

    /**
     * Set only by the secondary constructor. When it is non-null, it takes the place of the
     * purpose's default body text.
     */
    private var customMessage: String? = null

    constructor(
        dialogPurpose: PopUpModalPurpose,
        msg: String?,
        callback: CallBack?,
    ) : this(dialogPurpose, callback) {
        customMessage = msg
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface CallBack {
        fun positive() {}
        fun negative() {}
        fun onCancel() {}
        fun onDismiss() {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        // Disposes the composition when the fragment's view lifecycle is destroyed, instead of
        // when the view is detached.
        view.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        view.setContent {
            SyntaxTheme {
                PopUpModalContent(
                    purpose = dialogPurpose,
                    message = customMessage,
                    onConfirm = remember(this) {
                        {
                            // positive() runs before dismiss(), and dismiss then triggers
                            // onDismiss. So a confirm click delivers positive first and onDismiss
                            // after it.
                            callback?.positive()
                            dismiss()
                        }
                    },
                    onCancel = remember(this) {
                        {
                            // Like confirm, the secondary button delivers negative() and then,
                            // through dismiss, onDismiss.
                            callback?.negative()
                            dismiss()
                        }
                    },
                    onDismiss = remember(this) { { dismiss() } },
                )
            }
        }

        return view
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            // A full-screen window with a transparent background leaves the Modal composable to
            // draw its own scrim and card.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for every dismissal, including the ones that follow a button click, so
        // onDismiss is not specific to any one action.
        callback?.onDismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only framework cancellation, such as back or an outside touch, reaches here. Button
        // clicks call dismiss() directly and never trigger onCancel.
        callback?.onCancel()
    }
}

/**
 * Picks the title, default body and button labels for a purpose, then renders them with Modal.
 */
@Composable
private fun PopUpModalContent(
    purpose: PopUpModalPurpose,
    message: String?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
) {
    // This stays empty for OutOfMinutes, PastDue and LeaveChatCheck, so those show no body unless
    // a custom message is passed.
    var defaultMessage = ""
    val title: String
    val confirmTxt: String
    val cancelTxt: String

    // Each branch must assign title, confirmTxt and cancelTxt for this to compile, so every new
    // purpose needs its own branch here.
    when (purpose) {
        is PopUpModalPurpose.ContinueEnrollment -> {
            title = stringResource(R.string.continue_course_header)
            // A null last lesson plan title is inserted as an empty string.
            defaultMessage = stringResource(R.string.continue_course_message, purpose.lastLessonPlanTitle ?: "")
            confirmTxt = stringResource(R.string.continue_label)
            cancelTxt = stringResource(R.string.start_over)
        }
        is PopUpModalPurpose.Unenroll -> {
            title = stringResource(R.string.leave_course_header)
            defaultMessage = stringResource(R.string.leave_course_message)
            confirmTxt = stringResource(R.string.leave_course)
            cancelTxt = stringResource(R.string.cancel)
        }
        is PopUpModalPurpose.Switch -> {
            title = stringResource(R.string.switch_course_header)
            val template = stringResource(R.string.switch_course_message)
            // Formatted with the default locale, with the destination title first and the source
            // title second to match the template's argument order.
            defaultMessage = String.format(template, purpose.to.title, purpose.from.title)
            confirmTxt = stringResource(R.string.switch_course)
            cancelTxt = stringResource(R.string.cancel)
        }
        is PopUpModalPurpose.Subscribe -> {
            title = stringResource(R.string.subscribe_header)
            defaultMessage = stringResource(R.string.subscribe_snippet)
            confirmTxt = stringResource(R.string.subscribe)
            cancelTxt = stringResource(R.string.cancel)
        }
        is PopUpModalPurpose.OutOfMinutes -> {
            title = stringResource(R.string.out_of_minutes)
            confirmTxt = stringResource(R.string.subscribe)
            cancelTxt = stringResource(R.string.cancel)
        }
        is PopUpModalPurpose.PastDue -> {
            title = stringResource(R.string.renewal_reminder)
            confirmTxt = stringResource(R.string.subscribe)
            cancelTxt = stringResource(R.string.cancel)
        }
        is PopUpModalPurpose.LeaveChatCheck -> {
            title = stringResource(R.string.leave_classroom)
            confirmTxt = stringResource(R.string.yes)
            cancelTxt = stringResource(R.string.cancel)
        }
    }

    Modal(
        titleText = title,
        primaryButtonText = confirmTxt,
        secondaryButtonText = cancelTxt,
        // An empty message is shown as no message at all
        bodyText = (message ?: defaultMessage).ifEmpty { null },
        onPrimaryClick = onConfirm,
        onSecondaryClick = onCancel,
        onDismissRequest = onDismiss,
    )
}

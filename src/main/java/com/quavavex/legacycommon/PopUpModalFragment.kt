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

class PopUpModalFragment(
    private val dialogPurpose: PopUpModalPurpose,
    val callback: CallBack?,
) : DialogFragment() {

    /**
     * Set only by the secondary constructor. Otherwise it stays null.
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
     * Every method is a default no-op, so implementers override only the events they need.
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
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the dialog is hidden.
        view.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        view.setContent {
            SyntaxTheme {
                // Positive and negative run the callback before dismiss, so onDismiss always
                // follows them. Close only dismisses, so only onDismiss fires.
                PopUpModalContent(
                    dialogPurpose = dialogPurpose,
                    customMessage = customMessage,
                    positive = remember(this) {
                        {
                            callback?.positive()
                            dismiss()
                        }
                    },
                    negative = remember(this) {
                        {
                            callback?.negative()
                            dismiss()
                        }
                    },
                    close = remember(this) { { dismiss() } },
                )
            }
        }

        return view
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            // The window fills the screen with a transparent background, so the composed content
            // draws all visible surfaces.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * This runs after every dismissal, including ones triggered by positive, negative and close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismiss()
    }

    /**
     * Cancelling through back or an outside touch is followed by onDismiss as well.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onCancel()
    }
}

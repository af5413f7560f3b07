/*
 * Shows the parental gate screen inside a full-screen bottom sheet and passes each gate result to
 * the registered listeners. Callers add listeners before showing the sheet. The sheet closes
 * itself only when the result is a pass, so a failed attempt is reported while the sheet stays
 * open.
 */
package com.quavavex.legacycommon.kids

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quavavex.legacycommon.utils.setFullscreen
import com.quavavex.syntax.theme.SyntaxTheme
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

public class ParentalGateDialogFragment : BottomSheetDialogFragment() {

    /**
     * These listeners live only in this instance and are not saved with the fragment state, so a
     * fragment recreated by the system starts with none. Being a set, the same listener object
     * added twice gets each result once.
     */
    private val listeners: MutableSet<ParentalGateListener> = mutableSetOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            // Fullscreen is applied each time the dialog is shown, after its views exist.
            setOnShowListener { (it as BottomSheetDialog).setFullscreen() }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than to window
            // detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SyntaxTheme {
                    // Closing through onDismiss dismisses without notifying listeners, so no result
                    // is delivered.
                    ParentalGateScreen(
                        onDismiss = { dismiss() },
                        onResult = {
                            listeners.forEach { listener -> listener.onParentalGateResult(it) }
                            if (it) {
                                dismiss()
                            }
                        },
                    )
                }
            }
        }

    /**
     * A listener added after a result was delivered does not receive that result.
     */
    public fun addListener(listener: ParentalGateListener) {
        listeners.add(listener)
    }

    public interface ParentalGateListener {
        public fun onParentalGateResult(passed: Boolean)
    }
}

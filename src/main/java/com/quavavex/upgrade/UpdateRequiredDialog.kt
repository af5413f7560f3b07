/*
 * Shows a non-cancelable AlertDialog built from UpdateRequiredPromptText, whose positive button
 * calls the given callback without closing the dialog. show needs the context to be an Activity.
 * If the context is also a LifecycleOwner, an observer dismisses the dialog when that lifecycle is
 * destroyed. The last dialog shown is kept so isShowing and dismiss act on it.
 */
package com.quavavex.upgrade

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class UpdateRequiredDialog @Inject constructor(
    private val context: Context,
    private val text: UpdateRequiredPromptText
) : UpdateRequiredPrompt {

    private var dialog: AlertDialog? = null

    init {
        if (context is LifecycleOwner) {
            val lifecycle = (context as LifecycleOwner).lifecycle
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dialog?.dismiss()
                }
            })
        }
    }

    override fun isShowing(): Boolean = dialog?.isShowing == true

    override fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    override fun show(onUpdateClick: () -> Unit) {
        val activity = context as Activity
        // On a finishing or destroyed Activity nothing is shown, and any earlier dialog reference
        // is left as it was.
        if (!activity.isFinishing && !activity.isDestroyed) {
            val builder = AlertDialog.Builder(context)

            text.title?.let { title ->
                builder.setTitle(title)
            }

            dialog = builder.setMessage(text.message)
                .setPositiveButton(text.button, null)
                .setCancelable(false)
                .create()
                .apply {
                    setCanceledOnTouchOutside(false)
                    // The button only exists once the dialog is shown, so its color and click
                    // handling are set here. Replacing its click listener removes the default
                    // dismiss, so the prompt stays up after onUpdateClick.
                    setOnShowListener {
                        val button: Button = getButton(AlertDialog.BUTTON_POSITIVE)
                        button.setTextColor(
                            ContextCompat.getColor(button.context, com.quavavex.uicomponent.R.color.quavavexTealDark)
                        )
                        button.setOnClickListener {
                            onUpdateClick()
                        }
                    }
                    show()
                    window?.setBackgroundDrawableResource(com.quavavex.legacycommon.R.drawable.bg_dialog_round)
                }
        }
    }
}

/*
 * Handles root-level routes and a complaint dialog for the main activity. The two navigation
 * methods use global actions from MainFlowDirections, so they resolve from any destination in the
 * main graph, and each sets a Z-axis shared transition first. The report flow builds an
 * AlertDialog around an inflated form and sends its text through QuavavexClient with Retrofit's
 * asynchronous enqueue. A successful response then opens a second confirmation dialog through
 * showOKDialog.
 */
package com.quavavex.quavavex.navigation.navigators

import android.content.DialogInterface
import android.widget.EditText
import androidx.navigation.NavController
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.MainFlowDirections
import com.quavavex.quavavex.R
import com.quavavex.quavavex.di.MainActivityScope
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@MainActivityScope
class RootNavigator @Inject constructor(override val activity: MainActivity) : MainFlowNavigator {

    override val navController: NavController by lazy { activity.navController }

    fun goToUserSelection() {
        setSharedAxisTransition(TransitionAxis.Z)
        navController.navigate(MainFlowDirections.actionGlobalToUserSelection())
    }

    fun goToUpdateLegalDoc(outdatedLegalDoc: String) {
        setSharedAxisTransition(TransitionAxis.Z)
        navController.navigate(MainFlowDirections.actionGlobalToUpdateLegalDoc(outdatedLegalDoc))
    }

    fun handleIntent(): Boolean {
        return activity.checkIntent()
    }

    fun goToChatReportFragment(title: String) {
        val builder = android.app.AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        // Inflated without a parent because the dialog attaches it through setView; the Send
        // listener later reads its EditText from this same view.
        val report_view = inflater.inflate(R.layout.report_dialog, null)
        // Not cancelable, so Back and outside taps leave it open; only Send or Cancel closes it.
        val dialog = builder.setTitle(title)
            .setCancelable(false)
            .setPositiveButton(R.string.send, { dialogInterface: DialogInterface, i: Int ->
                val complain = report_view.findViewById<EditText>(R.id.edit_complain)
                // enqueue runs the request asynchronously. Only a successful response shows the
                // sent dialog.
                QuavavexClient.get()
                    .sendComplainEmail(QuavavexClient.ComplainData(title, complain.text.toString()))
                    .enqueue(object : Callback<QuavavexClient.Empty> {
                        // Retrofit on Android delivers this callback on the main thread, which
                        // lets it build and show a dialog directly.
                        override fun onResponse(
                            call: Call<QuavavexClient.Empty>,
                            response: Response<QuavavexClient.Empty>
                        ) {
                            if (response.isSuccessful) {
                                showOKDialog()
                            } else {
                            }
                        }

                        override fun onFailure(call: Call<QuavavexClient.Empty>, t: Throwable) {
                        }
                    })

            })
            .setNegativeButton(R.string.cancel, { dialog_cancel: DialogInterface, id: Int -> dialog_cancel.cancel() })
            .setView(report_view)
            .create()
        dialog.show()
    }

    /**
     * Title-only confirmation; the OK listener does nothing because an AlertDialog button already
     * dismisses the dialog when clicked.
     */
    fun showOKDialog() {
        val builder = android.app.AlertDialog.Builder(activity)
        val dialog = builder.setTitle(R.string.sent_success)
            .setPositiveButton(R.string.ok, { dialogInterface: DialogInterface, i: Int -> })
            .create()
        dialog.show()
    }
}

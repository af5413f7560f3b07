/*
 * Shows the user's referral statistics in a screen with a centred "free minutes" toolbar and a
 * share button. onCreateView inflates the binding, copies its views into fields, shows the loading
 * container and asks the view model to load the promo-code values. onViewCreated then observes two
 * LiveData streams: one fills the four statistic fields and reveals the incentive text and table,
 * and the other hides the spinner once loading ends. The view model must be created in
 * onCreateView before onViewCreated runs, because the observers read it.
 */
package com.quavavex.quavavex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.quavavex.quavavex.databinding.FragmentReferralBinding
import com.quavavex.quavavex.utils.hide
import com.quavavex.quavavex.utils.setupCenterTitleToolbar
import com.quavavex.quavavex.utils.share
import com.quavavex.quavavex.utils.show
import com.quavavex.quavavex.viewmodel.ReferralEvent
import com.quavavex.quavavex.viewmodel.ReferralViewModel

class ReferralFragment : BaseFragment() {

    private lateinit var viewModel: ReferralViewModel

    private lateinit var referralFragment: FragmentReferralBinding

    private lateinit var shareButton: Button

    private lateinit var incentiveText: TextView
    private lateinit var loadingContainer: LinearLayout

    private lateinit var promoCodeTable: TableLayout
    private lateinit var totalMinutesEarned: TextView
    private lateinit var trialsCompleted: TextView
    private lateinit var invitesAccepted: TextView
    private lateinit var subscribers: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is not attached to the container (false); the fragment returns its root
        // instead.
        referralFragment = FragmentReferralBinding.inflate(inflater, container, false)
        referralFragment.apply {

            this@ReferralFragment.setupCenterTitleToolbar(root, getString(R.string.free_minutes))

            shareButton = share
            shareButton.setOnClickListener {
                // The button passes the hosting activity to the share extension.
                shareButton.share(activity)
            }

            // Inside apply, the bare names refer to the binding's views, so the
            // this@ReferralFragment qualifier is needed to assign the fragment's fields of the
            // same name.
            this@ReferralFragment.loadingContainer = loadingContainer
            // The spinner stays visible until isLoading emits false.
            loadingContainer.show()

            this@ReferralFragment.incentiveText = incentiveText
            this@ReferralFragment.promoCodeTable = promoCodeTable
            this@ReferralFragment.totalMinutesEarned = totalMinutesEarned
            this@ReferralFragment.trialsCompleted = trialsCompleted
            this@ReferralFragment.invitesAccepted = invitesAccepted
            this@ReferralFragment.subscribers = subscribers

            // The cast requires the host to be MainActivity, which supplies the factory; any other
            // host throws ClassCastException.
            viewModel = ViewModelProvider(
                this@ReferralFragment,
                (requireActivity() as MainActivity).mainActivityComponent.referralViewModelFactory
            ).get(ReferralViewModel::class.java)

            // The load is sent on every view creation, and its result arrives through
            // promoCodeValues.
            viewModel.onEvent(ReferralEvent.LoadPromoCodeValues)
        }

        return referralFragment.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.promoCodeValues.observe(viewLifecycleOwner, { values ->
            if (values.isNotEmpty()) {
                totalMinutesEarned.text = values["totalMinutesEarned"]
                trialsCompleted.text = values["trialsCompleted"]
                invitesAccepted.text = values["invitesAccepted"]
                subscribers.text = values["subscribers"]

                incentiveText.show()
                promoCodeTable.show()
            }
        })

        viewModel.isLoading().observe(viewLifecycleOwner, { isLoading ->
            if (!isLoading) {
                loadingContainer.hide()
            }
        })


    }
}

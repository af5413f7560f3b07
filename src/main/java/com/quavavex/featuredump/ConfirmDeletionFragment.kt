/*
 * The last step of account deletion: it lists, from the view model's state, the profiles that go
 * with the account, each with its name and avatar, and turns the two buttons into events. It sends
 * Initialize on each view creation. While the view is started, it redraws the loading view and the
 * whole profile list from each state. The confirm button turns itself off before sending
 * ConfirmClicked, so further taps on the same view send nothing.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ui.AppBarConfiguration
import coil.load
import com.quavavex.common.R as CommonR
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.featuredump.viewmodel.ConfirmDeleteAccountEvent
import com.quavavex.featuredump.viewmodel.ConfirmDeleteAccountViewModel
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import com.quavavex.legacycommon.utils.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Last screen of deleting the account: lists every profile that goes with it, then deletes.
 */
@AndroidEntryPoint
class ConfirmDeletionFragment : Hilt_ConfirmDeletionFragment() {

    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    @Inject
    lateinit var imageUrlProvider: ImageUrlProvider

    private val viewModel: ConfirmDeleteAccountViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_confirm_delete_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCenterTitleToolbar(view, getString(CommonR.string.permanently_delete_title), appBarConfig)

        val users = view.requireViewById<LinearLayout>(R.id.list_of_users)
        val loading = view.requireViewById<View>(R.id.loading_container)
        // positive_button confirms the deletion; cancel_button further down sends CancelClicked.
        val confirm = view.requireViewById<View>(R.id.positive_button)
        confirm.setOnClickListener {
            // One request per screen: the button stays off once the deletion is sent.
            it.isEnabled = false
            viewModel.onEvent(ConfirmDeleteAccountEvent.ConfirmClicked)
        }
        view.requireViewById<View>(R.id.cancel_button).setOnClickListener {
            viewModel.onEvent(ConfirmDeleteAccountEvent.CancelClicked)
        }

        // Sent before collection starts, on every new view.
        viewModel.onEvent(ConfirmDeleteAccountEvent.Initialize)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (state.isLoading) loading.show() else loading.hide()
                    // The rows are rebuilt from scratch on each state, so the list never
                    // accumulates. For example, a state with 2 users followed by one with 3 leaves
                    // 3 rows, not 5.
                    users.removeAllViews()
                    state.listOfUsers.forEach { user ->
                        val row = layoutInflater.inflate(R.layout.view_confirm_delete_users, users, false)
                        // The profile's English name is the label shown.
                        row.requireViewById<TextView>(R.id.users_name).text = user.englishName
                        // avatar_placeholder shows both while the image loads and if it fails.
                        row.requireViewById<ImageView>(R.id.users_image)
                            .load(imageUrlProvider.getAvatarUrl(user.avatarDynamicUrl)) {
                                placeholder(CommonR.drawable.avatar_placeholder)
                                error(CommonR.drawable.avatar_placeholder)
                            }
                        // Inflated with attachToRoot false and added here, so the rows keep their
                        // list order.
                        users.addView(row)
                    }
                }
            }
        }
    }
}

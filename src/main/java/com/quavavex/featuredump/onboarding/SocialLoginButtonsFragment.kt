/*
 * Shows the Google, Facebook and WeChat sign-in buttons and starts each provider's flow through
 * two view models, sending every tap through the parental gate first. Google sign-in is launched
 * as an activity intent when the view model emits a view effect, and the result returns through
 * onActivityResult. Facebook reports back through a callback that is set in onViewCreated and
 * removed in onDestroy. A WeChat auth code is read from the static WXApiProvider.code in onResume.
 * Loading state, finished sessions and failures from both view models are forwarded to the hosting
 * MainActivity.
 */
package com.quavavex.featuredump.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.quavavex.legacycommon.ViewEffect
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.show
import com.quavavex.featuredump.MainActivity
import com.quavavex.featuredump.databinding.FragmentSocialLoginButtonsBinding
import com.quavavex.featuredump.kids.ParentGatable
import com.quavavex.featuredump.viewmodel.SocialLoginButtonsViewModel
import com.quavavex.social.wechat.WXApiProvider
import com.quavavex.social.wechat.WeChatAuthViewModel
import com.quavavex.social.wechat.WeChatEvent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SocialLoginButtonsFragment : Hilt_SocialLoginButtonsFragment(), ParentGatable {

    private val viewModel: SocialLoginButtonsViewModel by viewModels()
    private lateinit var binding: FragmentSocialLoginButtonsBinding
    private val wxViewModel by viewModels<WeChatAuthViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSocialLoginButtonsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if any activity other than MainActivity hosts this fragment.
        val activity = requireActivity() as MainActivity
        // google
        binding.googleButton.apply {
            // A disabled provider's button is hidden and never gets a listener, so it cannot start
            // a login.
            if (viewModel.googleSignInEnabled) {
                setOnClickListener {
                    showParentalGateIfNecessary(childFragmentManager) {
                        viewModel.logInWithGoogle()
                    }
                }
                show()
            } else {
                hide()
            }
        }

        //facebook
        setUpFacebookLogin()
        binding.facebookButton.apply {
            if (viewModel.facebookLoginEnabled) {
                setOnClickListener {
                    showParentalGateIfNecessary(childFragmentManager) {
                        viewModel.fbManager.login(activity)
                    }
                }
                show()
            } else {
                hide()
            }
        }

        binding.wechatButton.apply {
            // Without the WeChat app installed, the button keeps its layout visibility and gets no
            // click listener.
            if (viewModel.weChatApi.isWXAppInstalled) {
                show()
                setOnClickListener {
                    showParentalGateIfNecessary(childFragmentManager) {
                        val parentFragment = parentFragment as? SignUpFragment
                        // Auth is requested if there is no SignUpFragment parent, if its box is
                        // checked, or if the reminder is disabled. Only a SignUpFragment parent
                        // with an unchecked box and the reminder enabled shows the reminder
                        // instead.
                        if (parentFragment == null || parentFragment.isChecked() || !viewModel.reminderCheckboxEnabled) {
                            wxViewModel.onEvent(WeChatEvent.RequestWechatAuth)
                        } else {
                            parentFragment.showClickCheckboxReminder()
                        }
                    }
                }
            }

        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            activity.showLoadingView(it)
        }

        viewModel.completeLoginData.observe(viewLifecycleOwner) {
            activity.completeLogin(it.session)
        }

        viewModel.viewEffect.observe(viewLifecycleOwner) {
            // An effect that was already handled returns early, so a redelivered LiveData value
            // cannot launch the Google intent twice.
            when (it.getContentIfNotHandled() ?: return@observe) {
                ViewEffect.ShowGoogleLogin -> {
                    viewModel.googleSignInClient?.signInIntent?.let { intent ->
                        startActivityForResult(intent, 12312)
                    }
                }
                else -> {}
            }
        }

        viewModel.failure.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

        observeWeChatEvents()
    }

    override fun onResume() {
        super.onResume()
        // The code arrives through the static WXApiProvider field rather than through this
        // fragment. Clearing it after use means each code is exchanged for a token only once, even
        // across later resumes.
        val authCode = WXApiProvider.code
        if (authCode != null) {
            wxViewModel.onEvent(WeChatEvent.RequestAccessToken(authCode))
            WXApiProvider.code = null
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 12312 is the request code used for the Google sign-in intent
        if (requestCode == 12312) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            viewModel.handleGoogleSignInResult(task)
        }
    }

    private fun setUpFacebookLogin() {
        viewModel.fbManager.setCallback({
            viewModel.authorizeFbLogin()
        })
    }

    private fun observeWeChatEvents() {
        with(wxViewModel) {
            isLoading.observe(viewLifecycleOwner) {
                (activity as? MainActivity)?.showLoadingView(it)
            }

            // WeChat completes in two steps: the credentials received here trigger a Create event,
            // and the resulting sessionCreated value finishes the login on the activity.
            wxCredentials.observe(viewLifecycleOwner) {
                val credentials = it.getContentIfNotHandled() ?: return@observe
                wxViewModel.onEvent(WeChatEvent.Create(credentials))
            }

            sessionCreated.observe(viewLifecycleOwner) {
                (activity as? MainActivity)?.completeLogin(it)
            }

            userCreated.observe(viewLifecycleOwner) {
                viewModel.trackIfNew(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is unregistered in onDestroy, not onDestroyView, so it outlives view
        // recreation for as long as the fragment exists.
        viewModel.fbManager.unregisterCallback()
    }


}

/*
 * Renders Google, Facebook and WeChat sign-in buttons and hands each provider's credentials to
 * SocialLoginButtonsViewModel for authorization. Every click runs behind
 * showParentalGateIfNecessary before any provider flow starts. Google returns through
 * onActivityResult to handleGoogleSignInResult, Facebook through the callback registered in
 * setUpFacebookLogin, and WeChat through an outside call to setUpWeChatLogin with the auth code.
 * The view model's loading and completed-login LiveData are forwarded to MainActivity, which shows
 * the spinner and finishes the login.
 */
package com.quavavex.quavavex.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavavex.quavavex.BaseFragment
import com.quavavex.quavavex.Constants
import com.quavavex.quavavex.Distribution
import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.databinding.FragmentSocialLoginButtonsBinding
import com.quavavex.quavavex.kids.ParentGatable
import com.quavavex.quavavex.utils.hide
import com.quavavex.quavavex.utils.show
import com.quavavex.quavavex.viewmodel.SocialLoginButtonsViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.tencent.mm.opensdk.modelmsg.SendAuth

class SocialLoginButtonsFragment : BaseFragment(), ParentGatable {
    private lateinit var viewModel: SocialLoginButtonsViewModel
    private lateinit var binding: FragmentSocialLoginButtonsBinding
    /**
     * Assigned in onAttach to this fragment's child manager, so it must not be read before attach.
     */
    override lateinit var gatableFragmentManager: FragmentManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val mainActivity = requireActivity() as MainActivity
        val socialLoginButtonsViewModelFactory = mainActivity.mainActivityComponent.socialLoginButtonsViewModelFactory
        // The host must be MainActivity, or the cast throws; the view model is scoped to this
        // fragment and built with the activity component's factory.
        viewModel = ViewModelProvider(this, socialLoginButtonsViewModelFactory).get(SocialLoginButtonsViewModel::class.java)
        gatableFragmentManager = childFragmentManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSocialLoginButtonsBinding.inflate(inflater)
        val mainActivity = requireActivity() as MainActivity
        val googleSignInClient = mainActivity.mGoogleSignInClient

        binding.googleButton.run {
            // Without a Google client on the activity the button is hidden and gets no listener.
            if (googleSignInClient != null) {
                setOnClickListener {
                    showParentalGateIfNecessary {
                        // The request code must match the check in onActivityResult, or the result
                        // is ignored.
                        startActivityForResult(googleSignInClient.signInIntent, 12312)
                    }
                }
            } else {
                hide()
            }
        }

        // The callback is registered before the button can be clicked, so a finished Facebook
        // login always reaches authorizeFbLogin.
        setUpFacebookLogin()
        binding.facebookButton.apply {
            // The button is hidden only for the China distribution, and its click listener is
            // attached either way.
            if (Constants.DISTRIBUTION == Distribution.China) {
                hide()
            }
            setOnClickListener {
                showParentalGateIfNecessary {
                    viewModel.fbManager.login(mainActivity)
                }
            }
        }

        binding.wechatButton.run {
            val weChatApi = (mainActivity as? MainActivity)?.weChatApi
            // The button is shown only when a WeChat API object exists and the WeChat app is
            // installed.
            if (weChatApi != null && weChatApi.isWXAppInstalled) {
                show()
                setOnClickListener {
                    showParentalGateIfNecessary {
                        // On sign-up in China the terms checkbox must be ticked before logging in
                        if (Constants.DISTRIBUTION == Distribution.China && parentFragment is SignUpFragment && !(parentFragment as SignUpFragment).isChecked()) {
                            (parentFragment as SignUpFragment).showClickCheckboxReminder()
                        } else {
                            val req = SendAuth.Req()
                            req.scope = "snsapi_userinfo"
                            // No code comes back from this call; the auth code later reaches
                            // setUpWeChatLogin.
                            weChatApi.sendReq(req)
                        }
                    }
                }
            }
        }

        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and re-added on the next onCreateView.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            (mainActivity as? MainActivity)?.showLoadingView(it)
        })
        viewModel.completeLoginData.observe(viewLifecycleOwner, Observer {
            (mainActivity as? MainActivity)?.completeLogin(it.session, it.method)
        })

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the Google sign-in intent
        if (requestCode == 12312) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }
    }

    fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled; that case is
            // only logged with its status code, and no login or loading state changes.
            val account = completedTask.getResult(ApiException::class.java)
            val mainActivity = requireActivity() as MainActivity
            viewModel.authorizeGoogleLogin(mainActivity.mGoogleSignInClient, account)
        } catch (e: ApiException) {
            Log.e("Quavavex", "signInResult:failed code=" + e.statusCode)
        }
    }

    private fun setUpFacebookLogin() {
        viewModel.fbManager.apply {
            setCallback({
                viewModel.authorizeFbLogin()
            })
        }
    }

    /**
     * Passes the WeChat auth code straight to the view model, which performs the server
     * authorization.
     */
    fun setUpWeChatLogin(code: String) {
        viewModel.authorizeWeChatLogin(code)
    }

    companion object {
        var weChatToken: String? = null
    }
}

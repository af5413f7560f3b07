/*
 * Builds the ordered lists of login and sign-up methods for onboarding from the distribution
 * channel, the platform, whether the WeChat app is installed, an experiment flag and the cached
 * signup config. The three public enabled properties read local state synchronously. The suspend
 * helpers enableWechat and getSmsEnabled add the experiment check and the remote config check.
 * Both provide functions follow one pattern: add entries per distribution into a mutable list,
 * append phone last if SMS is allowed, then return an immutable copy, so the order of the add
 * calls is the order the options appear in.
 */
package com.quavavex.feature.onboarding

import com.quavavex.common.R
import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.getOrNull
import com.quavavex.data.user.UserRepository
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.experiment.ExperimentUseCase
import com.quavavex.legacycommon.experiment.Experiments
import com.quavavex.legacycommon.experiment.isEnabled
import com.quavavex.social.google.GoogleSignInManager
import com.quavavex.social.wechat.WXApiProvider
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.first

public class AuthMethodProviderImpl @Inject constructor(
    val environment: Environment,
    private val googleSignInManager: GoogleSignInManager,
    private val wxApiProvider: WXApiProvider,
    private val userRepository: UserRepository,
    private val experimentFactory: ExperimentUseCase.Factory,
) : AuthMethodProvider {

    public override val googleSignInEnabled: Boolean
        get() = googleSignInManager.googleSignInEnabled

    /**
     * Facebook is turned off only for the China distribution and depends on nothing else.
     */
    public override val facebookLoginEnabled: Boolean
        get() = environment.distribution != Distribution.China

    /**
     * Requires the WeChat app on the device and a non-Kids platform; enableWechat adds the
     * experiment gate on top of this.
     */
    public override val wechatLoginEnabled: Boolean
        get() = wxApiProvider.wxApi.isWXAppInstalled && !isKids

    private val isKids: Boolean
        get() = environment.platform == Platform.Kids

    /**
     * For China the order is Google, WeChat, phone; for GooglePlay it is Google, Facebook, WeChat,
     * phone. There is no email entry here, so a China build on a device without WeChat, with
     * Google off and SMS off, returns an empty list.
     */
    public override suspend fun provideLoginOptions(): ImmutableList<AuthMethod> {
        val list = mutableListOf<AuthMethod>()
        when (environment.distribution) {
            Distribution.China -> {
                if (googleSignInEnabled) {
                    list.add(
                        AuthMethod.Google(R.string.continue_with_google)
                    )
                }
                if (enableWechat()) {
                    list.add(
                        AuthMethod.WeChat(R.string.continue_with_wechat)
                    )
                }
            }
            Distribution.GooglePlay -> {
                if (googleSignInEnabled) {
                    list.add(
                        AuthMethod.Google(R.string.continue_with_google)
                    )
                }
                if (facebookLoginEnabled) {
                    list.add(
                        AuthMethod.Facebook(R.string.continue_with_facebook)
                    )
                }
                if (enableWechat()) {
                    list.add(
                        AuthMethod.WeChat(R.string.continue_with_wechat)
                    )
                }
            }
        }
        // Phone is added after every distribution-specific entry, so when present it is always
        // last.
        if (getSmsEnabled()) {
            list.add(
                AuthMethod.PhoneNumber()
            )
        }
        return list.toImmutableList()
    }

    /**
     * The cheap local check runs first, so the experiment is only created and evaluated when
     * WeChat could actually be offered; each provide call evaluates it again.
     */
    private suspend fun enableWechat(): Boolean {
        if (!wechatLoginEnabled) {
            return false
        }
        return experimentFactory.create(
            Experiments.Experiment.ENABLE_WECHAT_AUTH
        ).result().isEnabled()
    }

    /**
     * Unlike login, China lists WeChat before Google, and both distributions always add Email, so
     * the returned list is never empty.
     */
    public override suspend fun provideSignupOptions(): ImmutableList<AuthMethod> {
        val list = mutableListOf<AuthMethod>()
        when (environment.distribution) {
            Distribution.China -> {
                if (enableWechat()) {
                    list.add(
                        AuthMethod.WeChat(R.string.sign_up_with_wechat)
                    )
                }
                if (googleSignInEnabled) {
                    list.add(
                        AuthMethod.Google(R.string.sign_up_with_google)
                    )
                }
                list.add(
                    AuthMethod.Email(R.string.sign_up_with_email)
                )
            }
            Distribution.GooglePlay -> {
                if (googleSignInEnabled) {
                    list.add(
                        AuthMethod.Google(R.string.sign_up_with_google)
                    )
                }
                if (facebookLoginEnabled) {
                    list.add(
                        AuthMethod.Facebook(R.string.sign_up_with_facebook)
                    )
                }
                if (enableWechat()) {
                    list.add(
                        AuthMethod.WeChat(R.string.sign_up_with_wechat)
                    )
                }
                list.add(
                    AuthMethod.Email(R.string.sign_up_with_email)
                )
            }
        }
        if (getSmsEnabled()) {
            list.add(
                AuthMethod.PhoneNumber()
            )
        }
        return list.toImmutableList()
    }

    // Any failure while loading the signup config disables phone signup.
    private suspend fun getSmsEnabled(): Boolean =
        if (!isKids) {
            try {
                // Only the first emission of the config flow is read, and a cached value may be
                // used; a failed result gives null from getOrNull, which the elvis turns into
                // false.
                userRepository.getSignupConfig(CacheOption.USE_CACHE)
                    .first()
                    .mapSuccess { it.phone.enablePhoneSignup }
                    .getOrNull() ?: false
            } catch (e: Exception) {
                false
            }
        } else {
            // The Kids platform never offers phone signup and never queries the repository.
            false
        }
}

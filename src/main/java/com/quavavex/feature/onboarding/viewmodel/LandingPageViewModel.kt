/*
 * Exposes a landing-screen state built once from the build environment and wires its buttons to
 * onboarding navigation. Construction also starts collecting the cached signup config and printing
 * each result, in a job tied to viewModelScope. The mutable flow is not kept anywhere, so uiState
 * never changes after creation.
 */
package com.quavavex.feature.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.cache.CacheOption
import com.quavavex.data.user.UserRepository
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.feature.onboarding.navigation.OnboardingRouter
import com.quavavex.legacycommon.AppInfoProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LandingPageViewModel
    @Inject
    constructor(
        private val router: OnboardingRouter,
        private val environment: Environment,
        private val userRepository: UserRepository,
        private val appInfoProvider: AppInfoProvider,
    ) : ViewModel() {
        // Runs before isDebug and uiState are set, since Kotlin runs initializers and init blocks
        // in declaration order; it only logs and never feeds uiState.
        init {
            userRepository.getSignupConfig(CacheOption.USE_CACHE).onEach { result ->
                result.mapSuccess {
                    println("success$it")
                    println("success2")
                }
                // Prints every emitted result, whatever its outcome, after the success branch.
                println("general$result")
            }.launchIn(viewModelScope)
        }

        // True only for DEBUG builds; it gates the debug flag and the version label.
        private val isDebug = environment.buildType == BuildType.DEBUG

        // The declared StateFlow type hides the mutable instance, so these flags and callbacks
        // stay fixed for the view model's lifetime. Sign-up gets the same not-Kids check as
        // isIAEnabled, and showKidsRedirect is false only for the China distribution.
        val uiState: StateFlow<LandingPageUiState> =
            MutableStateFlow(
                LandingPageUiState(
                    isIAEnabled = environment.platform != Platform.Kids,
                    showKidsRedirect = environment.distribution != Distribution.China,
                    isDebugBuild = isDebug,
                    appVersionName =
                        if (isDebug) {
                            "${appInfoProvider.provideVersionName()} (${environment.distribution} - ${environment.platform})"
                        } else {
                            ""
                        },
                    onLoginClick = {
                        router.goToLoginPage()
                    },
                    onSignUpClick = {
                        router.goToSignUpPage(environment.platform != Platform.Kids)
                    },
                    onVersionClick = {
                        router.goToDevSettings()
                    },
                ),
            )
    }

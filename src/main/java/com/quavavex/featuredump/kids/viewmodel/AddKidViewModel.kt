/*
 * A view model for a two-step add-kid flow. UI events arrive through onEvent, which stores the
 * trimmed name, avatar, English level and age range, checks the first step and passes navigation
 * to the router. Check failures and network failures go out once each as effects on a buffered
 * channel. The final click posts the kid, saves the returned parent, then either sets the chosen
 * avatar on the newest kid id or fetches that kid, and hands the result to the router.
 */
package com.quavavex.featuredump.kids.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.featuredump.kids.navigation.routers.AddKidRouter
import com.quavavex.legacycommon.KidAvatarsHelper
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.AddKidData
import com.quavavex.legacycommon.model.KidsEnglishLevel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class AddKidViewModel
@Inject
constructor(
    private val userSessionManager: UserSessionManager,
    private val router: AddKidRouter,
) : ViewModel() {

    // Buffering keeps effects sent before the UI starts collecting, and receiveAsFlow hands each
    // effect to a single collector.
    private val _effect = Channel<AddKidEffect>(Channel.BUFFERED)
    val effect: Flow<AddKidEffect> = _effect.receiveAsFlow()

    var firstName: String? = null
        private set

    var selectedAvatarResId: Int? = null
        private set

    var selectedEnglishLevel: KidsEnglishLevel? = null
        private set

    var selectedAgeRange: Int? = null
        private set

    // Level snippets shown for the selected age range
    lateinit var displayedSnippets: List<Int>

    fun onEvent(event: AddKidEvent) {
        when (event) {
            is AddKidEvent.NextStepButtonClicked -> {
                // The trimmed value is what later goes into AddKidData, so a name with surrounding
                // spaces is checked and sent without them.
                firstName = event.firstName?.trim()
                validateFirstForm()
            }
            is AddKidEvent.ChangeAvatarClicked -> router.onChooseAvatarClicked()
            is AddKidEvent.AvatarClicked -> {
                selectedAvatarResId = event.avatarResId
                router.onAvatarClicked()
            }
            is AddKidEvent.EnglishLevelClicked -> {
                selectedEnglishLevel = event.englishLevel
            }
            is AddKidEvent.AgeRangeClicked -> {
                selectedAgeRange = event.ageRangeIdx
                displayedSnippets = getLevelSnippets(event.ageRangeIdx)
            }
            is AddKidEvent.AddKidButtonClicked -> {
                // The click is ignored with no effect unless all three values are set; the avatar
                // is optional and not checked here.
                if (
                        firstName == null ||
                        selectedEnglishLevel == null ||
                        selectedAgeRange == null
                ) {
                    return
                }
                addKid(
                        AddKidData(
                                firstName!!,
                                selectedEnglishLevel!!.level,
                                selectedAgeRange!!,
                        )
                )
            }
            is AddKidEvent.ExitClicked -> router.onExitClicked()
            is AddKidEvent.LogoutClicked -> router.onLogoutClicked()
        }
    }

    // The name checks are exclusive, so at most one name effect is sent, in the order blank,
    // forbidden character, too long. The age check runs separately, so a blank name with no age
    // range sends both BlankName and InvalidAgeRange. The router advances only when both pass.
    private fun validateFirstForm() {
        var hasNoErrors = true
        if (firstName.isNullOrBlank()) {
            hasNoErrors = false
            viewModelScope.launch { _effect.send(AddKidEffect.BlankName) }
        } else if (firstName?.any { it == '.' || it == ',' || it == '-' } == true) {
            hasNoErrors = false
            viewModelScope.launch { _effect.send(AddKidEffect.InvalidChar) }
        } else if ((firstName?.length ?: 0) > FIRST_NAME_MAX_LENGTH) {
            hasNoErrors = false
            viewModelScope.launch { _effect.send(AddKidEffect.NameTooLong) }
        }
        // If age range not selected, display error
        if (selectedAgeRange == null) {
            viewModelScope.launch { _effect.send(AddKidEffect.InvalidAgeRange) }
            return
        }
        if (hasNoErrors) {
            router.onFirstStepCompleted()
        }
    }

    /** Make addKid network call and report the new kid user upon success */
    private fun addKid(addKidData: AddKidData) {
        viewModelScope.launch {
            try {
                // Each await suspends on the Rx call, and any error from it or the later calls
                // lands in the catch below.
                val parentUser = Webservice.addKid(addKidData = addKidData).await()
                userSessionManager.saveUser(parentUser)
                // The newest kid is taken to be the largest id. If the list is empty, the
                // coroutine ends with neither navigation nor an effect.
                val newKidId = parentUser.kidIds.maxOrNull() ?: return@launch
                // With no avatar chosen, or one that has no path, this is null and the kid is
                // fetched instead.
                val avatarPath = KidAvatarsHelper.AVATAR_ID_TO_PATH[selectedAvatarResId]
                val newKidUser =
                        if (avatarPath != null) {
                            // If an avatar was selected, set it on the new kid
                            Webservice.setQuavavexAvatar(newKidId, avatarPath).await()
                        } else {
                            // Otherwise, fetch the new kid user
                            Webservice.fetchUsers(listOf(newKidId)).await().getValue(newKidId)
                        }
                router.onKidAdded(newKidUser)
            } catch (e: Throwable) {
                _effect.send(AddKidEffect.NetworkError)
            }
        }
    }

    companion object {
        const val FIRST_NAME_MAX_LENGTH = 25
        /**
         * There are five snippets and three are shown, so the start index is capped at 2. With
         * four age ranges, only index 3 is affected.
         */
        private const val MAX_OFFSET = 2
        private const val NUM_OF_SNIPPETS = 3

        private val LEVEL_SNIPPETS =
                listOf(
                        R.string.kids_level_snippet_0,
                        R.string.kids_level_snippet_1,
                        R.string.kids_level_snippet_2,
                        R.string.kids_level_snippet_3,
                        R.string.kids_level_snippet_4
                )

        // Returns NUM_OF_SNIPPETS snippets starting at the age range index, capped at MAX_OFFSET
        private fun getLevelSnippets(ageRangeIdx: Int): List<Int> {
            // For example, index 1 gives snippets 1 to 3 and index 3 is capped to give 2 to 4. A
            // negative index would make slice throw.
            val startIdx = ageRangeIdx.coerceAtMost(MAX_OFFSET)
            val endIdx = startIdx + NUM_OF_SNIPPETS
            return LEVEL_SNIPPETS.slice(startIdx until endIdx)
        }

        val ENGLISH_LEVELS =
                listOf(
                        KidsEnglishLevel.BEGINNER,
                        KidsEnglishLevel.INTERMEDIATE,
                        KidsEnglishLevel.ADVANCED,
                )

        val AGE_RANGES =
                listOf(
                        R.string.four_to_five_years,
                        R.string.six_to_eight_years,
                        R.string.nine_to_twelve_years,
                        R.string.thirteen_plus_years,
                )
    }
}

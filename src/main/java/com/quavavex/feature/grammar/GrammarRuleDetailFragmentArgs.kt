/*
 * Holds the id of the rule the detail screen shows; toBundle and fromSavedStateHandle both use the
 * RULE_ID key, so one reads what the other writes.
 */
package com.quavavex.feature.grammar

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The arguments of the grammar rule screen: the id of the rule it shows.
 */
data class GrammarRuleDetailFragmentArgs(
    val ruleId: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(RULE_ID, ruleId)
        return result
    }

    companion object {
        private const val RULE_ID = "ruleId"

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GrammarRuleDetailFragmentArgs {
            // get yields null both for a missing key and for a stored null, and either case throws
            // because the id has no default.
            val ruleId = savedStateHandle.get<String>(RULE_ID)
                ?: throw IllegalArgumentException("Required argument \"ruleId\" is missing and does not have an android:defaultValue")
            return GrammarRuleDetailFragmentArgs(ruleId)
        }
    }
}

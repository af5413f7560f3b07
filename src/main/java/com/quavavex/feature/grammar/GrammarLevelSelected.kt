/*
 * Callback that stores the picked grammar level in the view model, then opens the grammar rules
 * screen.
 */
package com.quavavex.feature.grammar

internal class GrammarLevelSelected(private val viewModel: GrammarPracticeViewModel) :
    (GrammarLevel) -> Unit {
    override fun invoke(grammarLevel: GrammarLevel) {
        with(viewModel) {
            selectedGrammarLevel.value = grammarLevel
            router.goToGrammarRules()
        }
    }
}

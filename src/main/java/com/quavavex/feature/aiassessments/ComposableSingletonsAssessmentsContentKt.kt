/*
 * Holds fixed composable lambdas, each an extension on LazyItemScope, that a lazy list can place
 * as items: the assessments header, a divider, the empty state and a past-quizzes label. They
 * capture no state and live in an object, so each is created once and reused wherever it is
 * placed.
 */
package com.quavavex.feature.aiassessments

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.quavavex.feature.aiassessments.components.AssessmentsEmpty
import com.quavavex.feature.aiassessments.components.AssessmentsHeader
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

// Shared composable list items used by the assessments content.
object `ComposableSingletons$AssessmentsContentKt` {
    /**
     * Header item; it takes no parameters, so one instance serves every list that uses it.
     */
    internal val `lambda$585938465`: @Composable LazyItemScope.() -> Unit = {
        AssessmentsHeader()
    }

    /**
     * Divider item, called with no arguments, so it looks the same in every list that places it.
     */
    internal val `lambda$-814132759`: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    /**
     * Empty-state item; it checks nothing itself, so the caller must decide when the list has no
     * assessments and only then place it.
     */
    internal val `lambda$-2003677658`: @Composable LazyItemScope.() -> Unit = {
        AssessmentsEmpty()
    }

    /**
     * Section label for past quizzes; the spacer leaves Spacing.spacing200 above the title, whose
     * string comes from com.quavavex.common resources.
     */
    internal val `lambda$-1666169201`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(Spacing.spacing200))
        Text(
            text = stringResource(com.quavavex.common.R.string.past_quizzes),
            style = Typography.Size200.regular()
        )
    }
}

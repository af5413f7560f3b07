/*
 * Checks the two string extensions that gate the log-in and sign-up fields: the email check on its
 * own, and the password check under a given environment, whose distribution picks which password
 * rule applies.
 */
package com.quavavex.feature.onboarding

import com.quavavex.environment.Distribution
import com.quavavex.environment.Platform
import com.quavavex.feature.onboarding.utils.isUsingValidEmailFormat
import com.quavavex.feature.onboarding.utils.isUsingValidPasswordFormat
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The sign-up and log-in field rules: what counts as an email, and each distribution's password rule. */
class LoginRulesTest {
    private val global = environmentOf(Platform.Classic)
    /**
     * Same platform as global, so any difference in results comes from the distribution alone.
     */
    private val china = environmentOf(Platform.Classic, Distribution.China)

    @Test
    fun anEmailNeedsAnAtSignAndThreeCharacters() {
        assertTrue("a@b".isUsingValidEmailFormat())
        assertTrue("student@example.com".isUsingValidEmailFormat())
        // An at sign alone is not enough: this fails though it holds one.
        assertFalse("@b".isUsingValidEmailFormat())
        assertFalse("student.example.com".isUsingValidEmailFormat())
        // An empty string fails rather than throwing.
        assertFalse("".isUsingValidEmailFormat())
    }

    @Test
    fun aGlobalPasswordNeedsSixCharacters() {
        // Five characters is one short of the global minimum.
        assertFalse("12345".isUsingValidPasswordFormat(global))
        assertTrue("123456".isUsingValidPasswordFormat(global))
        // Letters alone pass, so the global rule checks length only.
        assertTrue("abcdef".isUsingValidPasswordFormat(global))
    }

    @Test
    fun aChinaPasswordNeedsEightCharactersOfThreeKinds() {
        // Eight characters but only two kinds, lowercase and digits, fall short of three.
        assertFalse("abcdef12".isUsingValidPasswordFormat(china))
        assertTrue("abcdefG1".isUsingValidPasswordFormat(china))
        assertTrue("abcdef1!".isUsingValidPasswordFormat(china))
        // Passes with uppercase, a digit and a trailing space, so a space counts as a third kind.
        assertTrue("ABCDEF1 ".isUsingValidPasswordFormat(china))
        // Four kinds in four characters still fails, so the length is checked as well as the
        // variety.
        assertFalse("aB1!".isUsingValidPasswordFormat(china))
        assertFalse("abcdefgh".isUsingValidPasswordFormat(china))
        assertTrue("ABCdef!!".isUsingValidPasswordFormat(china))
    }
}

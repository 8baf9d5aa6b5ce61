/*
 * Calls the UtilsValidation checks directly on AppCompatEditText fields built on the Robolectric
 * application, pairing each check with one input that gives true and one that gives false.
 */
package com.app.veganbowls.authentication

import androidx.appcompat.widget.AppCompatEditText
import com.app.veganbowls.utility.UtilsValidation
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The validation rules the sign-in screens rest on; each check answers true for a fault. */
@RunWith(RobolectricTestRunner::class)
class UtilsValidationTest {

    private fun field(text: String) = AppCompatEditText(RuntimeEnvironment.getApplication()).apply { setText(text) }

    @Test
    fun emptyFormatLengthAndMatchRules() {
        // Whitespace alone counts as empty, while spaces around a letter do not, so the content is
        // trimmed before the test.
        assertTrue(UtilsValidation.validateEmptyEditText(field(" \t ")))
        assertFalse(UtilsValidation.validateEmptyEditText(field(" a ")))

        // Surrounding spaces are accepted, but an address needs both an @ and a dotted domain.
        assertTrue(UtilsValidation.isValidEmail(" ada@example.com "))
        assertFalse(UtilsValidation.isValidEmail("ada@example"))
        assertFalse(UtilsValidation.isValidEmail("ada.example.com"))

        // Seven characters after trimming give true and eight give false, so eight is the first
        // length that passes.
        assertTrue(UtilsValidation.validatePassword(field(" 1234567 ")))
        assertFalse(UtilsValidation.validatePassword(field("12345678")))

        // The match is exact: one trailing space makes the two fields differ.
        assertTrue(UtilsValidation.matchNewAndConfirmPassword(field("secret123"), field("secret123")))
        assertFalse(UtilsValidation.matchNewAndConfirmPassword(field("secret123"), field("secret123 ")))
    }
}

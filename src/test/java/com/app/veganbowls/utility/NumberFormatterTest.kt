/*
 * Pins NumberFormatter's arithmetic for servings: scaling a quantity, reducing fractions, and
 * rounding to quarter-step mixed numbers for display.
 */
package com.app.veganbowls.utility

import org.junit.Assert.assertEquals
import org.junit.Test

/** The quantity rules behind the servings control: scaling, reduced fractions, quarters. */
class NumberFormatterTest {

    @Test
    fun scalingFromTheRecipesServingsGivesAReducedFraction() {
        // 1.5 × 1 / 2 = 0.75 = 3/4; 1.5 × 10 / 2 = 7.5 = 15/2; 0.75 × 3 / 1 = 2.25 = 9/4.
        assertEquals("3/4", NumberFormatter.calculateQty1("2", "1", "1.5"))
        assertEquals("15/2", NumberFormatter.calculateQty1("2", "10", "1.5"))
        assertEquals("50", NumberFormatter.calculateQty1("4", "1", "200"))
        assertEquals("9/4", NumberFormatter.calculateQty1("1", "3", "0.75"))
        assertEquals(0.75, NumberFormatter.parse("3/4"), 0.0)
    }

    @Test
    fun decimalsBecomeFractionsAndWholeValuesLoseTheirPoint() {
        assertEquals("5/4", NumberFormatter.convertFractionToRational("1.25"))
        // lowest(4, 6) gives 3/2, the second argument on top: 6/4 reduced.
        assertEquals("3/2", NumberFormatter.lowest(4, 6))
        assertEquals("2", NumberFormatter.fmt(2.0))
        // Non-whole values are rounded to two decimal places.
        assertEquals("2.46", NumberFormatter.fmt(2.456))
    }

    @Test
    fun mixedNumbersSnapToTheNearestQuarter() {
        assertEquals("2", NumberFormatter.getMixedFractional("2"))
        assertEquals("2", NumberFormatter.getMixedFractional("2.0"))
        assertEquals("1\u200A\u00BD", NumberFormatter.getMixedFractional("1.5"))
        // A small nonzero part shows as ¼ rather than vanishing, and 0.9 shows ¾ rather than
        // becoming a whole; 0.375, halfway between ¼ and ½, goes up.
        assertEquals("\u00BC", NumberFormatter.getMixedFractional("0.1"))
        assertEquals("2\u200A\u00BD", NumberFormatter.getMixedFractional("2.4"))
        assertEquals("\u00BD", NumberFormatter.getMixedFractional("0.375"))
        assertEquals("\u00BE", NumberFormatter.getMixedFractional("0.9"))
    }
}

/*
 * Pins how FRUnitType maps a unit name to a type and turns a quantity into display text, in metric
 * (first argument false) and US measures (true).
 */
package com.app.veganbowls.utility

import org.junit.Assert.assertEquals
import org.junit.Test

/** The unit rules behind the ingredient text: unit names, metric and imperial (US) text. */
class FRUnitTypeTest {

    /**
     * The raw unit picks the type, while createIngredientString receives it lowercased.
     */
    private fun text(us: Boolean, quantity: Float, unit: String, name: String) =
        FRUnitType.getType(unit).createIngredientString(us, quantity, unit.lowercase(), name)

    @Test
    fun unitNamesMapOnlyByTheirFullSingularOrPluralName() {
        // Lookup trims and ignores case; plurals such as lbs map, abbreviations such as tbsp give
        // unknown, and blank gives empty.
        assertEquals(FRUnitType.cupliquid, FRUnitType.getType(" Cups (Liquid) "))
        assertEquals(FRUnitType.pound, FRUnitType.getType("lbs"))
        assertEquals(FRUnitType.unknown, FRUnitType.getType("tbsp"))
        assertEquals(FRUnitType.empty, FRUnitType.getType("  "))
    }

    @Test
    fun metricConvertsVolumesToMillilitresAndWeightsToWholeGrams() {
        // Factors these results show: 240 ml a cup, 30 ml an ounce, 480 g a pound, 25 g a cup of
        // leaves, 2.5 cm an inch.
        assertEquals("360 ml chickpeas", text(false, 1.5f, "cups", "chickpeas"))
        assertEquals("180 ml oat milk", text(false, 0.75f, "cup (liquid)", "oat milk"))
        assertEquals("60 ml coconut milk", text(false, 2f, "ounces", "coconut milk"))
        assertEquals("480 grams potatoes", text(false, 1f, "pound", "potatoes"))
        assertEquals("50 grams baby spinach", text(false, 2f, "cups (leaf)", "baby spinach"))
        assertEquals("175 grams berries", text(false, 1f, "cup (fruit)", "berries"))
        // 0.4 g rounds up to one whole gram and takes the singular name.
        assertEquals("1 gram salt", text(false, 0.4f, "grams", "salt"))
        assertEquals("7\u200A\u00BD cm ginger", text(false, 3f, "inches", "ginger"))
        assertEquals("3 tablespoons tahini", text(false, 3f, "tablespoons", "tahini"))
    }

    @Test
    fun imperialKeepsUnitsAndShowsGramsAsOuncesNamedByTheOunceAmount() {
        assertEquals("1\u200A\u00BD cups chickpeas", text(true, 1.5f, "cups", "chickpeas"))
        assertEquals("\u00BD cup rice", text(true, 0.5f, "cup (solid)", "rice"))
        // Grams become ounces snapped to quarters, 150 g to 5¼ and 20 g to ¾; amounts of one or
        // less take the singular name.
        assertEquals("5\u200A\u00BC ounces quinoa", text(true, 150f, "grams", "quinoa"))
        assertEquals("\u00BE ounce cocoa", text(true, 20f, "grams", "cocoa"))
        assertEquals("1 teaspoon cumin", text(true, 1f, "teaspoons", "cumin"))
    }
}

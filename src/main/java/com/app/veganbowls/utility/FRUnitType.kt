/*
 * Turns an ingredient's unit text, quantity and name into one display line, in US or metric units.
 * The companion's getType maps free unit text to a constant. On that constant,
 * createIngredientString calls unitString, which converts the quantity for metric display and
 * picks a singular or plural label through usString or metricString. It then formats the number
 * and joins number, label and name. Metric gram, grams and ml amounts print as whole numbers,
 * while other labels go through NumberFormatter's mixed-fraction formatting. The caller's raw unit
 * text is passed along so that constants without a fixed label can still print it.
 */
package com.app.veganbowls.utility

import com.orhanobut.logger.Logger

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Constants that share a spelled label also share it in output: all five cup constants print as
 * "cup"/"cups" in US mode. They differ only in the metric factor that unitString applies.
 */
enum class FRUnitType {
    empty, unknown, bunch, clove, cupfruit, cupsolid, cupleaf, cupliquid,
    cup, gram, handful, inch, kilo, large, leaf, medium, ounce, pinch, pint, pound, quart,
    small, sprig, stem, stick, stalk, tablespoon, teaspoon, head, piece, packet, serving,dash,splash
    ,pacakage;

    companion object {
        /**
         * Matches only the exact spellings listed below, singular or plural, so an abbreviation
         * such as "oz" gives unknown. A blank or whitespace-only input gives empty.
         */
        fun getType(text: String): FRUnitType {

            // Trimming and lowercasing happen before matching, so " Cups (Leaf) " becomes "cups
            // (leaf)" and maps to cupleaf.
            val type = text.trim().toString().lowercase()

            // "lb" and "lbs" map to pound alongside the full words, and "package"/"packages" map
            // to the pacakage constant.
            return when (type) {
                "bunch" -> bunch
                "bunches" -> bunch
                "clove" -> clove
                "cloves" -> clove
                "cup (fruit)" -> cupfruit
                "cups (fruit)" -> cupfruit
                "cup (solid)" -> cupsolid
                "cup (solids)" -> cupsolid
                "cups (solid)" -> cupsolid
                "cup (leaf)" -> cupleaf
                "cups (leaf)" -> cupleaf
                "cup (liquid)" -> cupliquid
                "dash" -> dash
                "cup" -> cup  // IN case of not specified type of cup
                "cups" -> cup
                "cups (liquid)" -> cupliquid
                "gram" -> gram
                "grams" -> gram
                "handful" -> handful
                "handfuls" -> handful
                "head" -> head
                "heads" -> head
                "inch" -> inch
                "inches" -> inch
                "kilo" -> kilo
                "kilos" -> kilo
                "large" -> large
                "leaf" -> leaf
                "leaves" -> leaf
                "lb" -> pound
                "lbs" -> pound
                "medium" -> medium
                "ounce" -> ounce
                "ounces" -> ounce
                "ounces (oz)" -> ounce
                "ounce (oz)" -> ounce
                "pinch" -> pinch
                "pinches" -> pinch
                "pint" -> pint
                "pints" -> pint
                "pound" -> pound
                "pounds" -> pound
                "quart" -> quart
                "quarts" -> quart
                "small" -> small
                "sprig" -> sprig
                "sprigs" -> sprig
                "stalk" -> stalk
                "stalks" -> stalk
                "stem" -> stem
                "stems" -> stem
                "stick" -> stick
                "sticks" -> stick
                "tablespoon" -> tablespoon
                "tablespoons" -> tablespoon
                "teaspoon" -> teaspoon
                "teaspoons" -> teaspoon
                "piece" -> piece
                "pieces" -> piece
                "packet" -> packet
                "packets" -> packet
                "serving" -> serving
                "servings" -> serving
                "splash" -> splash
                "package" -> pacakage
                "packages" -> pacakage
                "" -> empty
                else -> unknown
            }
        }
    }

    /**
     * Builds the line as number, space, label, space, name. The label comes from unitString and is
     * already chosen for the converted quantity. For example, metric cup with quantity 0.25
     * becomes 60 and "ml", giving "60 ml" followed by the name.
     */
    fun createIngredientString(
        isUS: Boolean,
        quantity: Float,
        quantityType: String,
        ingredientName: String
    ): String {
        // The first value is the quantity after any unit conversion, and the second is the label
        // to print.
        val pairs = unitString(isUS,quantity,quantityType)

        // Metric weights and volumes are shown as whole numbers, never below 1
        when (pairs.second) {
            "gram" ->{
                // The formatted digits are parsed back to a Double here, so the rounding below
                // works on the formatted value rather than the raw Float.
                val digits = NumberFormatter.fmt(pairs.first.toDouble())
                // Values under 1 print as "1". Otherwise Math.rint rounds to the nearest whole
                // number, with halves going to the even neighbour. For example, 1.5 cups (solid)
                // gives 1.5 × 175 = 262.5, which prints as "262 grams".
                return digits?.let { if (it.toDouble() < 1.0) "1" else fmt(Math.rint(it.toDouble())) } + ' ' + pairs.second + ' ' + ingredientName
            }
            "grams" ->{
                val digits = NumberFormatter.fmt(pairs.first.toDouble())
                return digits?.let { if (it.toDouble() < 1.0) "1" else fmt(Math.rint(it.toDouble())) } + ' ' + pairs.second + ' ' + ingredientName
            }
            "ml" ->{
                // Same rounding as for grams. For example, 2.5 cups liquid gives 600 ml, which
                // prints as "600 ml".
                val digits = NumberFormatter.fmt(pairs.first.toDouble())
                return digits?.let { if (it.toDouble() < 1.0) "1" else fmt(Math.rint(it.toDouble())) } + ' ' + pairs.second + ' ' + ingredientName
            }
            else ->{
                // Every other label takes this branch, including metric "cm", "dash", "splash" and
                // the raw caller text. So an inch length converted to centimetres is not rounded
                // to a whole number.
                return   NumberFormatter.getMixedFractional(NumberFormatter.fmt(pairs.first.toDouble()).toString()) + " " + pairs.second + " " + ingredientName
            }
        }



    }

    /**
     * A whole value prints without decimals, so 3.0 gives "3". Other values keep at most two
     * decimals.
     */
    fun fmt(d: Double): String {
        return if (d % 1 == 0.0) {
            d.toInt().toString()
        } else {
            // The "0.##" pattern drops trailing zeros, so 0.5 gives "0.5". DecimalFormat rounds
            // half-even by default, so 1.125 gives "1.12".
            val df = DecimalFormat("0.##")
            df.decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
            // Each non-whole value writes two log lines at error level through Logger, one with
            // "%.2f" and one with the DecimalFormat result.
            Logger.e("digit11::" + "%.2f".format(d))
            Logger.e("digit12::" + String.format(df.format(d)))
            String.format(df.format(d))
        }
    }




    /**
     * Gives the US label for this constant. Pluralisable units use the singular when quantity ≤ 1,
     * so 0.5 and 1 print "cup" and 1.5 prints "cups". The default for savedQuantityType lets
     * callers omit the raw text.
     */
    private fun usString(quantity: Float, savedQuantityType: String = ""): String {
        val finalQuantityType: String
        // Each constant except unknown has its own branch here, so only unknown falls through to
        // the caller's text.
        when (this) {
            empty -> {
                finalQuantityType = ""
            }
            large -> {
                finalQuantityType = "large"
            }
            leaf -> {
                // large, medium, small, dash and splash never change form, while leaf switches to
                // the irregular "leaves".
                finalQuantityType = if (quantity <= 1) "leaf" else "leaves"
            }
            medium -> {
                finalQuantityType = "medium"
            }
            small -> {
                finalQuantityType = "small"
            }
            bunch -> {
                finalQuantityType = if (quantity <= 1) "bunch" else "bunches"
            }
            clove -> {
                finalQuantityType = if (quantity <= 1) "clove" else "cloves"
            }


            // The kind of cup is dropped in US output; every cup constant prints as "cup" or
            // "cups".
            cupfruit,cupsolid,cupleaf,cupliquid, cup -> {
                finalQuantityType = if (quantity <= 1) "cup" else "cups"
            }
            dash -> {
                finalQuantityType = ("dash")
            }
            splash -> {
                finalQuantityType = ("splash")
            }



            // gram shares the ounce label because unitString has already divided gram quantities
            // by 28 in US mode. For example, 56 grams gives 2 and "ounces".
            ounce, gram -> {
                finalQuantityType = if (quantity <= 1) "ounce" else "ounces"
            }
            tablespoon -> {
                finalQuantityType = if (quantity <= 1) "tablespoon" else "tablespoons"
            }
            pint -> {
                finalQuantityType = if (quantity <= 1) "pint" else "pints"
            }
            quart -> {
                finalQuantityType = if (quantity <= 1) "quart" else "quarts"
            }
            inch -> {
                finalQuantityType = if (quantity <= 1) "inch" else "inches"
            }
            stick -> {
                finalQuantityType = if (quantity <= 1) "stick" else "sticks"
            }
            stem -> {
                finalQuantityType = if (quantity <= 1) "stem" else "stems"
            }
            pinch -> {
                finalQuantityType = if (quantity <= 1) "pinch" else "pinches"
            }
            teaspoon -> {
                finalQuantityType = if (quantity <= 1) "teaspoon" else "teaspoons"
            }
            pound -> {
                finalQuantityType = if (quantity <= 1) "pound" else "pounds"
            }
            stalk -> {
                finalQuantityType = if (quantity <= 1) "stalk" else "stalks"
            }
            sprig -> {
                finalQuantityType = if (quantity <= 1) "sprig" else "sprigs"
            }

            kilo -> {
                finalQuantityType = if (quantity <= 1) "kilo" else "kilos"
            }
            head -> {
                finalQuantityType = if (quantity <= 1) "head" else "heads"
            }
            piece -> {
                finalQuantityType = if (quantity <= 1) "piece" else "pieces"
            }
            packet -> {
                finalQuantityType = if (quantity <= 1) "packet" else "packets"
            }
            pacakage -> {
                finalQuantityType = if (quantity <= 1) "package" else "packages"
            }
            serving -> {
                finalQuantityType = if (quantity <= 1) "serving" else "servings"
            }
            handful -> {
                finalQuantityType = if (quantity <= 1) "handful" else "handfuls"
            }
            else -> {
                // Reached only for unknown, which then prints the caller's text unchanged.
                finalQuantityType = savedQuantityType
            }
        }
        return finalQuantityType
    }

    /**
     * Gives the metric label, using the quantity after unitString's conversion. Here
     * savedQuantityType has no default, and it is returned for unknown, tablespoon and teaspoon
     * because none of them has a branch below.
     */
    private fun metricString(quantity: Float, savedQuantityType: String): String {
        val finalQuantityType: String
        when (this) {
            empty -> {
                finalQuantityType = ""
            }
            large -> {
                finalQuantityType = "large"
            }
            leaf -> {
                finalQuantityType = if (quantity <= 1) "leaf" else "leaves"
            }
            medium -> {
                finalQuantityType = "medium"
            }
            small -> {
                finalQuantityType = "small"
            }
            handful -> {
                finalQuantityType = if (quantity <= 1) "handful" else "handfuls"
            }
            bunch -> {
                finalQuantityType = if (quantity <= 1) "bunch" else "bunches"
            }
            clove -> {
                finalQuantityType = if (quantity <= 1) "clove" else "cloves"
            }
            // These cup constants are converted to a weight, so their label is grams. The singular
            // is used only while the converted value is ≤ 1.
            cupfruit,cupsolid,cupleaf -> {
                finalQuantityType = if (quantity <= 1) "gram" else "grams"
            }
            // Liquid and unspecified cups, ounce, pint and quart all print as "ml", which is never
            // pluralised.
            cupliquid -> {
                finalQuantityType = ("ml")
            }

            cup -> {
                finalQuantityType = ("ml")
            }
            dash -> {
                finalQuantityType = ("dash")
            }
            splash -> {
                finalQuantityType = ("splash")
            }
            ounce -> {
                finalQuantityType = ("ml")
            }
            // A gram quantity stays as given in metric mode, since unitString applies no factor to
            // it.
            gram -> {
                finalQuantityType = if (quantity <= 1) "gram" else "grams"
            }
            pinch -> {
                finalQuantityType = if (quantity <= 1) "pinch" else "pinches"
            }
            pint -> {
                finalQuantityType = ("ml")
            }
            // Inches become centimetres: unitString multiplies by 2.54, so 2 inches gives 5.08 and
            // "cm".
            inch -> {
                finalQuantityType = ("cm")
            }
            pound -> {
                finalQuantityType = if (quantity <= 1) "gram" else "grams"
            }
            quart -> {
                finalQuantityType = ("ml")
            }
            stick -> {
                finalQuantityType = if (quantity <= 1) "stick" else "sticks"
            }
            stem -> {
                finalQuantityType = if (quantity <= 1) "stem" else "stems"
            }
            stalk -> {
                finalQuantityType = if (quantity <= 1) "stalk" else "stalks"
            }
            sprig -> {
                finalQuantityType = if (quantity <= 1) "sprig" else "sprigs"
            }
            kilo -> {
                finalQuantityType = if (quantity <= 1) "kilo" else "kilos"
            }
            head -> {
                finalQuantityType = if (quantity <= 1) "head" else "heads"
            }
            piece -> {
                finalQuantityType = if (quantity <= 1) "piece" else "pieces"
            }
            packet -> {
                finalQuantityType = if (quantity <= 1) "packet" else "packets"
            }
            pacakage -> {
                finalQuantityType = if (quantity <= 1) "package" else "packages"
            }
            serving -> {
                finalQuantityType = if (quantity <= 1) "serving" else "servings"
            }
            else -> {
                // Also taken by tablespoon and teaspoon. Their quantity is left unconverted by
                // unitString's else branch, so they print with the caller's unit text.
                finalQuantityType = savedQuantityType
            }
        }
        return finalQuantityType
    }

    private fun handleMetricUnitPluralExeptions(quantity: Float, unitString: String): Pair<Float, String> {
        return if (quantity < 1000) {
            Pair(quantity, unitString)
        } else {
            when (this) {
                cup -> {
                    Pair((quantity / 1000), "L")
                }
                ounce -> {
                    Pair((quantity / 1000), "L")
                }
                pint -> {
                    Pair((quantity / 1000), "L")
                }
                pound -> {
                    Pair((quantity / 1000), "kg")
                }
                quart -> {
                    Pair((quantity / 1000), "L")
                }
                else -> {
                    Pair(quantity, unitString)
                }
            }
        }
    }

    /**
     * Returns the quantity and label exactly as passed.
     */
    private fun handleUSUnitPluralExeptions(quantity: Float, unitString: String): Pair<Float, String> {
        return Pair(quantity, unitString)
    }

    /**
     * Chooses the conversion and label for the display system. In US mode only gram quantities
     * change; in metric mode the factors below turn US units into ml, grams or cm before the label
     * is picked. The label is always chosen from the converted value, so singular or plural
     * matches the number that prints.
     */
    private fun unitString(isUS: Boolean, quantity: Float, savedQuantityType: String): Pair<Float, String> {
        val pairs: Pair<Float, String>
        if (isUS) {
            when (this) {
                gram -> {
                    // grams are shown as ounces
                    val q = quantity /28
                    // The label is chosen from the converted q, so 20 grams gives about 0.71 and
                    // the singular "ounce".
                    pairs = handleUSUnitPluralExeptions(q, usString(q, savedQuantityType))
                }
                else -> {
                    pairs = handleUSUnitPluralExeptions(quantity, usString(quantity, savedQuantityType))
                }
            }
        } else {
            // Constants without a case here, including gram, kilo and countable items, keep the
            // caller's quantity unchanged.
            when (this) {
                cup -> {
                    // 240 ml per cup, so 0.5 cup gives 120 ml.
                    val q = quantity * 240
                    pairs = getPair(q, metricString(q, savedQuantityType))
                }
                ounce -> {
                    // 30 ml per ounce, so 4 ounces gives 120 ml.
                    val q = quantity * 30
                    pairs = getPair(q, metricString(q, savedQuantityType))
                }
                pound -> {
                    val q = quantity * 480
                    pairs = getPair(q, metricString(q, savedQuantityType))
                }
                pint -> {
                    val q = quantity * 480
                    pairs = getPair(q, metricString(q, savedQuantityType))
                }
                quart -> {
                    val q = quantity * 960
                    pairs = getPair(q, metricString(q, savedQuantityType))
                }
                inch -> {
                    val q = quantity * 2.54F
                    pairs = getPair(q, metricString(q, savedQuantityType))
                }
                cupfruit, cupsolid -> {
                    // A cup of fruit or solids counts as 175 grams, so 2 cups gives 350 grams.
                    val q = quantity * 175
                    pairs = getPair(q, metricString(q, savedQuantityType))
                }
                cupleaf -> {
                    // A cup of leaves counts as 25 grams, so 4 cups gives 100 grams.
                    val q = quantity * 25
                    pairs = getPair(q, metricString(q, savedQuantityType))
                }
                cupliquid -> {
                    val q = quantity * 240
                    pairs = getPair(q, metricString(q, savedQuantityType))
                }
                else -> {
                    // No factor is applied, so the label alone changes, for example "bunch" or
                    // "bunches" chosen from the original quantity.
                    pairs = getPair(quantity, metricString(quantity, savedQuantityType))
                }
            }
        }
        return pairs
    }

    /**
     * Pairs the converted value with its label for unitString, which hands the pair on to
     * createIngredientString.
     */
    private fun getPair(value:Float,string:String):Pair<Float, String>{
        return when (this) {
            cupfruit,cupsolid,cupleaf,cupliquid,cup -> {
                (if(value<10) Pair(value,string) else Pair(value,string))
            }
            inch -> {
                (if(value<10) Pair(value,string) else Pair(value,string))
            }
            ounce -> {
                (if(value<10) Pair(value,string) else Pair(value,string))
            }
            gram -> {
                (if(value<10) Pair(value,string) else Pair(value,string))
            }
            pint -> {
                (if(value<10) Pair(value,string) else Pair(value,string))
            }
            pound -> {
                (if(value<10) Pair(value,string) else Pair(value,string))
            }
            quart -> {
                (if(value<10) Pair(value,string) else Pair(value,string))
            }
            else -> {
                Pair(value,string)
            }
        }
    }
    private fun Float.roundToNearest5(): Float {
            val roundUp: Double
            roundUp = if (this % 5 < 2.5) {
                kotlin.math.floor((this / 5).toDouble())
            } else {
                kotlin.math.ceil((this / 5).toDouble())
            }
            return roundUp.toFloat() * 5
        }



}

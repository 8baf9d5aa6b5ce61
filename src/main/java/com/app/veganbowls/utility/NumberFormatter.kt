package com.app.veganbowls.utility

import android.util.Rational
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.pow

object NumberFormatter {

    /**
     * Returns ingredientQty × userQty / defaultQty, reduced. Example: "3/4" with user 4 and
     * default 2 gives 12/8, which is "3/2". "2" with user 3 and default 2 gives 6/2, which is "3".
     */
    fun calculateQty(defaultQty : String, userQty:String, ingredientQty:String) : String {
        var intQty = ""
        // Only "a/b" text takes this branch. The other branch needs a whole number, so "1.5"
        // throws at toInt.
        if(ingredientQty.contains("/")){
            val num = Rational.parseRational(ingredientQty).numerator
            val den = Rational.parseRational(ingredientQty).denominator
            val num2 = userQty.toInt() * num
            val den2 = defaultQty.toInt() * den
            intQty = lowest(den2,num2)
        }else{
            val num2 = (userQty.toInt() * ingredientQty.toInt())
            val den2 = defaultQty.toInt()
            intQty = lowest(den2,num2)
        }

        return intQty
    }

    /**
     * Accepts a decimal ingredient. Example: user "3", ingredient "0.5", default "2" gives 1.5,
     * then "1.5", then 15/10 reduced to "3/2". The denominator becomes 2×2=4, and lowest(4,3)
     * returns "3/4".
     */
    fun calculateQty1(defaultQty : String, userQty:String, ingredientQty:String) : String {
        val intQty : String

        val multipliedInt =  (userQty.toInt() * ingredientQty.toDouble())
        // fmt rounds to two places, so a third becomes "0.33", which is 33/100.
        val fractionalText = fmt(multipliedInt).toString()
        val newUserQty : String = if (fractionalText.contains(".")){
            val convertedRational = convertFractionToRational(fractionalText)
            isRationalNum(convertedRational)
        }else{
            isRationalNum(fractionalText)
        }

        val den = Rational.parseRational(newUserQty).denominator
        val num = Rational.parseRational(newUserQty).numerator

        val num2 = num
        val den2 = defaultQty.toInt() * den
        intQty = lowest(den2,num2)


        return intQty
    }

    /**
     * Normalizes to "num/den" text. Text with "/" is kept as is, a decimal is converted, and
     * anything else gets "/1" appended. Each branch prints to stdout.
     */
    fun isRationalNum(num1:String) : String{
        var data = num1
        if (data.contains("/")) {
            println("rational")
        } else if(data.contains(".")){
            println("fractional")
            data = convertFractionToRational(data)
        }else{
            println("not fractional")
            data = "$data/1"
            println(data)
        }

        return data
    }

    fun convertFractionToRational(qty: String): String {

        val qty2 = fmt(qty.toDouble())!!
        // A whole value such as "2.0" formats as "2", with no '.': it is "2/1". "1.25" has 2
        // places, giving 125/100, which reduces to "5/4".
        if (!qty2.contains(".")) return "$qty2/1"
        val decimalPlaces = qty2.substring(qty2.indexOf(".")).length - 1
        // Removing the point leaves the digits as a whole-number numerator over the power-of-ten
        // scale.
        val newQty = qty2.replace(".","")

        val scale = (10.0).pow(decimalPlaces.toDouble()).toInt().toString()

        lowest(scale.toInt(),newQty.toInt())
        var rational = lowest(scale.toInt(),newQty.toInt())

        println(rational)
        return lowest(scale.toInt(),newQty.toInt())
    }

    fun gcd(a: Int, b: Int): Int {
        // Euclid's algorithm. gcd(12,8) goes to gcd(8,12), then gcd(4,8), then gcd(0,4), which
        // returns 4. gcd(0,b) is b.
        return if (a == 0) b else gcd(b % a, a)
    }

    /**
     * The denominator comes first, and every caller passes (den, num). A reduced denominator of 1
     * returns the whole number alone.
     */
    fun lowest(den3: Int, num3: Int): String {

        // If both arguments are 0 the gcd is 0, and the divisions below throw ArithmeticException.
        val com_div: Int = gcd(num3, den3)

        val den = den3/ com_div
        val num = num3/ com_div

        if (den == 1){
            println(num.toString())
            return num.toString()
        }else{
            println("$num/$den")
            return "$num/$den"
        }
    }

    /**
     * Example: "1.5" becomes "3/2". Since 3 % 2 ≠ 0, it calls convertToNearest("0.5", 1) and
     * returns "1" plus a hair space plus ½. "2" becomes "2/1" and returns "2".
     */
    fun getMixedFractional(userQty:String) : String{
        var textView = ""
        val newUserQty = isRationalNum(userQty)
        val num = Rational.parseRational(newUserQty).numerator
        val den = Rational.parseRational(newUserQty).denominator

        textView = if(num % den == 0){
            if (den==1) num.toString()
            else convertToNearest("0."+userQty.substringAfter("."),0)
        }else{
            convertToNearest("0."+userQty.substringAfter("."),(num/den))
        }



        return textView
    }

    /**
     * i is the whole part. With 0 only the glyph ¼, ½ or ¾ is returned; otherwise a hair space
     * (U+200A) separates the number and the glyph.
     */
    private fun convertToNearest(qty: String, i: Int): String {
        val arr = floatArrayOf(0.25f, 0.5f, 0.75f)
        // findClosest clamps, so a fractional part below 0.25 still gives ¼ and one above 0.75
        // gives ¾.
        val closest = findClosest(arr, qty.toFloat())
        when {
            closest==0.25f -> {
                return if (i==0){
                    "\u00BC"
                } else "$i\u200A\u00BC"

            }
            closest==0.5f -> {
                return if (i==0){
                    "\u00BD"
                } else "$i\u200A\u00BD"
            }
            closest==0.75f -> {
                return if (i==0){
                    "\u00BE"
                } else "$i\u200A\u00BE"
            }
            else -> return ""
        }

    }

    /**
     * Binary search over a non-empty array sorted in ascending order. Example: 0.4 in [0.25, 0.5,
     * 0.75] gives mid=1. Since 0.4 lies between 0.25 and 0.5, getClosest returns 0.5.
     */
    fun findClosest(arr : FloatArray, target : Float) : Float {
        var n  = arr.size

        if (target <= arr[0])
            return arr[0];
        if (target >= arr[n - 1])
            return arr[n - 1];

        var i = 0; var j =n; var mid = 0;
        while (i < j) {
            mid = Math.ceil(((i + j) / 2).toDouble()).toInt()

            if (arr[mid] == target)
                return arr[mid];

            if (target < arr[mid]) {

                // If target is greater than previous
                // to mid, return closest of two
                if (mid > 0 && target > arr[mid - 1])
                    return getClosest(arr[mid-1],
                        arr[mid], target);

                // Repeat for left half
                j = mid;
            }

            // If target is greater than mid
            else {
                if (mid < n-1 && target < arr[mid + 1])
                    return getClosest(arr[mid],
                        arr[mid + 1], target);
                // update i
                i = mid + 1;
            }
        }

        // Only single element left after search
        return arr[mid];
    }

    // Method to compare which one is the more close.
    // We find the closest by taking the difference
    // between the target and both values. It assumes
    // that val2 is greater than val1 and target lies
    // between these two.
    fun getClosest(val1 : Float, val2 : Float, target : Float) : Float {
        // Ties go to the larger value. 0.375 between 0.25 and 0.5 gives 0.125 ≥ 0.125, so the
        // result is 0.5.
        return if (target - val1 >= val2 - target)
            val2
        else
            val1;
    }

    fun parse(ratio: String): Double {
        var data = 0.0
        if(ratio.contains("/")){
            val split = ratio.split("/")
            data = split[0].toDouble() / split[1].toDouble()
        }else{
            try {
                data = ratio.toDouble()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return data
    }

    /**
     * (3, 4, 2) gives 6/4, which reduces to "3/2".
     */
    fun multiplyFraction(num1: Int, den1: Int, size: Int): String {
        var num2 =num1*size
        var den2 = den1
        return lowest(den2,num2).toString()
    }

    fun addFraction(num1: Int, den1: Int, num2:Int, den2:Int): String {
        // The common denominator is the least common multiple. For 1/4 + 1/6 it is 24/2 = 12, and
        // the numerator is 1×3 + 1×2 = 5, giving "5/12".
        var den3 = (den1 *den2) / gcd(den1, den2)
        var num3 = (num1*(den3/den1)) +(num2*(den3/den2))
        return lowest(den3,num3)
    }

    /**
     * Whole values print with no decimals. Other values keep up to two places, using English
     * symbols so the separator is always '.'. DecimalFormat rounds half-even, so 0.125 gives
     * "0.12".
     */
    fun fmt(d: Double): String? {
        val format = DecimalFormat("0.##")
        format.decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        return if (d == d.toLong().toDouble()) String.format("%d", d.toLong()) else String.format(format.format(d))
    }
}

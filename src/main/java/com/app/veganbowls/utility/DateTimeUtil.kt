package com.app.veganbowls.utility

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeUtil {

    /**
     * formatted date string into required format
     *
     * @param dateFormat   format in which the given date is parsed.
     * @param convertDateFormat in this format value will be converted.
     * @param date             value will be converted from dateFormat to convertDateFormat.
     */
    fun getFormattedDateTime(dateFormat: String, convertDateFormat: String, date: String?): String {
        // This stays "" for a null, empty or unparseable date.
        var converted_date = ""
        if (date != null && date.isNotEmpty()) {
            // Both formats use the device locale, so month or day names in the input must be in
            // the device language.
            val dt = SimpleDateFormat(dateFormat, Locale.getDefault())
            try {
                val localDate = dt.parse(date)
                val displayDate = SimpleDateFormat(convertDateFormat, Locale.getDefault())
                if (localDate != null) {
                    converted_date = displayDate.format(localDate)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return converted_date
    }

    fun convertStringToFormattedString(time:Long):String{
        // seconds to milliseconds
        val dateTime = (time) * 1000

        val date = Date(dateTime)

        val simpleDateFormat =
            SimpleDateFormat(Constants.DATE_FORMAT)
        // A fixed offset with no daylight saving, so every device shows the same day for a given
        // instant.
        simpleDateFormat.timeZone =
            TimeZone.getTimeZone("GMT-4")
        val result: String = simpleDateFormat.format(date)

        println(result)

        return result
    }

}

/*
 * Fixed integer codes for units, sort order and push-message types; each constant carries its code
 * as id.
 */
package com.app.veganbowls.utility

object ConstantEnum {

    enum class UnitPreference(val id: Int) { Imperial(1), Metric(2) }

    enum class SortedBy(val id: Int) { Aisle(1), Recipe(2) }

    /** The push message "type" codes. */
    enum class NotificationType(val id: Int) { Recipe(1), Guide(2), Product(3), General(4), Subscription(5) }
}

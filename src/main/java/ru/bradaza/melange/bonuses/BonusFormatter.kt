package ru.bradaza.melange.bonuses

import android.content.Context
import ru.bradaza.melange.R

class BonusFormatter(context: Context) {

    // 1 Бонус, 2 Бонуса, 5 Бонусов
    private val forms: Array<String> = context.resources.getStringArray(R.array.bonusesForms)

    /**
     * Определить нужный вариант окончания и образовать строку для указанного количества.
     *
     * @param count
     * @return Строка из количества с подходящим окончанием
     */
    fun format(count: Int): String {
        // Only the last two digits choose the form: 111 and 1011 both fall in the 5..20 band.
        val validCount = count % 100
        // Numbers ending 11 to 14 take the plural form even though their last digit is 1 to 4.
        if (5 <= validCount && validCount <= 20) {
            return "${count} ${forms[2]}"
        }
        // Example: 21 gives form 0, 23 gives form 1, 25 and 30 give form 2.
        return when (validCount % 10) {
            1 -> {
                "${count} ${forms[0]}"
            }
            2, 3, 4 -> {
                "${count} ${forms[1]}"
            }
            else -> {
                "${count} ${forms[2]}"
            }
        }
    }

}

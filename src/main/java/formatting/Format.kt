package formatting

import java.math.BigDecimal
import java.math.RoundingMode

/** The value with [fractionDigits] decimals, rounded with the rounding mode of ordinal [roundingMode]. */
fun Double.format(fractionDigits: Int, roundingMode: Int): String =
    BigDecimal.valueOf(this).setScale(fractionDigits, RoundingMode.values()[roundingMode]).toPlainString()

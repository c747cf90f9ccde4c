/*
 * Checks the formatting rules that CurrencyFormatProviderImpl hands out for each Country: the
 * symbol, the grouping and decimal separators, and the scale. For Country.PH the expected output
 * groups with a comma and uses a decimal point. For Country.BR the two separators swap, and
 * formatWithoutCurrency drops the "R$ " prefix.
 */
package currency

import java.math.BigDecimal
import money.Money
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mibetec.base.model.country.Country

@RunWith(RobolectricTestRunner::class)
class MoneyFormattingTest {

    @Test
    fun amountsTakeTheCountrysSymbolSeparatorsAndScale() {
        val peso = CurrencyFormatProviderImpl(Country.PH).formatUtils
        assertEquals("\u20b11,234.50", peso.formatWithCurrency(BigDecimal("1234.5")))
        // Whole amounts print without a fraction; "12,30" is read as 12.30.
        assertEquals("\u20b11,234", peso.formatMoney(Money("1234.00")))
        assertEquals("\u20b112.30", peso.formatMoney(Money("12,30")))

        val real = CurrencyFormatProviderImpl(Country.BR).formatUtils
        assertEquals("R\$ 1.234,50", real.formatWithCurrency(BigDecimal("1234.5")))
        assertEquals("1.234,50", real.formatWithoutCurrency(BigDecimal("1234.5")))
    }
}

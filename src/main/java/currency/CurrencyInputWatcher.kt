package currency

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import ranges.IndexRange
import ru.mibetec.base.formatter.currency.local.CurrencyFormatUtils
import ru.mibetec.base.utils.isApproximatelyEqual
import java.math.BigDecimal
import kotlin.math.max

/**
 * TextWatcher for currency editor input fields
 *
 * Handles correct formatting and cursor position based on the regional format
 *
 * It also has a special handling for grouping separators and currency symbols if deleting them using backspace.
 *  In that case it deletes the number preceding the symbol, so one won't have to press backspace twice to delete
 *  the number after the separator
 *
 * @param formatter text formatter for the currency
 */
class CurrencyInputWatcher(
    private val formatter: CurrencyFormatUtils,
    private val onAmountChanged: (BigDecimal) -> Unit,
) : TextWatcher {
    // Last parsed value
    private var lastAmount: BigDecimal? = null

    // Used for removal of the number preceding grouping separators and currency symbols.
    private var pendingSpan: IndexRange? = null

    // Guard from recursive calls
    private var isUpdating: Boolean = false

    /**
     * Returns -1 when the text contains no digit.
     */
    private fun lastDigitIndex(text: CharSequence): Int {
        for (i in text.length - 1 downTo 0) {
            if (text[i].isDigit()) {
                return i
            }
        }
        return -1
    }

    // Replaces a '.' or ',' placed after the last digit with the regional decimal separator.
    private fun normalizeSeparators(editable: Editable) {
        val separator = formatter.decimalSeparator

        var separatorPosition = editable.lastIndexOf('.')
        val lastDigitAt = lastDigitIndex(editable)
        // Only a '.' typed after the last digit is converted, so grouping dots inside the number
        // stay. For example, "12." becomes "12," when the separator is ','.
        if (separatorPosition >= lastDigitAt + 1 && separator != '.') {
            separatorPosition = editable.lastIndexOf('.')
            editable.replace(separatorPosition, separatorPosition + 1, separator.toString())
        }

        separatorPosition = editable.lastIndexOf(',')
        // The last digit index is recomputed because the replacement above may have changed the
        // text.
        if (separatorPosition >= lastDigitIndex(editable) + 1 && separator != ',') {
            separatorPosition = editable.lastIndexOf(',')
            editable.replace(separatorPosition, separatorPosition + 1, separator.toString())
        }
    }

    // If the cursor is past the last digit, move it right after the last digit or the decimal separator,
    // whichever comes later.
    private fun fixCursorPosition(editable: Editable) {
        val selectionStart = Selection.getSelectionStart(editable)
        val lastDigitAt = lastDigitIndex(editable)
        // For example, with "12," and the cursor at the end, the cursor is moved to just after
        // ','.
        var decimalAt = editable.indexOf(formatter.decimalSeparator)
        decimalAt = if (decimalAt == -1) {
            lastDigitAt
        } else {
            max(decimalAt, lastDigitAt)
        }

        if (selectionStart > lastDigitAt) {
            Selection.setSelection(editable, decimalAt + 1)
        }
    }

    // Parse the raw field contents into a currency value
    private fun parseAmount(rawString: String): BigDecimal? {
        var amountString = rawString
        // After these two steps only digits and the decimal separator remain.
        amountString = amountString.replace(formatter.groupingSeparator, ' ')
        amountString = amountString.replace(Regex("[^0-9" + formatter.decimalSeparator + "]"), "")
        var i = 0
        var decPos = -1
        // Keeps the first decimal separator and removes later ones. For example, "1,2,3" becomes
        // "1,23".
        do {
            decPos = amountString.indexOf(formatter.decimalSeparator, decPos + 1)
            if (decPos != -1) {
                i++
                if (i > 1) {
                    amountString = amountString.removeRange(decPos, decPos + 1)
                    decPos--
                }
            }
        } while (decPos != -1)
        amountString = amountString.replace(formatter.decimalSeparator, '.')
        // An empty or unparseable string yields null, for example a field holding only the
        // currency symbol.
        return try {
            BigDecimal(amountString)
        } catch (e: Exception) {
            null
        }
    }

    private fun deletePendingSpan(editable: Editable) {
        pendingSpan?.let {
            isUpdating = true
            // The range end is inclusive, hence the +1. isUpdating stops this delete from
            // re-entering afterTextChanged.
            editable.delete(it.start, it.end + 1)
            pendingSpan = null
            isUpdating = false
        }
    }

    // This is where the main formatting takes place: placing separators and a currency sign at the correct positions
    // Non-recursive
    private fun replaceWithFormatted(editable: Editable, s: String) {
        // Filters are lifted so that inserted separators are not rejected. They are restored at
        // the end.
        val filters = editable.filters
        editable.filters = arrayOf()
        val grouping = formatter.groupingSeparator
        val decimal = formatter.decimalSeparator
        normalizeSeparators(editable)
        var replace = false
        var posFrom: Int
        var posTo: Int
        var posS: Int
        val sEnd: Int
        // The symbol is a prefix when it starts s, otherwise a suffix. posS skips a prefix, and
        // sEnd excludes a suffix.
        if (s.indexOf(formatter.currencySymbol) == 0) {
            if (!editable.startsWith(formatter.currencySymbol) || !s.startsWith(formatter.currencySymbol)) {
                replace = true
            }
            posTo = formatter.currencySymbol.length
            posS = formatter.currencySymbol.length
            sEnd = s.length
        } else {
            if (!editable.endsWith(formatter.currencySymbol) || !s.endsWith(formatter.currencySymbol)) {
                replace = true
            }
            posTo = 0
            posS = 0
            sEnd = s.length - formatter.currencySymbol.length
        }
        posFrom = posTo
        var cnt = 0
        for (i in 0..<editable.length) {
            if (editable[i] == decimal) {
                cnt++
            }
        }
        // More than one decimal separator: drop adjacent duplicates
        if (cnt > 1) {
            var pos = editable.indexOf(decimal)
            while (pos + 1 < editable.length && editable[pos + 1] == decimal) {
                editable.delete(pos + 1, pos + 2)
            }
            cnt = 0
            for (i in 0..<editable.length) {
                if (editable[i] == decimal) {
                    cnt++
                }
            }
            if (cnt > 1) {
                replace = true
            }
        }
        // Replacing separators where needed
        if (!replace) {
            // Walks the field and s in step. Missing grouping separators are inserted and extra
            // ones are deleted. Any other mismatch falls back to replacing the whole text, which
            // loses the cursor position.
            while (true) {
                // Input ended before the formatted text was matched
                if (posFrom >= editable.length) {
                    replace = true
                    break
                }
                if (editable[posFrom] == s[posS]) {
                    posFrom++
                    posS++
                } else if (s[posS] == grouping) {
                    editable.insert(posFrom, grouping.toString())
                    posFrom++
                    posS++
                } else if (editable[posFrom] == grouping) {
                    editable.delete(posFrom, posFrom + 1)
                } else {
                    // A decimal separator is skipped only once s has no digits left; this keeps a
                    // trailing separator the user just typed.
                    if (editable[posFrom] == decimal) {
                        val last = lastDigitIndex(s)
                        if (posS < last) {
                            replace = true
                            break
                        }
                        posFrom++
                    } else {
                        replace = true
                        break
                    }
                }
                if (posS >= sEnd) {
                    break
                }
            }
        }
        // Removing fractional digits if needed
        if (!replace) {
            val pos = editable.indexOf(decimal)
            if (pos != -1) {
                // At most maxDecimalPlaces digits are kept after the separator. For example, with
                // 2, "1,234" becomes "1,23".
                var j = pos + formatter.maxDecimalPlaces + 1
                while (j < editable.length) {
                    if (!editable[j].isDigit()) {
                        break
                    }
                    editable.delete(j, j + 1)
                }
            }
        }
        if (replace) {
            editable.clear()
            editable.append(s)
        }
        editable.filters = filters
    }

    private fun notifyAmount(amount: BigDecimal) {
        // The first value is always reported. After that, only changes beyond isApproximatelyEqual
        // are reported.
        if (lastAmount == null || !amount.isApproximatelyEqual(lastAmount!!)) {
            lastAmount = amount
            onAmountChanged(amount)
        }
    }

    override fun afterTextChanged(s: Editable) {
        // The edits below fire this callback again. The flag makes those nested calls do nothing.
        if (isUpdating) {
            return
        }
        deletePendingSpan(s)
        val string = s.toString()
        val amount = parseAmount(string)
        // Unparseable input is reported as zero, and the field is cleared.
        notifyAmount(amount ?: BigDecimal.ZERO)
        if (amount == null) {
            isUpdating = true
            s.clear()
            isUpdating = false
        } else {
            val text = formatter.formatForTextWatcher(amount)
            // Editing only on a difference keeps the user's cursor when the text is already
            // formatted.
            if (string != text) {
                isUpdating = true
                replaceWithFormatted(s, text)
                isUpdating = false
            }
            fixCursorPosition(s)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (isUpdating) {
            return
        }
        // Cleared on each change so that a span from an earlier deletion is never applied later.
        pendingSpan = null
        // A single removed character, such as a backspace. If it is a grouping separator or part
        // of the symbol, the nearest digit to its left is deleted too. For example, backspace on
        // the space in "1 234" leaves "234".
        if (count == 1 && after == 0) {
            val removedChar = s.subSequence(start, start + 1)[0]
            if ((formatter.groupingSeparator == removedChar) ||
                (formatter.currencySymbol.contains(removedChar))) {
                for (i in start - 1 downTo 0) {
                    if (s[i].isDigit()) {
                        pendingSpan = IndexRange(i, i)
                        break
                    }
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}

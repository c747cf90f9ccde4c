/*
 * Custom view that takes a numeric code of up to 8 digits from the soft keyboard and draws it as a
 * row of underlined cells. The input method talks to the inner CodeInputConnection, which edits
 * the view's single Editable buffer. A watcher span on that buffer redraws the view and passes the
 * new string to inputListener. Drawing places one digit per cell and colours the underline of the
 * next empty cell as a cursor. Changing codeLength swaps in a new connection, clears the buffer
 * and restarts input, and a tap asks for the keyboard.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.Spanned
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import ph.speedy.express.delivery.client.R

import ru.mibetec.base.utils.OnTextChangedWatcher
import ru.mibetec.base.utils.viewDpToPx

class VerificationCodeView(context: Context, attrs: AttributeSet) : View(context, attrs), View.OnClickListener {

    /**
     * Sizes are converted once at construction; textSize and cellWidth are Floats for Paint and
     * drawing arithmetic.
     */
    private val textSize = viewDpToPx(24) * 1f
    private val cursorStrokeWidth = viewDpToPx(1)
    private val lineStrokeWidth = viewDpToPx(1)
    private val verticalOffset = viewDpToPx(2)
    private val leftPadding = viewDpToPx(2)
    private val cellWidth = viewDpToPx(32) * 1f
    private val cellSpacing = viewDpToPx(8)

    private val textColor = ContextCompat.getColor(context, R.color.text_primary)
    private val lineColor = ContextCompat.getColor(context, R.color.alto)
    private val cursorColor = ContextCompat.getColor(context, R.color.main_color)

    /**
     * The size of this one digit is used for every digit, so all digits are placed alike.
     */
    private val sampleDigit = "0"
    /**
     * Matches any character that is not an ASCII digit; the code setter strips these before
     * inserting.
     */
    private val nonDigitRegExp = "[^0-9]"

    private val textPaint: Paint
    private val linePaint: Paint
    private val cursorPaint: Paint

    private val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * Replaced whenever codeLength changes, because each connection keeps the length it was built
     * with.
     */
    private var connection: CodeInputConnection
    /**
     * One buffer shared by the connection, the drawing code and the code getter.
     */
    private val text: Editable = Editable.Factory.getInstance().newEditable("")
    private val textBounds = Rect()

    private var digitWidth: Float = 0f
    private var lineY: Float = 0f
    private var textBaseline: Float = 0f

    /**
     * Receives the whole current text after each change of the buffer.
     */
    var inputListener: ((String) -> Unit)? = null

    /**
     * Цифры вводимого кода
     */
    var code: String = ""
        get() = text.toString()
        set(value) {
            // An unchanged value returns early, so the same digits are not cleared and typed
            // again.
            if (text.toString() == value) return

            // Clears the buffer by marking the first codeLength characters as composing and
            // replacing them with an empty string.
            connection.setComposingRegion(0, codeLength)
            connection.setComposingText("", 0)
            connection.finishComposingText()
            if (value.isNotEmpty()) {
                // Non-digits are dropped and setComposingText then cuts to maxLength, so
                // "12-34-56" with length 4 becomes "123456" and then "1234".
                val correctedCode = value.replace(nonDigitRegExp.toRegex(), "")
                connection.setComposingText(correctedCode, 1)
                connection.finishComposingText()
            }
            field = value
        }

    /**
     * Количество цифр в коде.
     * По умолчанию - 4.
     * Максимум - 8.
     */
    var codeLength: Int = 4
        set(value) {
            // Only lengths up to 8 are accepted; 9 or more throws.
            if (value > 8) {
                throw RuntimeException("verification code length must be less then 8")
            }
            if (value == field) return

            field = value
            // The new connection carries the new limit; the buffer is cleared and the input method
            // restarted so the keyboard binds to it, then the cells are redrawn.
            connection = CodeInputConnection(this, true, field)
            text.clear()
            inputMethodManager.restartInput(this)
            invalidate()
        }

    /**
     * Спан для свойства `text`
     * Вызывает перерисовку сообщает об изменении кода
     */
    private val onTextChangedWatcher = OnTextChangedWatcher {
        invalidate()
        inputListener?.invoke(it)
    }

    init {
        setOnClickListener(this)
        isFocusable = true
        // Focusable in touch mode so a tap can give the view focus for keyboard input.
        isFocusableInTouchMode = true

        textPaint = Paint().apply {
            color = textColor
            textSize = this@VerificationCodeView.textSize
            isAntiAlias = true

            // In the layout editor the default typeface is used instead of the font resource.
            typeface = if (isInEditMode) {
                Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            } else {
                ResourcesCompat.getFont(context, R.font.ping_bold)
            }
        }

        linePaint = Paint().apply {
            color = lineColor
            strokeWidth = lineStrokeWidth.toFloat()
        }

        cursorPaint = Paint().apply {
            color = cursorColor
            strokeWidth = cursorStrokeWidth.toFloat()
        }

        // An inclusive span over the empty buffer grows with inserted text, so the watcher keeps
        // covering the whole code.
        text.setSpan(onTextChangedWatcher, 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Starts the cursor at position 0 so the first digit goes into the first cell.
        Selection.setSelection(text, 0)

        connection = CodeInputConnection(this, true, codeLength)
    }

    inner class CodeInputConnection(targetView: View, fullEditor: Boolean, textLength: Int) :
        BaseInputConnection(targetView, fullEditor) {

        /**
         * Works on the outer view's buffer, so the view and the connection see the same text.
         */
        private val editable = (targetView as VerificationCodeView).text
        private val maxLength = textLength

        override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
            // The whole incoming text is inserted, and only when it still fits, so a suggested code
            // fills the cells at once. With maxLength 4 and 3 digits entered, "12" is refused.
            return editable.length + text.length <= maxLength && super.commitText(text, newCursorPosition)
        }

        override fun sendKeyEvent(event: KeyEvent): Boolean {
            // Only key presses are handled, so a press and its release add one digit, not two.
            if (event.action == KeyEvent.ACTION_DOWN) {
                when {
                    // Hardware digit keys are committed through commitText and so obey the length
                    // limit; DEL removes one character before the cursor.
                    event.keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 ->
                        commitText(event.keyCharacterMap.getNumber(event.keyCode).toString(), 1)

                    event.keyCode == KeyEvent.KEYCODE_DEL ->
                        deleteSurroundingText(1, 0)
                }
            }
            // The event is still handed to the base implementation after local handling.
            return super.sendKeyEvent(event)
        }

        override fun setComposingText(text: CharSequence, newCursorPosition: Int): Boolean {
            var correctedText = text
            // Longer composing text keeps only its first maxLength characters.
            if (text.length > maxLength) {
                correctedText = text.subSequence(0, maxLength)
            }
            return super.setComposingText(correctedText, newCursorPosition)
        }

        /**
         * Returning the shared buffer makes the base connection edit it directly.
         */
        override fun getEditable(): Editable {
            return editable
        }
    }

    /**
     * Отрисовка введенных пользователем цифр
     */
    private fun drawDigits(canvas: Canvas) {
        val length = text.length
        for (i in 0 until length) {
            val char = text[i]
            // X is i*(cellWidth+cellSpacing)+leftPadding plus half a cell minus half a digit; with
            // cellWidth 32, spacing 8, padding 2 and digitWidth 14, digit 1 starts at 32+8+2+16-7
            // = 51.
            canvas.drawText(
                charArrayOf(char),
                0,
                1,
                i * cellWidth + cellWidth / 2 - digitWidth / 2 + (if (i == 0) 0 else i * cellSpacing) + leftPadding,
                textBaseline,
                textPaint
            )
        }
    }

    /**
     * Отрисовка подчеркивания для цифр
     */
    private fun drawUnderlines(canvas: Canvas) {
        for (i in 0 until codeLength) {
            // Cell i starts at i*(cellWidth+cellSpacing)+leftPadding; with the sizes above cell 2
            // runs from 82 to 114.
            val x: Float = i * cellWidth + (if (i == 0) 0 else i * cellSpacing) + leftPadding
            val x1: Float = x + cellWidth
            // The underline at index text.length, the next cell to fill, gets cursorPaint; once
            // all cells are filled none does.
            canvas.drawLine(x, lineY, x1, lineY, if (i == text.length) cursorPaint else linePaint)
        }
    }

    /**
     * Расчет параметров отрисовки
     */
    private fun measureLayout(w: Int, h: Int) {
        // Recomputed on every size change from the fixed sample digit.
        digitWidth = textPaint.measureText(sampleDigit)
        textPaint.getTextBounds(sampleDigit, 0, 1, textBounds)

        // Underlines sit verticalOffset above the bottom padding.
        lineY = (h - paddingBottom - verticalOffset).toFloat()
        // Half the height plus half the digit height centres digits, lifted by verticalOffset; h /
        // 2 is integer division, so h 48 with bounds height 18 gives 24+9-2 = 31.
        textBaseline = h / 2 + textBounds.height() / 2.0f - verticalOffset
    }

    /**
     * Инициализация соединения ввода.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // Requests a numeric keyboard with the password variation.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        outAttrs.initialSelStart = 0
        // The same connection is returned until a codeLength change replaces it.
        return connection
    }

    /**
     * Собственно отрисовка введенных цифр с подчеркиванием
     */
    override fun onDraw(canvas: Canvas) {
        // Underlines are drawn first so digits appear on top of them.
        drawUnderlines(canvas)
        drawDigits(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        measureLayout(w, h)
    }

    //region Utils

    private fun showKeyboard() {
        inputMethodManager.showSoftInput(this, 0)
    }

    override fun onClick(v: View?) {
        showKeyboard()
    }

    //endregion
}

/*
 * EditText that formats typed digits into a fixed mask read from XML attributes, with '*' slots
 * and literal characters such as "+7 (***) ***-**-**". During inflation it reads the mask,
 * placeholder, format and icon, records the indexes of the placeholder character, sets the text to
 * the mask's prefix before the first slot and attaches MaskTextWatcher. On each edit the watcher
 * rebuilds the whole text with applyMask, with special cases for deletion, pasting and typing
 * mid-text. Selection and focus handling keep the cursor out of the prefix. getUnmaskedText reads
 * the characters back from the recorded slot indexes, optionally rearranged by a format of [n]
 * tokens.
 */
package com.zenberel.delivery.client.ui.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import logging.Logger;
import app.resources2.AttributeIds;
import ru.mibetec.base.ui.base.BaseEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MaskedEditText extends BaseEditText implements View.OnTouchListener, View.OnFocusChangeListener {
  private Context context;
  /**
   * Template whose '*' characters are the slots applyMask fills with digits; its other characters,
   * digits included, are copied as they stand.
   */
  private String mask;
  /**
   * Only its first character is used to find slot indexes in the mask; the whole string is what
   * maskedDisplay replaces.
   */
  private String placeholder;
  /**
   * Number of digits in the mask. applyMask checks for a repeated leading mask digit only when the
   * value has at least this many digits.
   */
  private int digitCount;
  private int starCount;
  private int maskLength;

  private Drawable maskIcon;
  private String maskedDisplay;
  private String emptyChar;
  private String maskReplacement;
  /**
   * Output template for getUnmaskedText, where each [n] token becomes the n-th unmasked character
   * counting from 1. When empty, the unmasked text is returned trimmed instead.
   */
  private String format;
  private boolean required;
  private View.OnFocusChangeListener focusListener;

  /**
   * Ascending indexes in the mask where the placeholder's first character stands; getUnmaskedText
   * reads the text at these indexes.
   */
  private final ArrayList<Integer> positions = new ArrayList();
  /**
   * Index of the first slot, equal to the length of the fixed prefix; the cursor is kept at or
   * after it.
   */
  private Integer firstPosition = 0;
  private Integer lastPosition = 0;

  public MaskedEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    initFromAttributes(context, attrs);
  }

  /**
   * Builds the extra characters the digit key listener accepts: each distinct non-digit of
   * maskedDisplay in order of first appearance, followed by maskReplacement. Example: "+7 (   )
   * -  -  " with replacement " " gives "+ ()- ", so the space appears twice.
   */
  private String getSymbolExceptions() {
    if (android.text.TextUtils.isEmpty(maskedDisplay)) {
      return "";
    }
    StringBuilder symbols = new StringBuilder();
    char[] chars = maskedDisplay.toCharArray();
    int count = chars.length;
    for (int index = 0; index < count; ++index) {
      char symbol = chars[index];
      if (!Character.isDigit(symbol) && symbols.indexOf(String.valueOf(symbol)) == -1) {
        symbols.append(symbol);
      }
    }

    return symbols.append(maskReplacement).toString();
  }

  /**
   * Rebuilds the text from the value's digits alone and ignores every other character. Walking the
   * mask, each '*' takes the next digit and any other character is copied. The loop stops at the
   * first '*' with no digit left, so literals right after the last filled slot are kept. With mask
   * "+7 (***) ***-**-**", "79161234567" gives "+7 (916) 123-45-67", "916" gives "+7 (916) " and ""
   * gives "+7 (". Digits beyond the last slot are dropped.
   */
  private String applyMask(String value) {
    List<Integer> targetDigits = this.extractDigits(value);
    int digitsCount = this.digitCount;
    String rawMask;
    // digitCount counts the mask's digits the same way extractDigits does, so while the mask is
    // the inflated one, targetDigits.get(i) below stays in range.
    if (targetDigits.size() >= digitsCount) {
      rawMask = this.mask;
      List<Integer> maskDigits = this.extractDigits(rawMask);
      boolean isStartedAlready = true;

      // the value may already start with the digits fixed in the mask
      for(int i = 0; i < maskDigits.size(); ++i) {
        if (!maskDigits.get(i).equals(targetDigits.get(i))) {
          isStartedAlready = false;
          break;
        }
      }

      // Drops the mask's own digits when the value starts with them, so text already showing "+7"
      // does not put that 7 into a slot again. For example, "+7 (9" has digits 7 and 9 and keeps
      // only 9.
      if (isStartedAlready) {
        targetDigits = targetDigits.subList(maskDigits.size(), targetDigits.size());
      }
    }

    StringBuilder result = new StringBuilder();
    LinkedList<Integer> charsToInsertQueue = new LinkedList(targetDigits);

    for(int i = 0; i < this.mask.length(); ++i) {
      if (this.mask.charAt(i) == '*') {
        if (charsToInsertQueue.size() <= 0) {
          break;
        }

        result.append(charsToInsertQueue.pop());
      } else {
        result.append(this.mask.charAt(i));
      }
    }

    return result.toString();
  }

  /**
   * Replaces each [n] token of target with character n of value, counting from 1, and keeps the
   * rest of target. Example: value "9161234567" and target "+7[1][2][3]" give "+7916". Each n must
   * be between 1 and value's length, otherwise digitAt's array access throws.
   */
  private String replaceIndexTokens(String value, String target) {
    String pattern = "(\\[[\\d]+\\])";
    Pattern p = Pattern.compile(pattern);
    Matcher m = p.matcher(target);
    StringBuffer sb = new StringBuffer();

    while(m.find()) {
      m.appendReplacement(sb, this.digitAt(value, m.group()));
    }
    m.appendTail(sb);

    return sb.toString();
  }

  /**
   * Returns each ASCII digit of target as its own Integer, in order; "+7 (91" gives [7, 9, 1].
   */
  private List<Integer> extractDigits(String target) {
    ArrayList<Integer> digits = new ArrayList();
    String pattern = "\\d";
    Pattern p = Pattern.compile(pattern);
    Matcher m = p.matcher(target);

    while(m.find()) {
      digits.add(Integer.parseInt(m.group()));
    }

    return digits;
  }

  private String digitAt(String string, String index) {
    int intIndex = Integer.valueOf(index.replace("[", "").replace("]", ""));
    return String.valueOf(string.toCharArray()[intIndex - 1]);
  }

  private void initFromAttributes(Context context, AttributeSet attributeSet) {
    this.setUp(context, "", "", attributeSet, (Drawable)null, (MaskIconCallback)null);
  }

  private void setUp(Context context, String mask, String placeholder, AttributeSet attributeSet, Drawable icon, MaskIconCallback callback) {
    this.context = context;
    this.mask = mask;
    this.placeholder = placeholder;
    this.maskIcon = icon;
    this.readStyledAttributes(context, attributeSet);
    this.applyCompoundIcon();
    this.setLongClickable(false);
    this.setSingleLine(true);
    this.setFocusable(true);
    // Registered through super because this class's setOnFocusChangeListener only stores an
    // outside listener, which onFocusChange then calls first.
    super.setOnFocusChangeListener(this);
    // Also registered through super, since the overriding setOnTouchListener ignores its argument;
    // no caller can replace this touch handler.
    super.setOnTouchListener(this);
  }

  private void readStyledAttributes(Context context, AttributeSet args) {
    TypedArray a = context.getTheme().obtainStyledAttributes(args, AttributeIds.maskedEditText, 0, 0);
    // XML values are read only when no mask and placeholder were passed in, which holds on the
    // constructor path where both are empty.
    if (android.text.TextUtils.isEmpty(this.mask) && android.text.TextUtils.isEmpty(this.placeholder)) {
      this.placeholder = a.getString(6);
      this.mask = a.getString(3);
      Drawable icon = a.getDrawable(4);
      if (icon != null) {
        Drawable wrappedIcon = DrawableCompat.wrap(icon);
        DrawableCompat.setTint(wrappedIcon, a.getColor(5, this.getCurrentHintTextColor()));
        this.maskIcon = wrappedIcon;
      }
    }

    // Slot setup needs both mask and placeholder. Otherwise a message is logged, positions stays
    // empty, firstPosition stays 0 and no watcher is added.
    if (!android.text.TextUtils.isEmpty(this.mask) && !android.text.TextUtils.isEmpty(this.placeholder)) {
      Pattern digitPattern = Pattern.compile("\\d");
      this.digitCount = 0;
      Matcher digitMatcher = digitPattern.matcher(this.mask);

      while(digitMatcher.find()) {
        ++this.digitCount;
      }

      Pattern starPattern = Pattern.compile("\\*");
      this.starCount = 0;
      Matcher starMatcher = starPattern.matcher(this.mask);

      while(starMatcher.find()) {
        ++this.starCount;
      }

      this.maskLength = this.digitCount + this.starCount;
      this.emptyChar = a.getString(1);
      if (this.emptyChar == null) {
        this.emptyChar = " ";
      }

      this.maskReplacement = a.getString(7);
      if (this.maskReplacement == null) {
        this.maskReplacement = " ";
      }

      this.format = a.getString(2);
      if (this.format == null) {
        this.format = "";
      }

      // Must run before the setText below, which cuts the text at firstPosition. Example: mask "+7
      // (***) ***-**-**" with placeholder "*" gives slots 4, 5, 6, 9, 10, 11, 13, 14, 16 and 17,
      // so the text starts as "+7 (".
      this.collectPositions(this.mask, this.placeholder);
      String preMaskText = this.mask.replace(this.placeholder, this.maskReplacement);
      this.maskedDisplay = preMaskText;
      this.setText(preMaskText.substring(0, this.firstPosition), TextView.BufferType.NORMAL);
      // The watcher is added after the initial text is set, so that prefix is not passed through
      // the watcher.
      this.addTextChangedListener(new MaskedEditText.MaskTextWatcher());
    } else {
      Logger.log(null, null, () -> {
        return notInitialisedMessage();
      });
    }

    // -1 is the default when the attribute is absent, and setInputType maps it to its own default.
    // This runs after the mask fields are set because setInputType reads maskedDisplay.
    this.setInputType(a.getInteger(0, -1));
    a.recycle();
  }

  /**
   * The placeholder's first character must occur in the mask at least once, otherwise
   * positions.get(0) throws.
   */
  private void collectPositions(String mask, String placeholder) {
    char[] symbols = mask.toCharArray();
    char symbol = placeholder.charAt(0);

    for(int i = 0; i < mask.length(); ++i) {
      if (symbols[i] == symbol) {
        this.positions.add(i);
      }
    }

    this.firstPosition = this.positions.get(0);
    this.lastPosition = this.positions.get(this.positions.size() - 1);
  }

  private void applyCompoundIcon() {
    if (this.maskIcon != null) {
      // The icon is sized as a square whose side is its intrinsic height, then placed in the right
      // compound slot while the other three slots keep their drawables.
      this.maskIcon.setBounds(0, 0, this.maskIcon.getIntrinsicHeight(), this.maskIcon.getIntrinsicHeight());
      Drawable[] compoundDrawables = this.getCompoundDrawables();
      this.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], this.maskIcon, compoundDrawables[3]);
    }

  }

  /**
   * True when masking neither adds nor loses digits overall. With the example mask, "79161234567"
   * masks to "+7 (916) 123-45-67", with 11 digits on both sides, so the result is true.
   * "9161234567" and "916" each gain the mask's 7, so both give false.
   */
  private boolean isComplete(String targetText) {
    String updated = this.applyMask(targetText);
    List<Integer> numbers = this.extractDigits(updated);
    List<Integer> targetNumbers = this.extractDigits(targetText);
    return numbers.size() == targetNumbers.size();
  }

  /**
   * Slots beyond the current text length are skipped, so partial input gives a shorter result: "+7
   * (91" yields "91". A non-empty format is applied without trimming and needs the unmasked text
   * to reach its highest [n].
   */
  public String getUnmaskedText() {
    CharSequence fullText = super.getText();
    if (this.mask != null && !this.mask.isEmpty()) {
      SpannableStringBuilder unmaskedText = new SpannableStringBuilder();
      Iterator it = this.positions.iterator();

      while(it.hasNext()) {
        Integer position = (Integer)it.next();
        if (fullText != null && fullText.length() > position) {
          unmaskedText.append(fullText.charAt(position));
        }
      }

      return this.format != null && !this.format.isEmpty() ? this.replaceIndexTokens(unmaskedText.toString(), this.format) : unmaskedText.toString().trim();
    } else {
      return fullText.toString().trim();
    }
  }

  public void onFocusChange(View v, boolean hasFocus) {
    if (this.focusListener != null) {
      this.focusListener.onFocusChange(v, hasFocus);
    }

    // On gaining focus the cursor goes to the first slot, just after the fixed prefix.
    if (hasFocus) {
      this.setSelection(this.firstPosition);
      this.requestFocus();
    }

  }

  protected void onSelectionChanged(int selStart, int selEnd) {
    super.onSelectionChanged(selStart, selEnd);
    // Either end of a selection that reaches into the prefix is pushed to firstPosition. With
    // firstPosition 4, (0, 2) becomes (4, 4) and (2, 10) becomes (4, 10). firstPosition can only
    // be null while the superclass constructor runs, before field initialisers; the check stops a
    // call from that phase from unboxing null.
    if (this.firstPosition != null && (selStart < this.firstPosition || selEnd < this.firstPosition)) {
      this.setSelection(Math.max(this.firstPosition, selStart), Math.max(this.firstPosition, selEnd));
    }

  }

  public boolean onTouch(View view, MotionEvent event) {
    int eventX = (int)event.getX();
    // Touches inside the icon's width at the end edge are consumed, with no action: no icon
    // callback is kept (setMaskIconCallback ignores it). Any other touch returns false and gets
    // normal handling.
    if (this.maskIcon != null && this.maskIcon.isVisible() && eventX > this.getWidth() - this.getPaddingRight() - this.maskIcon.getIntrinsicWidth()) {
      return true;
    } else {
      return false;
    }
  }

  public void setInputType(int type) {
    // -1 comes from readStyledAttributes when no input type attribute is set, and it is replaced
    // by a fixed default.
    if (type == -1) {
      type = 524416;
    }

    // For these four values the platform input type is not applied. A DigitsKeyListener is
    // installed instead, accepting digits, '.', ',' and the symbols from getSymbolExceptions.
    if (type != 2 && type != 4096 && type != 8192 && type != 3) {
      super.setInputType(type);
    } else {
      this.setKeyListener(DigitsKeyListener.getInstance("0123456789.," + this.getSymbolExceptions()));
    }

  }

  public void setFormat(String newFormat) {
    this.format = newFormat;
  }

  /**
   * Only the string changes; digitCount, positions, firstPosition and maskedDisplay keep the
   * values derived from the inflated mask.
   */
  public void setMask(String newMask) {
    this.mask = newMask;
  }

  public void setMaskIconCallback(MaskIconCallback callback) {

  }

  /**
   * null is ignored. setText fires MaskTextWatcher, so the masked value also goes through the
   * watcher's handling.
   */
  public void setMaskedText(String valueText) {
    if (valueText != null) {
      this.setText(this.applyMask(valueText));
    }

  }

  /**
   * The listener is stored instead of registered; onFocusChange calls it before moving the cursor.
   */
  public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
    this.focusListener = listener;
  }

  public void setOnTouchListener(OnTouchListener l) {

  }

  public void setRequired(boolean value) {
    this.required = value;
  }

  private static String notInitialisedMessage() {
    return "Mask not correct initialised ";
  }

  /**
   * Flags describing the pending edit are set in beforeTextChanged and read in afterTextChanged,
   * which rewrites the whole text through applyMask.
   */
  private class MaskTextWatcher implements TextWatcher {
    private boolean isDeleting;
    private boolean isPasting;
    private boolean isForwardTyping;

    private boolean isEditing = false;

    private MaskTextWatcher() {
    }

    public void afterTextChanged(Editable text) {
      // The replace below re-enters this method. That nested call only clears isEditing, so the
      // formatted text is not formatted a second time.
      if (this.isEditing) {
        this.isEditing = false;
      } else {
        this.isEditing = true;
        String value = text.toString();
        String updated = MaskedEditText.this.applyMask(text.toString());
        // A deletion whose masked result ends in a literal is masked again without the value's
        // last character. Example: "+7 (916" masks to "+7 (916) ", which ends in a space, so "+7
        // (91" is masked instead and gives "+7 (91". The length check keeps the fixed prefix from
        // being cut.
        if (this.isDeleting && updated.length() != 0 && !Character.isDigit(updated.charAt(updated.length() - 1)) && value.length() > MaskedEditText.this.firstPosition) {
          updated = MaskedEditText.this.applyMask(value.substring(0, value.length() - 1));
        }

        // A paste is masked from the text after the prefix when that part is complete on its own.
        // Pasting "79161234567" after "+7 (" gives "+7 (916) 123-45-67". Masking the whole value
        // would drop only the prefix's 7 and give "+7 (791) 612-34-56".
        if (this.isPasting && value.length() > MaskedEditText.this.firstPosition && MaskedEditText.this.isComplete(value.substring(MaskedEditText.this.firstPosition))) {
          updated = MaskedEditText.this.applyMask(value.substring(MaskedEditText.this.firstPosition));
        }

        text.replace(0, text.length(), updated);
        // Applies only to typing before the end of the text; this check also keeps the charAt in
        // moveCursorPastMask in range.
        if (this.isForwardTyping && MaskedEditText.this.getSelectionEnd() < MaskedEditText.this.getText().length()) {
          this.moveCursorPastMask();
        }

      }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    private void moveCursorPastMask() {
      // With a collapsed cursor, a digit at the cursor moves it one place and a literal moves it
      // two. A two-place move steps over a run such as ") " at index 7 of the example mask.
      if (MaskedEditText.this.getSelectionStart() == MaskedEditText.this.getSelectionEnd()) {
        int currentSelectedChar = MaskedEditText.this.getSelectionStart();
        char maskPosition = MaskedEditText.this.getText().toString().charAt(currentSelectedChar);
        if (Character.isDigit(maskPosition)) {
          MaskedEditText.this.setSelection(MaskedEditText.this.getSelectionStart() + 1);
        } else {
          MaskedEditText.this.setSelection(MaskedEditText.this.getSelectionStart() + 2);
        }
      }

    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // Counts from the pending change set the flags: one character removed with none added is a
      // deletion, two or more added is a paste, and one added with none removed is forward typing.
      // The flags stay unchanged during this watcher's own replace.
      if (!this.isEditing) {
        this.isDeleting = count == 1 && after == 0;
        this.isPasting = after >= 2;
        this.isForwardTyping = count == 0 && after == 1;
      }
    }
  }

  public interface MaskIconCallback {
  }
}

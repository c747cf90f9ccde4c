/*
 * A text field for picking a NamedCoordinate that shows the selected name. It starts at one line,
 * grows to five, then scrolls with an inset scroll bar. Taps go to a stored listener, and the
 * baseline is centred between the first line and the last visible one.
 */
package com.zenberel.delivery.client.ui.utils.pickers;

import android.content.Context;
import android.text.InputType;
import android.text.Layout;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.geo.NamedCoordinate;

import picker.PhoneNumberValidationPresenter;

public class AddressPicker extends PhoneNumberValidationPresenter<NamedCoordinate> {
    public AddressPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure();
    }

    private void configure() {
        setSingleLine(false);
        setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Starts at one line; setMaxLines then lets the field grow to five before scrolling takes
        // over.
        setLines(1);
        setMaxLines(5);
        setVerticalScrollBarEnabled(true);
        setMovementMethod(ScrollingMovementMethod.getInstance());
        setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
    }

    @Override
    protected void onPickerClicked() {
        if (onClickListener != null) {
            onClickListener.onClick(AddressPicker.this);
        }
    }

    @Override
    protected void updateText() {
        if (selectedItem == null) {
            setText("");
        }
        else {
            setText(selectedItem.getName());
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Keeps the listener in a field instead of passing it to the view; onPickerClicked is the
        // only place that calls it.
        this.onClickListener = onClickListener;
    }

    @Override
    public int getBaseline() {
        Layout layout = getLayout();
        if (layout == null) {
            return super.getBaseline();
        }
        // Example: a super baseline of 40 and a first-line baseline of 30 give 10; with three
        // lines whose last baseline is 90, the result is (10 + 90) / 2 = 50.
        int textBaseline = super.getBaseline() - layout.getLineBaseline(0);
        int hintBaseline = layout.getLineBaseline(Math.min(layout.getLineCount(), 5) - 1);
        return (textBaseline + hintBaseline) / 2;
    }

    View.OnClickListener onClickListener;
}

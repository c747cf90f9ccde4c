package picker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field that shows a picked item: a tap asks for a pick, and the text follows the item.
 */
public abstract class PhoneNumberValidationPresenter<T> extends AppCompatEditText {
    protected T selectedItem;

    public PhoneNumberValidationPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(v -> onPickerClicked());
    }

    public void setSelectedItem(T item) {
        selectedItem = item;
        updateText();
    }

    protected abstract void onPickerClicked();

    protected abstract void updateText();
}

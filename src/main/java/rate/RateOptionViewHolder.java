/*
 * Binds one rate option to a row, showing its name, an optional image and the selected highlight.
 * Clicks on the row body are turned into an adapter position and passed to the
 * OptionClickListener, which is the adapter.
 */
package rate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import options.RateOption;
import app.ui.list.BaseViewHolder;
import ph.speedy.express.delivery.client.R;

/**
 * Provides ui for one option.
 *
 */
public class RateOptionViewHolder extends BaseViewHolder<RateOption> {
    private final LinearLayout bodyLayout;
    private final ImageView reasonOptionImage;
    private final TextView reasonName;

    RateOptionViewHolder(View itemView, OptionClickListener listener) {
        super(itemView);
        reasonName = (TextView) itemView.findViewById(R.id.reasonNameTextView);
        reasonOptionImage = (ImageView) itemView.findViewById(R.id.reasonOptionImageView);
        bodyLayout = (LinearLayout) itemView.findViewById(R.id.bodyLinearLayout);

        // The listener is captured in the lambda because it is not stored in a field.
        bodyLayout.setOnClickListener(v -> onBodyClick(listener, v));
    }

    @Override
    public void bind(RateOption value) {
        String name = value.getName();
        boolean imageVisibility = value.hasImage();
        reasonName.setText(name);
        // GONE rather than INVISIBLE, so a row without an image gives that space to the text.
        reasonOptionImage.setVisibility(imageVisibility ? View.VISIBLE : View.GONE);
        // The row's background (activatedBackgroundIndicator) highlights a selected option.
        bodyLayout.setActivated(value.isSelected());
    }

    private void onBodyClick(OptionClickListener listener, View view) {
        // While a layout is pending this can be NO_POSITION (-1). The adapter ignores negative
        // positions.
        listener.onOptionClick(getAdapterPosition());
    }

    public interface OptionClickListener {
        void onOptionClick(int position);
    }
}

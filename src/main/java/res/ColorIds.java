package res;

import ph.speedy.express.delivery.client.R;

/**
 * Color ids of the bottom panel selection dialog.
 */
public final class ColorIds {
    public static final int titleText = R.color.text_primary;
}

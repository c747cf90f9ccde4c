package res;

import ph.speedy.express.delivery.client.R;

/**
 * Font ids of the bottom panel selection dialog.
 */
public final class FontIds {
    public static final int titleFont = R.font.title_font;
}

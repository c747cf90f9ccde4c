package res;

import ph.speedy.express.delivery.client.R;

/**
 * Dimen ids of the bottom panel selection dialog.
 */
public final class DimenIds {
    public static final int titleTextSize = R.dimen.selection_dialog_title_text_size;
    public static final int horizontalPadding = R.dimen.space_regular;
    public static final int verticalPadding = R.dimen.space_small;
}

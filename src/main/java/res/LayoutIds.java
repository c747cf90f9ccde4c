package res;

import ph.speedy.express.delivery.client.R;

/**
 * Layouts inflated by the bottom panel selection dialog.
 */
public final class LayoutIds {
    public static final int selectionDialogItem = R.layout.item;
}

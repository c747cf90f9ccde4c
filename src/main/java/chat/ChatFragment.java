package chat;

import com.zenberel.delivery.client.ui.BaseFragment;

/**
 * The chat tab of the main screen. Tapping the tab opens the support messenger over the app
 * instead of selecting it, so this fragment has no view of its own.
 */
public class ChatFragment extends BaseFragment {
    /**
     * Null: the fragment is never shown, so it reports no screen.
     */
    @Override
    protected String getAnalyticsScreenName() {
        return null;
    }
}

package fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.zenberel.delivery.client.login_ui.person.ScreenFactoryContract.RestorePasswordResult;
import com.zenberel.delivery.client.login_ui.restore.person.RestorePersonPasswordFlowFragment;
import com.zenberel.delivery.client.ui.BaseFragment;

import kotlin.Unit;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.base.BackPressHandler;

/**
 * Restores a person's password from a screen of its own: it runs the restore flow (phone, SMS
 * code, new password) for the given phone and closes its activity when the flow ends, whatever
 * the result.
 */
public class RestorePasswordFragment extends BaseFragment {
    private static final String PHONE = "PHONE";

    /**
     * A null phone makes the flow ask for it first.
     */
    public static RestorePasswordFragment newInstance(String phone) {
        RestorePasswordFragment fragment = new RestorePasswordFragment();
        Bundle args = new Bundle();
        args.putString(PHONE, phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout result = new FrameLayout(requireContext());
        result.setId(R.id.container);
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.container, RestorePersonPasswordFlowFragment.Companion.newInstance(
                            requireArguments().getString(PHONE), this::onComplete))
                    .commit();
        }
        return result;
    }

    private Unit onComplete(RestorePasswordResult result) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    /**
     * Back goes to the flow, which steps back or ends.
     */
    @Override
    public boolean onBackPressed() {
        Fragment flow = getChildFragmentManager().findFragmentById(R.id.container);
        return flow instanceof BackPressHandler && ((BackPressHandler) flow).onBackPressed();
    }

    @Override
    protected String getAnalyticsScreenName() {
        return null;
    }
}

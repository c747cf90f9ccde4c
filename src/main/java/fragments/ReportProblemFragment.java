/*
 * A submit tap reads the order id from the arguments and the comment box's current text, and
 * starts a ReportProblemTask, which sends both as JSON to REPORT_PROBLEM. The task's
 * handleResponse toasts and closes the host activity on success, or shows a danger alert
 * otherwise. The screen title also titles the task's progress dialog.
 */
package fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.zenberel.delivery.client.api.ApiRequest;
import com.zenberel.delivery.client.api.Method;
import com.zenberel.delivery.client.ui.BaseFragment;

import network.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.alerts.AlertIcon;
import ru.mibetec.base.ui.alerts.AlertMessageBuilder;

import task.ApiTask;

/**
 * Reports a problem with one order: the client describes it and sends it (report-problem). A sent
 * report closes the screen; a failed one shows an error and keeps the text.
 */
public class ReportProblemFragment extends BaseFragment {
    private static final String ORDER_ID = "ORDER_ID";

    private EditText commentEditText;

    /**
     * Kept in the arguments bundle, which survives the fragment's recreation, so onSubmitClick can
     * read it later.
     */
    public static ReportProblemFragment newInstance(long orderId) {
        ReportProblemFragment fragment = new ReportProblemFragment();
        Bundle args = new Bundle();
        args.putLong(ORDER_ID, orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View result = inflater.inflate(R.layout.report_problem_fragment, container, false);
        commentEditText = result.findViewById(R.id.commentEditText);
        result.findViewById(R.id.submitButton).setOnClickListener(this::onSubmitClick);
        return result;
    }

    private void onSubmitClick(View v) {
        // Each tap starts a new task with the text as it is at that moment; an empty box sends an
        // empty comment.
        new ReportProblemTask(requireArguments().getLong(ORDER_ID), commentEditText.getText().toString()).execute();
    }

    @Override
    public String getTitleText() {
        return getAppContext().getString(R.string.about_report);
    }

    @Override
    public Integer getNavigationIconRes() {
        return R.drawable.ic_back_arrow;
    }

    @Override
    protected String getAnalyticsScreenName() {
        return "report_problem_screen";
    }

    /**
     * An inner class, so it can reach the fragment's getActivity and requireActivity when the
     * answer arrives.
     */
    private class ReportProblemTask extends ApiTask {
        private final long orderId;
        private final String comment;

        ReportProblemTask(long orderId, String comment) {
            // requireContext throws IllegalStateException when the fragment is not attached.
            super(requireContext());
            this.orderId = orderId;
            this.comment = comment;
        }

        @Override
        protected ApiRequest buildRequest() {
            ApiRequest request = new ApiRequest(Method.REPORT_PROBLEM);
            JSONObject json = new JSONObject();
            try {
                json.put("order_id", orderId);
                json.put("comment", comment);
                // If a put throws, the exception is only printed and the request goes out with no
                // body.
                request.addBody(new ApiRequest.StringBody(json.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return request;
        }

        /**
         * Nothing is shown once the screen has left its activity.
         */
        @Override
        protected void handleResponse(ApiResponse response) {
            if (getActivity() == null) {
                return;
            }
            if (response.isSuccessful()) {
                Toast.makeText(context, R.string.app_report_success_message, Toast.LENGTH_SHORT).show();
                // Closes the whole host activity, not just this fragment; the toast stays up after
                // it.
                requireActivity().finish();
            } else {
                // Only a title is shown; the response's error codes are not.
                new AlertMessageBuilder(context)
                        .setType(AlertIcon.Danger.INSTANCE)
                        .setTitle(R.string.app_report_subtitle)
                        .build()
                        .show(context);
            }
        }

        @Override
        protected ProgressDialog createProgressDialog() {
            return ProgressDialog.show(context, context.getString(R.string.about_report), "");
        }
    }
}

/*
 * Subclasses supply the request, the progress dialog and the response handling, and the AsyncTask
 * lifecycle calls them in order. createProgressDialog runs on the main thread before the work
 * starts. buildRequest and Api.execute then run on a background thread. Finally the dialog is
 * dismissed and handleResponse runs back on the main thread.
 */
package task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.zenberel.delivery.client.api.Api;
import com.zenberel.delivery.client.api.ApiRequest;

import network.ApiResponse;

/**
 * Runs one legacy request off the main thread behind a progress dialog, then hands the response
 * to handleResponse on the main thread.
 */
public abstract class ApiTask extends AsyncTask<Void, Void, ApiResponse> {
    protected final Context context;
    private ProgressDialog progressDialog;

    public ApiTask(Context context) {
        this.context = context;
    }

    protected abstract ApiRequest buildRequest();

    protected abstract void handleResponse(ApiResponse response);

    protected abstract ProgressDialog createProgressDialog();

    @Override
    protected void onPreExecute() {
        progressDialog = createProgressDialog();
    }

    @Override
    protected ApiResponse doInBackground(Void... params) {
        return Api.execute(buildRequest());
    }

    @Override
    protected void onPostExecute(ApiResponse response) {
        // createProgressDialog may return null; in that case there is nothing to dismiss.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        handleResponse(response);
    }
}

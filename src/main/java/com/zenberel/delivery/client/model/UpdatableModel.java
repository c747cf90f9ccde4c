/*
 * Keeps a stored model in step with the server and reports each refresh to listeners. Subclasses
 * give the request, the period and the parsing. update() throttles on lastUpdateTime, which only a
 * successful save advances, then posts a start notice, runs the request on the io scheduler and
 * posts the result even when parsing throws.
 */
package com.zenberel.delivery.client.model;

import android.os.Handler;
import android.os.Looper;

import com.activeandroid.sebbia.Model;
import com.zenberel.delivery.client.api.Api;
import com.zenberel.delivery.client.api.ApiRequest;
import com.zenberel.delivery.client.api.Error;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import network.ApiResponse;

import org.json.JSONException;

/**
 * A stored model refreshed from its API request. update() starts the request at once, off the main
 * thread; listeners hear of the start and of the result on the main thread.
 */
public abstract class UpdatableModel extends Model {

    /**
     * Copy-on-write, so a listener added or removed during a dispatch loop leaves that loop's
     * snapshot intact.
     */
    private final List<UpdateListener> listeners = new CopyOnWriteArrayList<>();
    private long lastUpdateTime;

    protected abstract long getUpdatePeriod();

    protected abstract ApiRequest getUpdateRequest();

    protected abstract void parseAndSave(ApiResponse response) throws JSONException;

    public boolean isEmpty() {
        return getId() == null;
    }

    public void addListener(UpdateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(UpdateListener listener) {
        listeners.remove(listener);
    }

    /** Without force, a model updated less than getUpdatePeriod() ago is left as it is. */
    @SuppressWarnings("unchecked")
    public Completable update(boolean force) {
        // With a period of 60000 and a save 30000 ms ago, 30000 < 60000, so no request is made and
        // the model stays as it is.
        if (!force && System.currentTimeMillis() - lastUpdateTime < getUpdatePeriod()) {
            return Completable.complete();
        }
        // Both notices go through this one main-looper handler in post order, so the start notice
        // arrives before the result.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            for (UpdateListener listener : listeners) {
                listener.onUpdateStarted(this, true);
            }
        });
        Completable work = Completable.fromAction(() -> {
            ApiResponse response = Api.execute(getUpdateRequest());
            boolean success = response.isSuccessful();
            boolean saved = false;
            try {
                if (success) {
                    parseAndSave(response);
                    lastUpdateTime = System.currentTimeMillis();
                }
                // Reached only if parseAndSave did not throw, so a parse failure reports false to
                // listeners.
                saved = success;
            } finally {
                List<Error> errors = response.getErrors();
                boolean updated = saved;
                handler.post(() -> {
                    for (UpdateListener listener : listeners) {
                        listener.onStatisticsUpdated(this, updated, errors);
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).cache();
        // Subscribing here starts the request now. cache() shares that one run with callers, and
        // onErrorComplete keeps a failure on this subscription from going unhandled while callers
        // still get the error.
        work.onErrorComplete().subscribe();
        return work;
    }

    public interface UpdateListener<T extends Model> {
        void onUpdateStarted(T source, boolean loading);

        void onStatisticsUpdated(T source, boolean success, List<Error> errors);
    }
}

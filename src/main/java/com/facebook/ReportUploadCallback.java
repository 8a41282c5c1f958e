/*
 * Handles the Graph API answer to a report upload. Only a response with no error and a JSON body
 * whose success field is true counts as accepted. On acceptance the reports in target are cleared:
 * a single InstrumentData for kind 3, or a list of ErrorReportData for any other kind.
 */
package com.facebook;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Answers of the copied instrument reports: once the server took a crash-shield report (3) or the error reports (4),
 * their stored files are removed.
 */
public final class ReportUploadCallback implements GraphRequest.Callback {
    public final Object target;
    public final int kind;

    public ReportUploadCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        try {
            JSONObject answer = response.getJSONObject();
            // getBoolean throws JSONException when success is absent or not a boolean, and the
            // catch treats that like a refusal, so nothing is cleared.
            if (response.getError() != null || answer == null || !answer.getBoolean("success")) {
                return;
            }
        } catch (JSONException e) {
            return;
        }
        switch (this.kind) {
            case 3:
                ((InstrumentData) this.target).clear();
                return;
            default:
                for (Object report : (List) this.target) {
                    ((ErrorReportData) report).clear();
                }
                return;
        }
    }
}

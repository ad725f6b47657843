/*
 * Makes Volley fail at once on an authentication error by rethrowing AuthFailureError from retry,
 * while every other error keeps DefaultRetryPolicy's timeout, retry count and backoff.
 */
package com.honeywell.ispmobile.network.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

/**
 * This class extends the Volley DefaultRetryPolicy and throws VolleyError when AuthFailureError receives.
 **/
public class RequestRetryPolicy extends DefaultRetryPolicy {

    public RequestRetryPolicy() {
    }

    public RequestRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Rethrowing ends the request without another attempt, whereas super.retry counts an
        // attempt and grows the timeout until the retry limit is reached.
        if (error instanceof AuthFailureError) {
            throw error;
        } else {
            super.retry(error);
        }
    }
}

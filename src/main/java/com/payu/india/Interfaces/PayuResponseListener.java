/*
 * Listener contract through which a response object is handed to the implementer.
 */
package com.payu.india.Interfaces;

import com.payu.india.Model.PayuResponse;

public interface PayuResponseListener {
    void onPayuResponse(PayuResponse payuResponse);
}

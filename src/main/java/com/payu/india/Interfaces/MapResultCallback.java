/*
 * Callback contract that passes a string-to-string map along with a result handler.
 */
package com.payu.india.Interfaces;

import java.util.HashMap;

public interface MapResultCallback {
    void onMapResult(HashMap<String, String> map, PayuResultHandler payuResultHandler);
}

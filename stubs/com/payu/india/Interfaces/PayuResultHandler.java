// Stand-in for PayU's com.payu.india.Interfaces.PayuResultHandler (the PayU SDK is not served): the type the bundled
// MapResultCallback hands on; nothing in the project calls a member of it.
package com.payu.india.Interfaces;

public interface PayuResultHandler {
}

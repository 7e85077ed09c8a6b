// Stand-in for PayU's com.payu.india.Model.PayuResponse (the PayU SDK is not served): the type the bundled
// PayuResponseListener receives; nothing in the project reads a member of it.
package com.payu.india.Model;

public class PayuResponse {
}

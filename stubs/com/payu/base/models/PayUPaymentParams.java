// Stand-in for PayU's com.payu.base.models.PayUPaymentParams (the PayU SDK is not served): the type the bundled
// HashParamsFactory keeps; nothing in the project reads a member of it.
package com.payu.base.models;

public class PayUPaymentParams {
}

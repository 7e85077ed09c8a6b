/*
 * Runs a one-time PayPal payment through Braintree and hands the outcome back to the screen that
 * started it. onCreate reads the token, amount, orderId and currency extras and starts the PayPal
 * request. Braintree then calls back one of the listener methods. A created nonce is sent with the
 * amount to a server endpoint, and that reply decides whether transactionId, orderId and code go
 * back in the result intent. Errors, cancels and network failures only close the screen.
 */
package com.lanvevan.alu.activities.payment.paypal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lanvevan.alu.R;
import com.lanvevan.alu.apirequest.ApiRequestHelper;
import com.lanvevan.alu.appcontroller.ApplicationController;
import com.lanvevan.alu.customviews.NormalTextView;
import com.lanvevan.alu.model.model.payment.paypal.PayPalTransactionResponse;
import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.exceptions.ConfigurationException;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity defined to handle Paypal Payment Transactions
 */
public class PaypalActivity extends AppCompatActivity implements BraintreeErrorListener,
        BraintreeCancelListener, PaymentMethodNonceCreatedListener {

    /**
     * Stored in onCreate so that onPaymentMethodNonceCreated sends the same amount string to the
     * server.
     */
    public String amount;
    /**
     * Overwritten from the extras in onCreate and echoed back in the result intent; getString
     * gives null when the extra is absent.
     */
    public String orderId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paypal);

        // The extras must be present. With no extras or no token, the calls below throw
        // NullPointerException, which the InvalidArgumentException catch does not cover.
        Bundle extras = getIntent().getExtras();
        String token = extras.getString("token");
        amount = extras.getString("amount");
        orderId = extras.getString("orderId");
        String currency = extras.getString("currency");

        try {
            // newInstance is the only call in this block that declares InvalidArgumentException;
            // the token is trimmed of surrounding whitespace first.
            final BraintreeFragment mBraintreeFragment = BraintreeFragment.newInstance(this, token.trim());
            // Intent "sale" with userAction "commit" asks PayPal for a one-time charge of the
            // amount string in the given currency, with no shipping address collected.
            PayPalRequest request = new PayPalRequest(amount)
                    .currencyCode(currency)
                    .intent("sale");
            request.userAction("commit");
            request.displayName("ALTT");
            request.shippingAddressRequired(false);
            // Starts the PayPal flow. Its outcome arrives later through
            // onPaymentMethodNonceCreated, onCancel or onError.
            PayPal.requestOneTimePayment(mBraintreeFragment, request);
        } catch (InvalidArgumentException e) {
            // A rejected token shows its message to the user and closes the screen without setting
            // a result.
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    @Override
    public void onError(Exception exception) {
        if (exception instanceof ConfigurationException) {
            ConfigurationException configurationException = (ConfigurationException) exception;
        }
        // Every error closes the screen without calling setResult, so the caller sees
        // RESULT_CANCELED.
        finish();
    }

    /**
     * Shows the waitLoader view, then requests generateTransaction.php under PAYPAL_BASE_URL with
     * the nonce and amount appended as given and device_data_client left empty. For example, nonce
     * "abc" and amount "10.00" give
     * "...generateTransaction.php?payment_method_nonce=abc&device_data_client=&amount=10.00".
     */
    public final void createTransaction(String token, final String amount) {
        final NormalTextView loader = (NormalTextView) findViewById(R.id.waitLoader);
        loader.setVisibility(View.VISIBLE);
        String url = ApiRequestHelper.PAYPAL_BASE_URL + "generateTransaction.php?payment_method_nonce=" + token + "&device_data_client=&amount=" + amount;
        // Retrofit runs the call in the background and delivers onFailure or onResponse later; the
        // screen stays open until one of them calls finish.
        ApplicationController.Companion.getApiServicePayPalTransaction().fetchPayPalTransaction(url).enqueue(new Callback<PayPalTransactionResponse>() {
            @Override
            public void onFailure(@NonNull Call<PayPalTransactionResponse> call, @NonNull Throwable t) {
                // A network failure closes the screen with no result, and the loader is never
                // hidden.
                finish();
            }

            @Override
            public void onResponse(@NonNull Call<PayPalTransactionResponse> call, @NonNull Response<PayPalTransactionResponse> response) {
                // Only a successful response with a body sets RESULT_OK. Any other response closes
                // the screen with no result set.
                if (response.isSuccessful()) {
                    PayPalTransactionResponse detailsResponse =  response.body();
                    if (detailsResponse != null) {
                        loader.setVisibility(View.GONE);
                        Intent intent = new Intent();
                        intent.putExtra("transactionId",detailsResponse.getTransactionId());
                        intent.putExtra("orderId",orderId);
                        intent.putExtra("code",detailsResponse.getCode());
                        setResult(RESULT_OK,intent);
                        finish();
                        return;
                    }
                }
                finish();
            }
        });
    }

    @Override
    public void onCancel(int requestCode) {
        // Cancelling inside PayPal closes the screen with no result set.
        finish();
    }

    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        // Forwards the Braintree nonce, together with the amount read in onCreate, to the server
        // call that completes the charge.
        createTransaction(paymentMethodNonce.getNonce(), amount);
    }

}

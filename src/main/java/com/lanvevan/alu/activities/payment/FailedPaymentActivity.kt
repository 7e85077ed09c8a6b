/*
 * Shows the failure screen for a payment, with the user's account, the order details and a
 * nine-minute countdown of the expected wait time. The timer starts in onCreate and is cancelled
 * in onDestroy, so its ticks stop once the screen is gone. The text fields are filled in onResume,
 * so they are refreshed each time the screen comes back to the front.
 */
package com.lanvevan.alu.activities.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.TransactionSubBinding
import com.lanvevan.alu.uttils.UserSessionStore

class FailedPaymentActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: TransactionSubBinding
    /**
     * Kept so that onDestroy can cancel the timer; it is null until startCountdownTimer runs.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<TransactionSubBinding>(this,
            R.layout.activity_failed_payment
        )

        binding.backButton.setOnClickListener(this)
        startCountdownTimer()
    }

    override fun onResume() {
        super.onResume()
        // The order the failed payment was for, as the payment screen hands it over.
        val session = UserSessionStore(this)
        // The email is shown if the session has one; otherwise the phone number is shown.
        binding.accountText.setText(if (session.email.isEmpty()) session.phoneNumber else session.email)
        // A missing extra is shown as an empty string.
        binding.orderIdText.setText(intent.getStringExtra("order_id") ?: "")
        binding.totalText.setText(intent.getStringExtra("total") ?: "")
        binding.planText.setText(intent.getStringExtra("plan") ?: "")
    }

    private fun startCountdownTimer() {

        // 9 * 60 * 1000 is 540000 ms, and the timer ticks once every 1000 ms.
        countDownTimer = object : CountDownTimer((9 * 60 * 1000).toLong(), 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                if(binding.progressTiming!=null) {
                    // There is no zero padding: with 125000 ms left, minutes is 2 and seconds is
                    // 5, so the text ends with "2:5 seconds". Minutes never exceed 9, so the % 60
                    // never changes the value.
                    var minutes = (millisUntilFinished / 1000 / 60) % 60
                    var seconds = (millisUntilFinished / 1000) % 60
                    val timing = this@FailedPaymentActivity.getResources().getString(R.string.expected_wait_time)
                    binding.progressTiming.setText(
                        timing + " " +
                                minutes + ":" + seconds + " seconds"
                    )
                }
            }

            // Nothing happens at zero; the text keeps the last value it was given.
            override fun onFinish() {}
        }.start()
    }

    override fun onDestroy() {
        // Cancelling the timer stops further onTick calls from writing to the views of a destroyed
        // screen.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.onSubBackButton -> finish()
        }
    }




}

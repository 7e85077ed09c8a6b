/*
 * Screen that inflates its layout through data binding and only wires the back control to finish
 * the activity.
 */
package com.lanvevan.alu.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.LinkAmazonPayBinding

class LinkPaymentAccountActivity : AppCompatActivity() {

    @JvmField
    var binding: LinkAmazonPayBinding? = null

    fun onClose(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set here before the next line, which dereferences it with !!.
        binding = DataBindingUtil.setContentView<LinkAmazonPayBinding>(this, R.layout.activity_link_payment_account)
        binding!!.onBackLink.setOnClickListener { v: View -> onClose(v) }
    }
}

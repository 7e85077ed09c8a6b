package com.lanvevan.alu.offer

import android.graphics.Paint
import android.view.View
import android.widget.TextView

object PriceFormatter {

    /**
     * Shows the price with its currency; when a discount is set, the original price
     * is struck through and the discounted price is shown instead.
     */
    fun showPrice(
        priceStrikeTv: TextView,
        priceTv: TextView,
        currencyType: String?,
        viewForOffer: String?,
        price: String?,
        discount: String?
    ) {
        // A missing discount, "" or "0" means no offer. Otherwise price and discount must both be
        // integer strings, or toInt() throws NumberFormatException. Example: price "499", discount
        // "100" shows "₹ 499" struck through and "₹ 399".
        if (!discount.isNullOrEmpty() && discount != "0") {
            val offerPrice = price!!.toInt() - discount.toInt()
            if (currencyType == "INR") {
                priceStrikeTv.text = "₹ $price"
            } else {
                priceStrikeTv.text = "$currencyType $price"
            }

            priceStrikeTv.visibility = View.VISIBLE
            // The strike flag is OR-ed into the existing flags. The no-discount branch below only
            // hides this view.
            priceStrikeTv.paintFlags =
                priceStrikeTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            if (!viewForOffer.isNullOrEmpty()) {
                if (currencyType == "INR") {
                    // Two spaces come before the parenthesised viewForOffer text.
                    priceTv.text = "₹ $offerPrice  ( $viewForOffer )"
                } else {
                    priceTv.text = "$currencyType $offerPrice  ( $viewForOffer )"
                }
            } else {
                if (currencyType == "INR") {
                    priceTv.text = "₹ $offerPrice"
                } else {
                    priceTv.text = "$currencyType $offerPrice"
                }
            }
        } else {
            priceStrikeTv.visibility = View.GONE

            // The next three blocks run in turn and each overwrites priceTv. When currencyType and
            // viewForOffer are both empty, priceTv shows the bare price.
            if (!currencyType.isNullOrEmpty()) {
                if (currencyType == "INR") {
                    priceTv.text = "₹ $price"
                } else {
                    priceTv.text = "$currencyType $price"
                }
            }

            if (!viewForOffer.isNullOrEmpty()) {
                if (currencyType == "INR") {
                    priceTv.text = "₹ $price  ( $viewForOffer )"
                } else {
                    priceTv.text = "$currencyType $price  ( $viewForOffer )"
                }
            }

            if (currencyType.isNullOrEmpty() && viewForOffer.isNullOrEmpty()) {
                priceTv.text = price
            }

            if (!currencyType.isNullOrEmpty() && !viewForOffer.isNullOrEmpty()) {
                if (currencyType == "INR") {
                    priceTv.text = "₹ $price  ( $viewForOffer )"
                } else {
                    priceTv.text = "$currencyType $price  ( $viewForOffer )"
                }
            }
        }
    }
}

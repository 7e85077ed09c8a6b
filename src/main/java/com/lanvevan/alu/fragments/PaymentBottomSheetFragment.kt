/*
 * Shows a bottom sheet that summarizes one purchasable item from the fragment's arguments and
 * passes the buy decision back to the host. onAttach takes the host context as the
 * OnActionListener. onViewCreated reads the string arguments, fills the title, duration, price and
 * image views, and wires the two buttons. Cancel only dismisses the sheet, while quick pay
 * dismisses it and then calls the listener's onAction. currency and amount are kept in fields
 * rather than locals, so they can still be read after the view is built.
 */
package com.lanvevan.alu.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.lanvevan.alu.R
import com.lanvevan.alu.customviews.BoldTextView
import com.lanvevan.alu.customviews.NormalTextView
import com.lanvevan.alu.listeners.OnActionListener
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PaymentBottomSheetFragment : BottomSheetDialogFragment() {

    var listener: OnActionListener? = null
    var currency: String? = null
    var amount: String? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the host does not implement OnActionListener, the cast throws, the stack trace is
        // printed and listener keeps its earlier value, which is null by default.
        try {
            listener = context as OnActionListener
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getTheme(): Int {
        return R.style.NoBackgroundDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.payment_bottom_sheet_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every value is read from the arguments Bundle, so if there are no arguments or a key is
        // absent, the value is null.
        val contentTitle = arguments?.getString("content_title")
        val contentDuration = arguments?.getString("content_duration")
        val contentGenre = arguments?.getString("content_genre")
        val contentParentalAdvisory = arguments?.getString("content_parental_advisory")
        currency = arguments?.getString("content_currency")
        amount = arguments?.getString("content_amount")
        val contentValidity = arguments?.getString("content_validity")
        val contentImageUrl = arguments?.getString("content_image_url")
        val contentId = arguments?.getString("content_id")

        val contentTitleTextView: BoldTextView =
            view.findViewById(R.id.content_title_tv)
        val durationTextView: NormalTextView =
            view.findViewById(R.id.duration_text_view)
        val genreTextView: NormalTextView =
            view.findViewById(R.id.genre_text_view)
        val parentalAdvisoryTextView: NormalTextView =
            view.findViewById(R.id.parental_advisory_text_view)
        val validityTextView: NormalTextView =
            view.findViewById(R.id.validity_text_view)
        val quickPayTextView: BoldTextView =
            view.findViewById(R.id.quick_pay_text_view)
        val cancelTextView: NormalTextView = view.findViewById(R.id.cancel_text_view)
        val imageView: ImageView = view.findViewById(R.id.image_view)
        val currencyAmountTextView: BoldTextView =
            view.findViewById(R.id.currency_amount_text_view)

        contentTitleTextView.text = contentTitle
        durationTextView.text = contentDuration
        genreTextView.text = "Action"
        parentalAdvisoryTextView.text = "UA+"
        // The price joins the two values with a space: currency "INR" and amount "49" give "INR
        // 49", and a null value shows as the text "null".
        currencyAmountTextView.text = "$currency $amount"
        validityTextView.text = "Validity upto 25 July 2022"
        // Glide ties the image request to this fragment's lifecycle and puts the loaded image into
        // imageView.
        Glide.with(this)
            .load(contentImageUrl)
            .into(imageView)

        cancelTextView.setOnClickListener { dismissOnClick(it) }
        quickPayTextView.setOnClickListener { dismissAndConfirm(it) }

    }

    /**
     * The sheet is dismissed first and the host is told afterwards; listener must be set by then,
     * otherwise the !! throws a NullPointerException.
     */
    private fun dismissAndConfirm(view: View) {
        dialog?.dismiss()
        listener!!.onAction()
    }

    private fun dismissOnClick(view: View) {
        dialog?.dismiss()
    }

}

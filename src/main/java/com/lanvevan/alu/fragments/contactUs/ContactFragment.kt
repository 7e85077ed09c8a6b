/*
 * Runs a two-step contact screen: first a topic chooser offering a payment or subscription query
 * and a general query, then one shared form. The form's labels, dropdown lists, word limit and
 * screenshot rules all come from the cached controller response. Clicks arrive through onClick,
 * which either opens the form through showFormForType or runs the submit checks in a fixed order.
 * A form that passes goes to sendTicketWithAttachments, which sends it on a background thread.
 * Picked images are compressed, size-checked and kept in selectedImages, which the preview list
 * and RemoveItemListener edit together, while the companion holds the current RefreshListener and
 * the shared formShown flag.
 */
package com.lanvevan.alu.fragments.contactUs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.LoginActivity
import com.lanvevan.alu.adapter.ImagePreviewAdapter
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.databinding.ContactUsFormBinding
import com.lanvevan.alu.databinding.FragmentContactBinding
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.model.model.controller.ValuesItem
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.ImageCompressor
import com.lanvevan.alu.uttils.ImagePicker
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.Utils
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper
import java.io.IOException

/**
 * Acts as its own click, refresh and text listener, so one instance gets chooser and submit
 * clicks, refresh calls made through the companion listener, and every edit of the question field.
 */
class ContactFragment : Fragment(), View.OnClickListener, RefreshListener, TextWatcher {
    /**
     * Error texts loaded in onViewCreated; every check in onClick reads only the first entry of
     * its messages list.
     */
    var message: Message? = null

    /**
     * Binding for the whole screen, including the chooser; its paymentQuery include holds the form
     * that binding wraps.
     */
    private var topBinding: FragmentContactBinding? = null
    /**
     * Bound in onCreateView to the included layout's root, so both bindings point at the same form
     * views.
     */
    var binding: ContactUsFormBinding? = null
    /**
     * Stored by bindFormResponse; showFormForType and the dropdown setups dereference it with !!,
     * so they rely on loadFormIfAvailable having found a contactus section.
     */
    var response: AppControllerResponse? = null

    /**
     * Option lists with the dropdown placeholder at index 0, filled by the update methods before
     * the matching setup method wraps them in an adapter.
     */
    lateinit var otherPaymentOptions: Array<String?>
    lateinit var queryOptions: Array<String?>

    /**
     * Compresses each bitmap file written from a picker result; created in onViewCreated before
     * the picker is registered.
     */
    var imageSaver: ImageCompressor? = null
    /**
     * Attachment limits copied from the opened form's attachScreenshot; both stay 0 until a form
     * allowing attachments is shown, and with 0 the picker callback stops at its first image.
     */
    var maxImageCount = 0
    var maxFileSizeMb = 0
    /**
     * Either "payment" or "query", set by showFormForType; submit runs the payment checks only for
     * "payment" and the general checks for any other value, null included.
     */
    var queryType: String? = null
    /**
     * Absolute paths of accepted compressed images in pick order; the picker callback appends,
     * RemoveItemListener removes by position, and refresh swaps in a new empty list.
     */
    var selectedImages: ArrayList<String> = ArrayList()
        private set
    /**
     * Array copy of selectedImages handed to ImagePreviewAdapter, rebuilt after every add or
     * removal.
     */
    var imagePaths: Array<String> = emptyArray()
    /**
     * Comma-joined form of selectedImages, e.g. paths /a.jpg and /b.jpg become "/a.jpg,/b.jpg".
     */
    private var joinedImagePaths: String =""

    /**
     * The form's preview RecyclerView, captured at the end of onViewCreated; the picker callback
     * and RemoveItemListener use it with !!.
     */
    var attachmentList: RecyclerView?=null
        private set

    /**
     * Login prompt for a signed-out user who picks the payment topic; the primary action records
     * the redirect and opens LoginActivity, the other two actions leave the screen as it is, and
     * null button texts become empty strings.
     */
    private fun showDialogAndLogin(
        dialogMessage: String?,
        dialogLogo: String?,
        continueBtn: Int?,
        cancelBtn: Int?,
        logoBg: Int,
        logoIcon: Int,
        continueText: String?,
        cancelText: String?
    ) {
        val alertDialogHelper = AlertDialogHelper(requireContext())
        alertDialogHelper.showDialogWithImage(
            requireContext(),
            object : AlertDialogHelper.AlertActionListener {
                override fun onPrimaryAction() {
                    // Handle Continue
                    AnalyticsTracker.trackLoginRedirect()
                    startActivity(Intent(context, LoginActivity::class.java))
                }

                override fun onSecondaryAction() {
                }

                override fun close() {
                }
            },
            dialogMessage,
            dialogLogo,
            continueBtn,
            cancelBtn,
            logoBg,
            logoIcon,
            continueText ?: "",
            cancelText ?: ""
        )
    }

    /**
     * Shows the same image dialog, but here both the primary action and close finish the host
     * activity, while the secondary action does nothing.
     */
    fun showDialogAndFinish(
        dialogMessage: String?,
        dialogLogo: String?,
        continueBtn: Int?,
        cancelBtn: Int?,
        logoBg: Int,
        logoIcon: Int,
        continueText: String?,
        cancelText: String?
    ) {
        val alertDialogHelper = AlertDialogHelper(requireContext())
        alertDialogHelper.showDialogWithImage(
            requireContext(),
            object : AlertDialogHelper.AlertActionListener {
                override fun onPrimaryAction() {
                    // Handle Continue
                    activity?.finish()
                }

                override fun close() {
                    activity?.finish()
                }

                override fun onSecondaryAction() {
                }
            },
            dialogMessage,
            dialogLogo,
            continueBtn,
            cancelBtn,
            logoBg,
            logoIcon,
            continueText ?: "",
            cancelText ?: ""
        )
    }

    /**
     * Choice from the general query dropdown; an empty string means nothing was chosen and blocks
     * submission.
     */
    private var selectedQueryOption = ""
    /**
     * Limit for the question field kept as text; onTextChanged falls back to "600" when no form
     * supplied one and converts it with toInt on every edit.
     */
    var wordLimit: String? = null
    /**
     * Set from the opened form's attachScreenshot.isAllow; while true, submit stops with a toast
     * until at least one image is selected.
     */
    var attachmentRequired = false

    /**
     * Payment form choices; empty strings mean nothing was chosen, and refresh clears all three.
     */
    private var selectedQuery = ""
    private var selectedPaymentMode = ""
    private var selectedOtherPayment = ""
    /**
     * Built by loadAppVersion as versionName.versionCode and sent with the ticket.
     */
    private var appVersion = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and not attached to the container; the
        // fragment system adds the returned root.
        topBinding = FragmentContactBinding.inflate(layoutInflater)
        // The form layout is an include, so a separate ContactUsFormBinding is bound to the
        // include's root view.
        binding = DataBindingUtil.bind(topBinding!!.paymentQuery.root)
        // formShown lives in the companion and may still be true from an earlier instance, so each
        // new view starts on the chooser.
        formShown = false
        return topBinding!!.root
    }

    /**
     * Acts as a step back: with no form open it finishes the activity, otherwise it restores the
     * chooser, hides the form and the extra payment field, and clears choices, images, text and
     * error labels.
     */
    override fun refresh() {
        if (!formShown) {
            requireActivity().finish()
            return
        }
        formShown = false
        topBinding!!.chooseTopic.visibility = View.VISIBLE
        topBinding!!.paymentOrSubscriptionQuery.visibility = View.VISIBLE
        topBinding!!.otherQuery.visibility = View.VISIBLE
        topBinding!!.paymentQuery.root.visibility = View.GONE
        binding!!.otherPaymentModeLayout.visibility = View.GONE
        selectedQuery = ""
        selectedPaymentMode = ""
        selectedOtherPayment = ""
        selectedQueryOption = ""

        // Clearing images means a new list, a new empty path array and detaching the preview
        // adapter, so old thumbnails disappear.
        binding!!.uploadedImage.visibility = View.INVISIBLE
        selectedImages = ArrayList()
        imagePaths = emptyArray()
        binding!!.startToWrite.text?.clear()
        attachmentList?.adapter = null

        binding!!.selectQueryMandatoryField.visibility = View.GONE
        binding!!.selectPaymentModeMandatoryField.visibility = View.GONE
        binding!!.otherQueryTypeMandatoryField.visibility = View.GONE
        binding!!.otherQueryEmailIdMandatoryField.visibility = View.GONE
    }

    override fun onPause() {
        // Reading the listener fails if it was never registered
        listener
        super.onPause()
    }

    override fun onResume() {
        // Registers this instance as the companion's refresh target each time it resumes,
        // replacing whichever fragment held it before.
        super.onResume()
        listener = this
    }

    override fun onDestroy() {
        // Swaps in the no-op listener only when this instance is still the registered one, so a
        // newer fragment's registration survives.
        releaseListener(this)
        super.onDestroy()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Refreshes the count label on every edit of startToWrite, e.g. a count of 12 with the default
     * limit shows "12/600".
     */
    @SuppressLint("SetTextI18n")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (wordLimit == null) wordLimit = "600"

        binding!!.textCounter.text =
            AppUtils.getCharacterCount(s.toString()).toString() + "/" + wordLimit

        // The same count is taken again for the limit check below.
        val wordsCount = AppUtils.getCharacterCount(s.toString())
        // Past the limit, a length filter one shorter than the current text is installed; with a
        // 601-character text the field then allows at most 600 characters.
        if (wordsCount > wordLimit!!.toInt()) {
            val filters: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(s!!.length - 1))
            binding!!.startToWrite.filters = filters
            // The over-limit notice stays until a later edit brings the count back within the
            // limit.
            binding!!.maxRangeToast.visibility = View.VISIBLE
        } else binding!!.maxRangeToast.visibility = View.GONE
    }

    /**
     * Every click first turns all four dropdown arrows back to their closed rotation, whatever
     * view was clicked.
     */
    override fun onClick(view: View?) {
        binding!!.selectQueryDropDown.rotation = 180f
        binding!!.selectPaymentModeDropDown.rotation = 180f
        binding!!.otherPaymentModeDropDown.rotation = 180f
        binding!!.otherQueryTypeDropDown.rotation = 180f

        when (view?.id) {
            R.id.paymentOrSubscriptionQuery -> {
                // Payment queries need a signed-in user; others get a login dialog built from the
                // first entry of the cached popup response.
                if (UserSessionStore(requireContext()).isLoggedIn) {
                    showFormForType("payment")
                } else {
                    val popupResponse = AppUtils.getPopupResponse(context)
                    showDialogAndLogin(
                        (if (popupResponse.popupList?.firstOrNull()?.login?.description?.isAllow == 1 && popupResponse.popupList?.get(
                                0
                            )?.login?.description?.text != null
                        ) {
                            popupResponse.popupList?.firstOrNull()?.login?.description?.text
                        } else {
                            null
                        }),
                        popupResponse.popupList?.firstOrNull()?.login?.logo?.android.toString(),
                        popupResponse.popupList?.firstOrNull()?.login?.continueBtn?.isAllow,
                        popupResponse.popupList?.firstOrNull()?.login?.cancelBtn?.isAllow,
                        ContextCompat.getColor(requireActivity(), R.color.alert_line_color_fail),
                        R.drawable.ic_alert_disable,
                        popupResponse.popupList?.firstOrNull()?.login?.continueBtn?.text.toString(),
                        popupResponse.popupList?.firstOrNull()?.login?.cancelBtn?.text.toString()
                    )
                }

            }

            // General queries open without any sign-in check.
            R.id.otherQuery -> {
                showFormForType("query")
            }

            R.id.attachScreenShot -> {
                openImagePicker()
            }

            // Checks run in order and stop at the first failure, so one tap shows at most one
            // error; any exception in the chain is caught and printed.
            R.id.submit -> {
                try {
                    // Payment order: query choice, payment mode, email present, email format,
                    // attachment requirement, then submitForm.
                    if (queryType == "payment") {
                        if (selectedQuery == "") {
                            // Each payment error appears only when the messages list has an entry
                            // and the text is non-empty; otherwise the tap shows nothing.
                            if (message?.messages != null && message?.messages?.size!! > 0) {
                                val paymentQueryError =
                                    message?.messages?.get(0)?.paymentQueryError
                                if (paymentQueryError != null && paymentQueryError.isNotEmpty()) {
                                    binding!!.selectQueryMandatoryField.visibility = View.VISIBLE
                                    binding!!.selectQueryMandatoryField.text =
                                        message?.messages?.get(0)?.paymentQueryError
                                }
                            }
                        } else if (selectedPaymentMode.isEmpty()) {
                            if (message?.messages != null && message?.messages?.size!! > 0) {
                                val paymentQueryError =
                                    message?.messages?.get(0)?.paymentModeError
                                if (paymentQueryError != null && paymentQueryError.isNotEmpty()) {
                                    // A query is chosen by now, so its error label is hidden
                                    // before the payment mode error shows.
                                    binding!!.selectQueryMandatoryField.visibility = View.GONE
                                    binding!!.selectPaymentModeMandatoryField.visibility =
                                        View.VISIBLE
                                    binding!!.selectPaymentModeMandatoryField.text =
                                        message?.messages?.get(0)?.paymentModeError
                                }
                            }
                        } else {
                            // The email field is checked for signed-in users too; showFormForType
                            // pre-fills and locks it when the session has an email.
                            if (binding!!.otherQueryEmailId.text.toString().trim().isEmpty()) {
                                if (message?.messages != null && message?.messages?.size!! > 0) {
                                    val messageSignupEmailError =
                                        message?.messages?.get(0)?.messageSignupEmailError
                                    if (messageSignupEmailError != null && messageSignupEmailError.isNotEmpty()) {
                                        binding!!.otherQueryTypeMandatoryField.visibility = View.GONE
                                        binding!!.otherQueryEmailIdMandatoryField.visibility =
                                            View.VISIBLE
                                        binding!!.otherQueryEmailIdMandatoryField.text =
                                            messageSignupEmailError
                                    }
                                }
                            } else if (!AppUtils.isValidEmail(
                                    binding!!.otherQueryEmailId.text.toString().trim()
                                )
                            ) {
                                if (message?.messages != null && message?.messages?.size!! > 0) {
                                    val msg =
                                        message?.messages?.get(0)?.messageSignUpValidEmailError
                                    if (msg != null && msg.isNotEmpty()) {
                                        // Format errors and a missing screenshot appear as toasts
                                        // rather than as labels under fields.
                                        CustomToast().show(
                                            requireActivity(),
                                            msg
                                        )
                                    }
                                }
                            } else {
                                if (attachmentRequired && selectedImages.isEmpty()) {
                                    if (message?.messages != null && message?.messages?.size!! > 0) {
                                        val msg =
                                            message?.messages?.get(0)?.messageFAQSelectScreenshot
                                        if (msg != null && msg.isNotEmpty()) {
                                            CustomToast().show(
                                                requireActivity(),
                                                msg
                                            )
                                        }
                                    }
                                } else {
                                    submitForm()
                                }
                            }
                        }
                    } else {
                        // General order: query option, email presence for signed-out users only,
                        // email format, attachment requirement, then submitForm; the
                        // missing-option label reuses the paymentQueryError text.
                        if (selectedQueryOption == "") {
                            binding!!.otherQueryTypeMandatoryField.visibility = View.VISIBLE
                            binding!!.otherQueryTypeMandatoryField.text =
                                message?.messages?.get(0)?.paymentQueryError
                        } else {
                            // Signed-in users skip the empty check, but the format check below
                            // still runs on the field's text.
                            if (!UserSessionStore(requireContext()).isLoggedIn && binding!!.otherQueryEmailId.text.toString()
                                    .trim() == ""
                            ) {
                                binding!!.otherQueryTypeMandatoryField.visibility = View.GONE
                                binding!!.otherQueryEmailIdMandatoryField.visibility =
                                    View.VISIBLE
                                binding!!.otherQueryEmailIdMandatoryField.text =
                                    message?.messages?.get(0)?.messageSignupEmailError
                            } else {

                                if (!AppUtils.isValidEmail(
                                        binding!!.otherQueryEmailId.text.toString()
                                            .trim()
                                    )
                                ) {
                                    CustomToast().show(
                                        requireActivity(),
                                        message?.messages?.get(0)?.messageSignUpValidEmailError
                                    )
                                } else {
                                    // Both field labels are hidden before the screenshot toast,
                                    // since the option and email have passed.
                                    if (attachmentRequired && selectedImages.isEmpty()) {
                                        binding!!.otherQueryTypeMandatoryField.visibility = View.GONE
                                        binding!!.otherQueryEmailIdMandatoryField.visibility =
                                            View.GONE
                                        CustomToast().show(
                                            requireActivity(),
                                            message?.messages?.get(0)?.messageFAQSelectScreenshot
                                        )
                                    } else {
                                        submitForm()
                                    }
                                }
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Payment dropdown lists, placeholder first, built by updatePaymentModeOptions and
     * updatePaymentQueryOptions.
     */
    lateinit var paymentModeOptions: Array<String?>
    lateinit var paymentQueryOptions: Array<String?>

    @SuppressLint("SetTextI18n")
    private fun showFormForType(type: String?) {
        topBinding!!.chooseTopic.visibility = View.GONE
        topBinding!!.paymentOrSubscriptionQuery.visibility = View.GONE
        topBinding!!.otherQuery.visibility = View.GONE
        topBinding!!.paymentQuery.root.visibility = View.VISIBLE

        // Marks the form open so refresh returns to the chooser instead of finishing.
        formShown = true
        queryType = type

        if (type == "payment") {
            binding!!.selectQueryLayout.visibility = View.VISIBLE
            binding!!.selectPaymentModeLayout.visibility = View.VISIBLE
            binding!!.otherQueryTypeLayout.visibility = View.GONE

            binding!!.otherQueryEmailId.visibility = View.VISIBLE

            // A signed-in user's stored email is written in and the field locked; otherwise the
            // field stays editable.
            if (UserSessionStore(requireContext()).isLoggedIn && UserSessionStore(requireContext()).email.isNotEmpty()) {
                binding!!.otherQueryEmailId.setText(UserSessionStore(requireContext()).email)
                binding!!.otherQueryEmailId.isClickable = false
                binding!!.otherQueryEmailId.isFocusable = false
            }


            // Payment settings come from the contactus.paymentSubscription section of the first
            // form entry.
            val paymentSubscription =
                response!!.form?.get(0)?.contactus?.paymentSubscription

            if (paymentSubscription != null) {

                if (paymentSubscription.isAllow == 1) {
                    binding!!.textQuestion.text = paymentSubscription.text
                }

                if (paymentSubscription.queryDropdown != null) {
                    if (paymentSubscription.queryDropdown!!.isAllow == 1) {
                        // Options are built before the setup call, because the setup wraps the
                        // array updated here.
                        updatePaymentQueryOptions(
                            paymentSubscription.queryDropdown!!.dropdown?.values,
                            paymentSubscription.queryDropdown!!.placeholder
                        )
                        setupPaymentQueryDropdown()
                    }
                }

                if (paymentSubscription.paymentDropdown != null) {
                    if (paymentSubscription.paymentDropdown!!.isAllow == 1) {
                        updatePaymentModeOptions(
                            paymentSubscription.paymentDropdown!!.dropdown?.values,
                            paymentSubscription.paymentDropdown!!.placeholder
                        )
                        setupPaymentDropdown()
                    }
                }

                if (paymentSubscription.otherPaymentDropdown != null) {
                    if (paymentSubscription.otherPaymentDropdown!!.isAllow == 1) {
                        // This list reads values straight from otherPaymentDropdown and borrows
                        // the payment dropdown's placeholder.
                        updateOtherPaymentOptions(
                            paymentSubscription.otherPaymentDropdown?.values,
                            paymentSubscription.paymentDropdown?.placeholder
                        )
                        setupOtherPaymentDropdown()
                    }
                }


                // When attachScreenshot is absent, attachmentRequired and the limits keep whatever
                // the last opened form set.
                if (paymentSubscription.attachScreenshot != null) {
                    if (paymentSubscription.attachScreenshot!!.isAllow == 1) {
                        attachmentRequired = true
                        binding!!.attachmentLayout.visibility = View.VISIBLE
                        binding!!.attachScreenShot.text =
                            paymentSubscription.attachScreenshot!!.placeholder


                        // E.g. noOfAttachment 3 gives "Maximum 3 Images allowed".
                        binding!!.maxSizeText.text = "Maximum " +
                                paymentSubscription.attachScreenshot!!.noOfAttachment.toString()
                                    .trim() + " Images" + " allowed"

                        // Both limits are force-unwrapped, so a config that allows attachments
                        // must carry noOfAttachment and fileSize.
                        maxImageCount = paymentSubscription.attachScreenshot!!.noOfAttachment!!
                        maxFileSizeMb = paymentSubscription.attachScreenshot!!.fileSize!!

                    } else {
                        binding!!.attachmentLayout.visibility = View.GONE
                        attachmentRequired = false
                    }

                }

                if (paymentSubscription.question != null) {
                    if (paymentSubscription.question!!.isAllow == 1) {
                        binding!!.startToWrite.hint = paymentSubscription.question!!.placeholder
                    }
                }
                // Notice, counter and wordLimit are set together, e.g. a limit of 500 shows "Max
                // 500 words are allowed" and "0/500".
                if (paymentSubscription.question != null) {
                    if (paymentSubscription.question!!.isAllow == 1) {
                        binding!!.maxRangeToast.text =
                            "Max " + paymentSubscription.question!!.wordLimit + " words are allowed"
                        // Kept as text; onTextChanged converts it back with toInt.
                        wordLimit = paymentSubscription.question!!.wordLimit.toString()
                        binding!!.textCounter.text = "0/" + paymentSubscription.question!!.wordLimit
                    }
                }

            }

        } else if (type == "query") {
            // The general form hides both payment dropdowns and shows its own query type dropdown
            // and the email field.
            binding!!.selectQueryLayout.visibility = View.GONE
            binding!!.selectPaymentModeLayout.visibility = View.GONE
            binding!!.otherQueryTypeLayout.visibility = View.VISIBLE
            binding!!.otherQueryEmailId.visibility = View.VISIBLE
            if (UserSessionStore(requireContext()).isLoggedIn && UserSessionStore(requireContext()).email.isNotEmpty())
            {
                binding!!.otherQueryEmailId.setText(UserSessionStore(requireContext()).email)
                binding!!.otherQueryEmailId.isClickable = false
                binding!!.otherQueryEmailId.isFocusable = false
            }

            val other =
                response!!.form?.get(0)?.contactus?.other

            if (other != null) {
                if (other.isAllow == 1) {
                    binding!!.textQuestion.text = other.text
                }
                if (other.question != null) {
                    if (other.question!!.isAllow == 1) {
                        binding!!.maxRangeToast.text =
                            "Max " + other.question!!.wordLimit + " words are allowed"
                        wordLimit = other.question!!.wordLimit.toString()
                        binding!!.textCounter.text =
                            "0/" + other.question!!.wordLimit
                    }
                }
                // Same build-then-setup order as the payment dropdowns, using the other section's
                // query list.
                if (other.queryDropdown != null) {
                    if (other.queryDropdown!!.isAllow == 1) {
                        updateQueryOptions(
                            other.queryDropdown!!.dropdown?.values,
                            other.queryDropdown!!.placeholder
                        )
                        setupQueryDropdown()
                    }
                }
                // The email is checked again here so the else branch can apply the configured hint
                // and unlock the field for signed-out users.
                if (UserSessionStore(requireContext()).isLoggedIn && UserSessionStore(
                        requireContext()
                    ).email.isNotEmpty()
                ) {
                    binding!!.otherQueryEmailId.setText(UserSessionStore(requireContext()).email)
                    binding!!.otherQueryEmailId.isClickable = false
                    binding!!.otherQueryEmailId.isFocusable = false
                } else {
                    val placeholder = other.email?.placeholder

                    // Without an allowed placeholder the field keeps its layout hint and current
                    // focus settings.
                    if (other.email?.isAllow == 1 && placeholder != null) {
                        binding!!.otherQueryEmailId.isClickable = true
                        binding!!.otherQueryEmailId.isFocusable = true

                        binding!!.otherQueryEmailId.hint = placeholder
                    }
                }
                if (other.attachScreenshot != null) {
                    if (other.attachScreenshot!!.isAllow == 1) {
                        attachmentRequired = true
                        binding!!.attachmentLayout.visibility = View.VISIBLE
                        binding!!.attachScreenShot.text = other.attachScreenshot!!.placeholder

                        // The general query form takes its image count and size limits from its
                        // own attachScreenshot.
                        binding!!.maxSizeText.text = "Maximum " +
                                other.attachScreenshot!!.noOfAttachment.toString()
                                    .trim() + " Images" + " allowed"

                        maxImageCount =
                            other.attachScreenshot!!.noOfAttachment!!
                        maxFileSizeMb =
                            other.attachScreenshot!!.fileSize!!
                    } else {
                        attachmentRequired = false
                        binding!!.attachmentLayout.visibility = View.GONE
                    }
                }
                if (other.question != null) {
                    if (other.question!!.isAllow == 1) {
                        binding!!.startToWrite.hint = other.question!!.placeholder
                    }
                }

            }
        }

    }


    /**
     * Stores the controller response and writes the disclaimer and chooser texts, each only when
     * its section has isAllow == 1; it runs before any form is shown.
     */
    private fun bindFormResponse(update: AppControllerResponse) {
        response = update
        val other =
            update.form?.get(0)?.contactus?.other
        if (other != null && other.isAllow == 1) {
            if (other.disclaimer?.text != null) {
                binding!!.disclaimer.text = other.disclaimer?.text
            }
        }

        val heading2 = update.form?.get(0)?.contactus?.heading2
        if (heading2 != null && heading2.isAllow == 1) {
            topBinding!!.chooseTopic.text = heading2.text
        }

        val paymentSubscription =
            update.form?.get(0)?.contactus?.paymentSubscription
        // A null paymentSubscription fails this comparison, leaving the chooser button's layout
        // text.
        if (paymentSubscription?.isAllow == 1) {
            topBinding!!.paymentOrSubscriptionQuery.text = paymentSubscription?.text
        }


        if (other != null && other.isAllow == 1) {
            topBinding!!.otherQuery.text = other.text
        }

    }

    /**
     * Order matters: the form binding from onCreateView must exist before bindFormResponse writes
     * into it, and the picker launcher is registered here, before the fragment starts, as
     * registerForActivityResult requires.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageSaver = ImageCompressor(
            requireContext()
        )
        message = AppUtils.getMessageResponse(context)

        setClickListeners()

        loadFormIfAvailable()

        registerImagePicker()

        loadAppVersion()

        attachmentList = binding!!.uploadImageShow

    }

    /**
     * Set by registerImagePicker in onViewCreated; openImagePicker depends on that having run.
     */
    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>

    private fun openImagePicker() {
        val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickPhoto.type = "image/*"
        pickPhoto.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        pickPhoto.action = Intent.ACTION_GET_CONTENT
        imagePickerLauncher.launch(
            Intent.createChooser(
                pickPhoto,
                requireContext().resources.getString(R.string.select_image)
            ), null
        )
    }

    private fun registerImagePicker() {
        // Handles RESULT_OK only: each decoded bitmap is written to a file, compressed, then kept
        // if the count and size limits allow, and afterwards the preview list is rebuilt.
        imagePickerLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // Null bitmaps are dropped before any counting.
                    val bitmap: List<Bitmap> = ImagePicker.getBitmapsFromResult(
                        requireContext(),
                        result.resultCode,
                        data
                    ).filterNotNull()
                    try {
                        // Skips all processing when the fragment is no longer added, since the
                        // loop calls requireContext and requireActivity.
                        if (isAdded && bitmap.isNotEmpty()) {
                            for (bit in bitmap) {
                                val saved = imageSaver?.compress(
                                    Utils.saveBitmapToFile(
                                        requireContext(),
                                        bit
                                    )
                                )
                                // Reaching the count limit or a failed compression shows the count
                                // toast and ends the loop, so later images in the same pick are
                                // dropped; with a limit of 3 and 2 kept, picking 4 keeps at most
                                // one more.
                                if (selectedImages.size >= maxImageCount || saved == null) {

                                    CustomToast().show(
                                        requireActivity(),
                                        "Max. image size $maxImageCount"
                                    )
                                    break
                                }
                                val absolutePath: String = saved.absolutePath
                                val fileSizeInKB: Long =
                                    AppUtils.getFileSize(absolutePath)
                                // getFileSize's result is compared against the megabyte limit
                                // times 1024, e.g. a limit of 5 gives 5120, so 6000 is refused
                                // with a toast and the loop moves to the next image.
                                if (fileSizeInKB < maxFileSizeMb * 1024) {
                                    selectedImages.add(absolutePath)
                                } else {
                                    CustomToast().show(
                                        requireActivity(),
                                        "Max. file size $maxFileSizeMb MB"
                                    )
                                }
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // Runs even after an IOException, so images accepted before the failure are
                    // still shown.
                    if (selectedImages.size > 0) {
                        imagePaths = selectedImages.toTypedArray()
                        joinedImagePaths = TextUtils.join(",", selectedImages)
                        if (imagePaths.isNotEmpty()) {
                            binding!!.uploadedImage.visibility = View.VISIBLE
                            // A fresh adapter over a new array is built on every pick; the
                            // horizontal layout manager set right after replaces this one.
                            attachmentList!!.layoutManager =
                                LinearLayoutManager(requireContext())
                            attachmentList!!.adapter =
                                ImagePreviewAdapter(
                                    imagePaths,
                                    RemoveItemListener(this)
                                )
                            attachmentList!!.layoutManager =
                                LinearLayoutManager(
                                    context,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                        } else {
                            binding!!.uploadedImage.visibility = View.INVISIBLE
                        }
                    } else {
                        binding!!.uploadedImage.visibility = View.INVISIBLE
                    }
                }
            }
    }

    /**
     * Builds appVersion as versionName.versionCode, e.g. name 2.4 and code 31 give "2.4.31"; the
     * long version code is cut to Int.
     */
    private fun loadAppVersion() {
        val pInfo =
            requireContext().packageManager.getPackageInfo(
                requireContext().packageName,
                0
            )
        val versionName = pInfo.versionName
        val versionCode = PackageInfoCompat.getLongVersionCode(pInfo).toInt()
        appVersion = "$versionName.$versionCode"
    }

    private fun loadFormIfAvailable() {
        // Only a form list whose first entry has a contactus section is bound; otherwise response
        // stays null.
        val update = AppUtils.getControllerResponse(context)
        if (update.form != null) {
            if (update.form?.get(0)?.contactus != null) {

                bindFormResponse(update)

            }
        }
    }

    private fun setClickListeners() {
        // The fragment itself handles chooser, attach and submit clicks and watches the question
        // field.
        topBinding!!.paymentOrSubscriptionQuery.setOnClickListener(this)
        topBinding!!.otherQuery.setOnClickListener(this)
        binding!!.attachScreenShot.setOnClickListener(this)
        binding!!.submit.setOnClickListener(this)

        binding!!.startToWrite.addTextChangedListener(this)

    }

    /**
     * Builds the payment query spinner from paymentQueryOptions only while the config still has
     * values; position 0 holds the placeholder and cannot be picked.
     */
    private fun setupPaymentQueryDropdown() {
        val values =
            response!!.form?.get(0)?.contactus?.paymentSubscription?.queryDropdown?.dropdown?.values

        if (values != null) {
            val adapter: ArrayAdapter<String> =
                object : ArrayAdapter<String>(requireContext(), R.layout.spinner_drop_down, paymentQueryOptions) {
                    override fun getDropDownView(
                        position: Int,
                        convertView: View?,
                        parent: ViewGroup
                    ): View {
                        // While drop-down rows are built the arrow turns to its open rotation;
                        // selection or dismissal turns it back.
                        val view = super.getDropDownView(position, convertView, parent)
                        val tv = view as TextView
                        tv.setBackgroundColor(resources.getColor(R.color.side_nav_text_color))


                        binding!!.selectQueryDropDown.rotation = 0f

                        // Row 0, the placeholder, is grayed; every other row uses hint_text_color.
                        if (position == 0) {
                            tv.setTextColor(Color.GRAY)
                        } else {
                            tv.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.hint_text_color
                                )
                            )
                        }

                        return view
                    }

                    override fun isEnabled(position: Int): Boolean {
                        return position != 0 // Disable the first item
                    }

                }
            adapter.setDropDownViewResource(R.layout.spinner_drop_down)
            binding!!.selectQuery.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        binding!!.selectQueryDropDown.rotation = 180f
                        // Position 0 never changes the choice, so the spinner's initial
                        // placeholder selection leaves selectedQuery empty.
                        if (position > 0) {
                            selectedQuery = paymentQueryOptions[position].toString()
                            binding!!.selectQueryMandatoryField.visibility = View.GONE
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                        binding!!.selectQueryDropDown.rotation = 180f
                    }
                }
            binding!!.selectQuery.setAdapter(adapter)

        }
    }
    /**
     * Same adapter pattern for the payment mode spinner.
     */
    private fun setupPaymentDropdown() {
        val values =
            response!!.form?.get(0)?.contactus?.paymentSubscription?.paymentDropdown?.dropdown?.values

        if (values != null) {
            val adapter: ArrayAdapter<String> =
                object : ArrayAdapter<String>(requireContext(), R.layout.spinner_drop_down, paymentModeOptions) {
                    override fun getDropDownView(
                        position: Int,
                        convertView: View?,
                        parent: ViewGroup
                    ): View {
                        val view = super.getDropDownView(position, convertView, parent)
                        val tv = view as TextView
                        tv.setBackgroundColor(resources.getColor(R.color.side_nav_text_color))


                        binding!!.selectPaymentModeDropDown.rotation = 0f

                        if (position == 0) {
                            tv.setTextColor(Color.GRAY)
                        } else {
                            tv.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.hint_text_color
                                )
                            )
                        }

                        return view
                    }

                    override fun isEnabled(position: Int): Boolean {
                        return position != 0 // Disable the first item
                    }

                }
            adapter.setDropDownViewResource(R.layout.spinner_drop_down)
            binding!!.selectPaymentMode.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        binding!!.selectPaymentModeDropDown.rotation = 180f
                        if (position > 0) {
                            selectedPaymentMode = paymentModeOptions[position].toString()
                            binding!!.selectPaymentModeMandatoryField.visibility = View.GONE


                            // Only an option whose text is exactly "Other" reveals the extra
                            // payment dropdown; any other choice hides it again without clearing
                            // selectedOtherPayment.
                            if (selectedPaymentMode == "Other") {
                                binding!!.otherPaymentModeLayout.visibility = View.VISIBLE
                            } else {
                                binding!!.otherPaymentModeLayout.visibility = View.GONE
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                        binding!!.selectPaymentModeDropDown.rotation = 180f
                    }
                }
            binding!!.selectPaymentMode.setAdapter(adapter)

        }
    }

    /**
     * Same adapter pattern for the general query type spinner, storing the choice in
     * selectedQueryOption.
     */
    private fun setupQueryDropdown() {
        val values =
            response!!.form?.get(0)?.contactus?.other?.queryDropdown?.dropdown?.values

        if (values != null) {
            val adapter: ArrayAdapter<String> =
                object : ArrayAdapter<String>(requireContext(), R.layout.spinner_drop_down, queryOptions) {
                    override fun getDropDownView(
                        position: Int,
                        convertView: View?,
                        parent: ViewGroup
                    ): View {
                        val view = super.getDropDownView(position, convertView, parent)
                        val tv = view as TextView
                        tv.setBackgroundColor(resources.getColor(R.color.side_nav_text_color))


                        binding!!.otherQueryTypeDropDown.rotation = 0f

                        if (position == 0) {
                            tv.setTextColor(Color.GRAY)
                        } else {
                            tv.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.hint_text_color
                                )
                            )
                        }

                        return view
                    }

                    override fun isEnabled(position: Int): Boolean {
                        return position != 0 // Disable the first item
                    }

                }
            adapter.setDropDownViewResource(R.layout.spinner_drop_down)
            binding!!.otherQueryType.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        binding!!.otherQueryTypeDropDown.rotation = 180f
                        if (position > 0) {
                            selectedQueryOption = queryOptions[position].toString()
                            binding!!.otherQueryTypeMandatoryField.visibility = View.GONE
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                        binding!!.otherQueryTypeDropDown.rotation = 180f
                    }
                }
            binding!!.otherQueryType.setAdapter(adapter)

        }
    }

    /**
     * Same adapter pattern for the extra payment spinner; its choice has no error label and submit
     * does not check it.
     */
    private fun setupOtherPaymentDropdown() {
        val values =
            response!!.form?.get(0)?.contactus?.paymentSubscription?.otherPaymentDropdown?.values

        if (values != null) {
            val adapter: ArrayAdapter<String> =
                object : ArrayAdapter<String>(requireContext(), R.layout.spinner_drop_down, otherPaymentOptions) {
                    override fun getDropDownView(
                        position: Int,
                        convertView: View?,
                        parent: ViewGroup
                    ): View {
                        val view = super.getDropDownView(position, convertView, parent)
                        val tv = view as TextView
                        tv.setBackgroundColor(resources.getColor(R.color.side_nav_text_color))


                        binding!!.otherPaymentModeDropDown.rotation = 0f

                        if (position == 0) {
                            tv.setTextColor(Color.GRAY)
                        } else {
                            tv.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.hint_text_color
                                )
                            )
                        }

                        return view
                    }

                    override fun isEnabled(position: Int): Boolean {
                        return position != 0 // Disable the first item
                    }

                }
            adapter.setDropDownViewResource(R.layout.spinner_drop_down)
            binding!!.otherPaymentMode.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        binding!!.otherPaymentModeDropDown.rotation = 180f
                        if (position > 0) {
                            selectedOtherPayment = otherPaymentOptions[position].toString()

                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                        binding!!.otherPaymentModeDropDown.rotation = 180f
                    }
                }
            binding!!.otherPaymentMode.setAdapter(adapter)

        }
    }

    /**
     * Copies each value's text, then prepends the placeholder: values A and B with placeholder
     * "Select" give ["Select", "A", "B"], and a null item gives a null entry.
     */
    private fun updateQueryOptions(values: List<ValuesItem?>?, placeholder: String?): Array<String?> {
        if (values != null) {
            queryOptions = arrayOfNulls(values.size)
        }

        if (values != null) {
            for (i in values.indices) {
                queryOptions[i] = values[i]?.text
            }
        }
        val newArray: MutableList<String?> = ArrayList(listOf(placeholder))

        newArray.addAll(listOf(*queryOptions))

        queryOptions = newArray.toTypedArray()

        return queryOptions
    }

    /**
     * Same placeholder-first build as updateQueryOptions, stored in paymentModeOptions.
     */
    private fun updatePaymentModeOptions(
        values: List<ValuesItem?>?,
        placeholder: String?
    ): Array<String?> {
        if (values != null) {
            paymentModeOptions = arrayOfNulls(values.size)
        }

        if (values != null) {
            for (i in values.indices) {
                paymentModeOptions[i] = values[i]?.text
            }
        }
        val newArray: MutableList<String?> = ArrayList(listOf(placeholder))

        newArray.addAll(listOf(*paymentModeOptions))

        paymentModeOptions = newArray.toTypedArray()

        return paymentModeOptions
    }

    /**
     * Same placeholder-first build, stored in paymentQueryOptions.
     */
    private fun updatePaymentQueryOptions(
        values: List<ValuesItem?>?,
        placeholder: String?
    ): Array<String?> {
        if (values != null) {
            paymentQueryOptions = arrayOfNulls(values.size)
        }

        if (values != null) {
            for (i in values.indices) {
                paymentQueryOptions[i] = values[i]?.text
            }
        }
        val newArray: MutableList<String?> = ArrayList(listOf(placeholder))

        newArray.addAll(listOf(*paymentQueryOptions))

        paymentQueryOptions = newArray.toTypedArray()

        return paymentQueryOptions
    }

    /**
     * Same placeholder-first build, stored in otherPaymentOptions.
     */
    private fun updateOtherPaymentOptions(
        values: List<ValuesItem?>?, placeholder: String?
    ): Array<String?> {
        if (values != null) {
            otherPaymentOptions = arrayOfNulls(values.size)
        }

        if (values != null) {
            for (i in values.indices) {
                otherPaymentOptions[i] = values[i]?.text
            }
        }
        val newArray: MutableList<String?> = ArrayList(listOf(placeholder))

        newArray.addAll(listOf(*otherPaymentOptions))

        otherPaymentOptions = newArray.toTypedArray()

        return otherPaymentOptions
    }

    private fun submitForm() {
        // Passes the three payment choices as they stand; after refresh they are empty, so a
        // general query normally sends empty values.
        sendTicketWithAttachments(selectedQuery, selectedPaymentMode, selectedOtherPayment)
    }

    /**
     * Collects the ticket fields on the calling thread, then runs the request on a new thread; the
     * outcome goes to ResultListener.
     */
    private fun sendTicketWithAttachments(
        selectedQuery: String?,
        selectedPaymentMode: String?,
        selectedOtherPayment: String?
    ) {
        binding!!.progressBarContact.visibility = View.VISIBLE
        var email = ""

        // A non-empty session email wins over the typed one; the typed text is still sent
        // separately below.
        email = if (UserSessionStore(requireContext()).email == "") {
            binding!!.otherQueryEmailId.text.toString().trim()
        } else {
            UserSessionStore(requireContext()).email
        }



        // Signed in and subscribed gives "Subscribed", signed in without an active subscription
        // "Free", signed out "Anonymous".
        val paymentSub: String = if (UserSessionStore(requireContext()).isLoggedIn) if (UserSessionStore(requireContext()).isSubscriptionActive) "Subscribed" else "Free" else "Anonymous"

        val telephonyManager =
            requireContext().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // The operator name fills the network field; a missing telephony service or a null name
        // gives "unknown".
        val networkOperator = telephonyManager?.networkOperatorName
        val networkType: String = networkOperator ?: "unknown"

        val appName: String = resources.getString(R.string.app_name)

        // Runs on a plain thread; any exception while building or sending the ticket is only
        // printed.
        Thread {
            try {
                val ticketCreator = CreateTicketWithAttachments()
                // The API key and the contact endpoint are looked up inside the thread from the
                // cached provider and endpoint configs.
                val freshdeskApiKey =
                    AppUtils.getProviderResponse(requireContext())
                        .thirdParty?.get(0)?.freshDesk?.fRESHDESKAPIKEY
                val contactUsUrl =
                    AppUtils.getEndpointConfig(requireContext()).contactUs
                ticketCreator.createAttachmentTicket(
                    freshdeskApiKey,
                    contactUsUrl,
                    selectedImages,
                    binding!!.startToWrite.text.toString().trim(),
                    binding!!.textQuestion.text.toString().trim(),
                    selectedQuery,
                    selectedPaymentMode,
                    selectedOtherPayment,
                    email,
                    selectedQueryOption,
                    binding!!.otherQueryEmailId.text.toString().trim(),
                    queryType,
                    appVersion,
                    networkType,
                    appName,
                    paymentSub,
                    UserSessionStore(requireContext()).phoneNumber,
                    ResultListener(this)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()


    }

    /**
     * Adapter callback that removes an image by list position from the fragment held in activity.
     */
    class RemoveItemListener(private val activity: ContactFragment) :
        ImagePreviewAdapter.OnImageRemoveListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onImageRemove(position: Int) {
            // removeAt throws for a position outside selectedImages.
            activity.selectedImages.removeAt(position)
            activity.imagePaths = activity.selectedImages.toTypedArray()
            activity.joinedImagePaths = TextUtils.join(",", activity.selectedImages)
            if (activity.imagePaths.isEmpty()) {
                activity.binding!!.uploadedImage.visibility = View.INVISIBLE
            }
            // Redraws the whole preview list after the removal.
            activity.attachmentList!!.adapter!!.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * One shared refresh target for every instance; onResume points it at the resumed
         * fragment.
         */
        lateinit var listener: RefreshListener

        /**
         * Installed by releaseListener so the property stays initialized after its fragment is
         * destroyed.
         */
        private val noOpListener = object : RefreshListener {
            override fun refresh() {}
        }

        private fun releaseListener(owner: RefreshListener) {
            // The reference check keeps a newer fragment's registration intact.
            if (::listener.isInitialized && listener === owner) listener = noOpListener
        }

        /**
         * Shared by all instances because it lives in the companion. Only showFormForType sets it
         * to true; refresh and onCreateView set it back to false.
         */
        var formShown = false
            /**
             * Other classes can read the flag but cannot change it.
             */
            private set
    }
}

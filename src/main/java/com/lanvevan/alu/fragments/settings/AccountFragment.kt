/*
 * Shows the signed-in user's stored details and current plan, hides account rows by config flags,
 * and routes taps to other screens. onViewCreated wires every tappable view to the single onClick
 * dispatcher and applies the config once, while onResume redraws the details and plan each time
 * the tab returns. Notification toggles come back from the adapter through onOptionChanged and are
 * posted as consent updates. Sign-out posts a logout request and clears the session, opens login
 * and finishes the task's activities only when that request succeeds.
 */
package com.lanvevan.alu.fragments.settings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvevan.alu.activities.DeleteAccountActivity
import com.lanvevan.alu.activities.EditProfileActivity
import com.lanvevan.alu.activities.LinkPaymentAccountActivity
import com.lanvevan.alu.activities.LoginActivity
import com.lanvevan.alu.activities.NextBillingActivity
import com.lanvevan.alu.activities.SubscriptionActivatedActivity
import com.lanvevan.alu.activities.SubscriptionActivity
import com.lanvevan.alu.activities.TransactionCompleteDetailsActivity
import com.lanvevan.alu.activities.TransactionHistoryActivity
import com.lanvevan.alu.databinding.AccountBinding
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.uttils.AnalyticsPayloadBuilder
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore

/**
 * Account tab of the settings screen: the signed-in user's details, the active plan and the
 * account actions. Which rows show comes from the app-control config (app[0].account[0]).
 */
class AccountFragment : Fragment(), View.OnClickListener, OnOptionChangedListener {

    /**
     * Set in onCreateView; the !! reads in onViewCreated rely on that order, while later code uses
     * ?. so a null binding just skips the view updates.
     */
    var binding: AccountBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and not attached to container; the
        // returned root becomes the fragment's view.
        binding = AccountBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All eleven views share this fragment as listener, and onClick tells them apart by
        // comparing against binding fields, so a view added here also needs a branch there or its
        // taps do nothing.
        listOf(
            binding!!.accountEditProfileImage, binding!!.editMobileImage, binding!!.signOutButton,
            binding!!.subscribeNowButton, binding!!.nextBillingButton, binding!!.transactionHistoryLayout,
            binding!!.managePaymentOptionLayout, binding!!.deleteAccountLayout, binding!!.cancelSubscriptionButton,
            binding!!.activePlanCard, binding!!.transactionViewMoreText
        ).forEach { it.setOnClickListener(this) }
        // Runs once per view creation, not on resume, so config changes show only when the view is
        // rebuilt.
        applyAccountConfig()
    }

    // Edit profile saves and finishes, so the details are read again whenever the tab shows.
    override fun onResume() {
        super.onResume()
        showUserDetails()
        showPlan()
    }

    private fun showUserDetails() {
        val user = UserSessionStore(requireContext())
        // trim drops the joining space when a name is absent, e.g. first "Ann" and last "null"
        // gives "Ann " and then "Ann".
        binding?.userNameText?.text = "${shown(user.firstName)} ${shown(user.lastName)}".trim()
        binding?.userEmailText?.text = shown(user.email)
        binding?.userGenderText?.text = shown(user.getUserGender())
        binding?.userDobText?.text = shown(user.userDob)
        binding?.userMobileText?.text = shown(user.phoneNumber)
        binding?.userStateText?.text = shown(user.userState)
        // The hint shows only for a stored email that is not yet verified; an absent email hides
        // it whatever the flag says.
        binding?.verifyMailText?.visibility =
            if (shown(user.email).isNotEmpty() && !user.getIsMailVerified()) View.VISIBLE else View.GONE
        binding?.mobileVerifyImage?.visibility =
            if (shown(user.phoneNumber).isNotEmpty()) View.VISIBLE else View.GONE
    }

    /** The session stores an absent field as the text "null" (UserSessionStore.saveUserData). */
    private fun shown(value: String) = if (value == "null") "" else value

    /**
     * The plan card shows the first package of the stored subscription answer; without one the
     * subscribe button shows instead.
     */
    private fun showPlan() {
        // Ends in null when the stored status, its packages_list or its first element is missing,
        // including an empty list.
        val plan = AppUtils.getSubscriptionStatus(context)?.packages_list?.firstOrNull()
        // Both conditions are needed: an active flag with no package still shows the subscribe
        // button, and a true result means plan is non-null for the !! below.
        val subscribed = UserSessionStore(requireContext()).isSubscriptionActive && plan != null
        binding?.activePlanCard?.visibility = if (subscribed) View.VISIBLE else View.GONE
        binding?.subscribeNowButton?.visibility = if (subscribed) View.GONE else View.VISIBLE
        if (!subscribed) return
        binding?.packTypeText?.text = plan!!.title
        binding?.totalText?.text = "${plan.currency} ${plan.price}"
        binding?.discountedPriceText?.text =
            if (plan.have_discount == "1") "${plan.currency} ${plan.discounted_price}" else ""
        // Only "1" reads as cancelled; any other value, null included, shows "Active".
        binding?.planStatusText?.text = if (plan.is_cancelled == "1") "Cancelled" else "Active"
        binding?.settingOrderIdText?.text = plan.order_id
        binding?.settingStartDateText?.text = plan.start_date
        binding?.settingEndDateText?.text = plan.end_date
    }

    private fun applyAccountConfig() {
        // A null app list, account list or first account returns early and leaves every row at its
        // layout default.
        val account = AppUtils.getAppController(context).app?.get(0)?.account?.get(0) ?: return
        binding?.transactionHistoryLayout?.visibility = visibleIf(account.transactionHistory)
        binding?.transactionView?.visibility = visibleIf(account.transactionHistory)
        binding?.managePaymentOptionLayout?.visibility = visibleIf(account.paymentOption)
        binding?.managePaymentOptionLine?.visibility = visibleIf(account.paymentOption)
        binding?.cancelSubscriptionButton?.visibility = visibleIf(account.cancleSubscription)
        binding?.nextBillingButton?.visibility = visibleIf(account.nextBillingOption)
        binding?.deleteAccountLayout?.visibility = visibleIf(account.deleteAccount)
        val notification = account.notification
        binding?.notificationsLayout?.visibility = visibleIf(notification?.isAllow)
        // The list is filled only when isAllow is exactly 1; a null or other non-zero value shows
        // the section without setting an adapter.
        if (notification?.isAllow == 1) {
            binding?.optionsRecyclerView?.layoutManager = LinearLayoutManager(context)
            binding?.optionsRecyclerView?.adapter =
                KeepMeUpdatedAdapter(requireContext(), notification.options?.filterNotNull(), this)
        }
    }

    /**
     * Only 0 hides: null, 1 or 2 all give VISIBLE, so a missing flag keeps the row.
     */
    private fun visibleIf(flag: Int?) = if (flag == 0) View.GONE else View.VISIBLE

    override fun onClick(v: View) {
        // Matching uses equality with binding fields; with a null binding every branch is null and
        // no real view matches.
        when (v) {
            binding?.accountEditProfileImage, binding?.editMobileImage ->
                startActivity(Intent(activity, EditProfileActivity::class.java))
            binding?.subscribeNowButton ->
                startActivity(Intent(activity, SubscriptionActivity::class.java))
            binding?.nextBillingButton ->
                startActivity(Intent(activity, NextBillingActivity::class.java))
            // The plan card and the cancel button open the same screen.
            binding?.activePlanCard, binding?.cancelSubscriptionButton ->
                startActivity(Intent(activity, SubscriptionActivatedActivity::class.java))
            binding?.transactionViewMoreText ->
                startActivity(Intent(activity, TransactionCompleteDetailsActivity::class.java))
            binding?.transactionHistoryLayout ->
                startActivity(Intent(activity, TransactionHistoryActivity::class.java))
            binding?.managePaymentOptionLayout ->
                startActivity(Intent(activity, LinkPaymentAccountActivity::class.java))
            binding?.deleteAccountLayout ->
                startActivity(Intent(activity, DeleteAccountActivity::class.java))
            binding?.signOutButton -> logout()
        }
    }

    /**
     * A checked option is sent as the user's consent for that channel and kept in the check_*
     * preference that KeepMeUpdatedAdapter reads.
     */
    override fun onOptionChanged(checked: Boolean, option: String) {
        val status = if (checked) "1" else "0"
        val params = HashMap<String, String>()
        params["u_id"] = UserSessionStore(requireContext()).userId
        // The option is lowercased both here and in the preference key, so "SMS" and "sms" share
        // one stored value.
        params["type"] = option.lowercase()
        params["status"] = status
        ApiRequest(requireActivity(), object : NetworkResponseListener {
            override fun onSuccess(response: String?) {
                // The preference is written only after the server accepts, so the stored check
                // matches what the server holds.
                SharedPreference().setStringValue(context, "check_" + option.lowercase(), status)
            }

            override fun onError(details: String?) {
                Tracer.trace("Consent Error:::", "$details")
                // The answer can arrive after the fragment is detached, and requireContext would
                // then throw.
                if (!isAdded) return
                // Rebuilding the adapter redraws the switches from the stored check_* values,
                // undoing the toggle that failed.
                applyAccountConfig()
                Toast.makeText(requireContext(), "Could not update your preference. Please try again.", Toast.LENGTH_SHORT).show()
            }

            // Token expiry neither retries nor stores the preference, so the switch stays as the
            // user left it until the view is rebuilt.
            override fun tokenExpired() {
            }
        }).sendPostRequest(PreferenceData.getPreference(requireContext(), "consent_api"), "consent_api", params, HashMap())
    }

    /** The session is cleared only after the server has signed this device out. */
    private fun logout() {
        // Stays visible until one of the three callbacks below hides it.
        binding?.progressBarAccount?.visibility = View.VISIBLE
        val params = HashMap<String, String>()
        params["devicedetail"] = AnalyticsPayloadBuilder(requireContext()).buildDevicePayload()
        params["device_other_detail"] = AnalyticsPayloadBuilder(requireContext()).buildOsPayload()
        params["user_id"] = UserSessionStore(requireContext()).userId
        // ANDROID_ID falls back to an empty string when the lookup returns null.
        params["device_unique_id"] =
            Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        params["type"] = "1"
        ApiRequest(requireActivity(), object : NetworkResponseListener {
            override fun onSuccess(response: String?) {
                binding?.progressBarAccount?.visibility = View.GONE
                // The session is cleared before login opens, and finishAffinity then closes this
                // activity and those below it with the same affinity so back cannot reach
                // signed-in screens.
                UserSessionStore(requireContext()).clearUserData()
                startActivity(Intent(activity, LoginActivity::class.java))
                activity?.finishAffinity()
            }

            // On failure the session is kept and the user stays signed in; only the progress bar
            // is hidden.
            override fun onError(details: String?) {
                binding?.progressBarAccount?.visibility = View.GONE
            }

            override fun tokenExpired() {
                binding?.progressBarAccount?.visibility = View.GONE
            }
        }).sendPostRequest(PreferenceData.getPreference(requireContext(), "logout"), "logout", params, HashMap())
    }
}

package com.lanvevan.alu.activities

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanvevan.alu.R
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideoEntityClass
import com.lanvevan.alu.fragments.PremiumContentFragment
import com.lanvevan.alu.fragments.TabHomeFragment
import com.lanvevan.alu.m3u8_downloader.DownloadVideoDataModel
import com.lanvevan.alu.model.model.Category
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.model.model.controller.popup.AppPopupResponse
import com.lanvevan.alu.moengage.MoEngageTracker
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.FragmentTransactionUttils
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.UserSessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeActivity : AppCompatActivity() {

    private fun applyAppControllerUpdate(homeActivity: HomeActivity, response: AppControllerResponse) {
        homeActivity.applyAppControllerDelayed(response)
    }

    private fun updateDownloadProgress(
        homeActivity: HomeActivity,
        pendingModel: DownloadVideoDataModel,
        progress: Float,
    ) {
        val database: DownloadedVideoDatabase? = homeActivity.getDownloadDatabase()
        val entity: DownloadedVideoEntityClass? = database?.getDownloadedVideoDao()?.getLatestByUserId(pendingModel.id)
        if (entity != null) {
            // 1 marks the entry as downloading
            entity.setDownloadStatus(1)
            entity.setProgress(progress.toInt())
            homeActivity.getDownloadDatabase()?.getDownloadedVideoDao()?.delete(entity)
        }
    }

    private fun resumeTab(homeActivity: HomeActivity) {
        // The toolbar title follows whichever fragment currently occupies R.id.frame.
        if (homeActivity.supportFragmentManager.findFragmentById(R.id.frame) is PremiumContentFragment) {
            homeActivity.setToolbarTitleDelayed("Premium")
        } else {
            homeActivity.setToolbarTitleDelayed("Home")
        }
        homeActivity.setUserDataDelayed()
        MoEngageTracker.updateUserAttributesAsync(homeActivity)
    }

    /**
     * Both session outcomes are ignored here.
     */
    private class EmptySessionPresenter : SessionRequestPresenter {
        override fun createSessionSuccessful() {
        }

        override fun createSessionFail() {
        }
    }

    private class CategoryResponseCallback (private val activity: HomeActivity) : NetworkResponseListener {

        override fun onError(msg: String) {
            activity.runOnUiThread { hideProgressBar(activity) }
        }

        override fun onSuccess(jsonString: String) {
            val responseClass: Category? = Json.parseAppLevel(
                jsonString,
                Category::class.java
            )

            // Cache the response
            ApplicationController.getInstance()?.getCacheManager()
                ?.e(
                    "category",
                    responseClass
                )
            // The list is cleared before the UI-thread pass refills it, so a repeated successful
            // response replaces the categories instead of appending duplicates.
            if (HomeActivity.getCategoryList(activity).size != 0) HomeActivity.getCategoryList(activity).clear()
            // View changes are posted to the UI thread, and the parsed response must be non-null
            // at this point.
            activity.runOnUiThread { populateCategories(activity, responseClass!!) }
            // The app controller fetch starts only after categories load successfully. onError
            // hides the progress bar and fetches nothing.
            activity.fetchAppControllerDelayed()
        }

        override fun tokenExpired() {
            // A new session is created on token expiry. If it succeeds, CategorySessionPresenter
            // opens TabHomeFragment for the first loaded category.
            SessionRequestHelper(activity, CategorySessionPresenter(activity)).createSession()
        }

        companion object {
            private fun hideProgressBar(activity: HomeActivity) {
                HomeActivity.getBinding(activity)!!.homeTopProgressBar.setVisibility(View.GONE)
            }

            private fun populateCategories(activity: HomeActivity, responseClass: Category) {
                HomeActivity.getBinding(activity)!!.homeTopProgressBar.setVisibility(View.GONE)
                if (responseClass.getCat().vod.size != 0) {
                    for (i in responseClass.getCat().vod.indices) {
                        // Premium categories are kept out of the category list. A premium
                        // category's id becomes the page title instead, and with several premium
                        // entries the last one wins.
                        if (responseClass.getCat().vod.get(i).category_type != "premium") {
                            HomeActivity.getCategoryList(activity).add(responseClass.getCat().vod.get(i))
                        }
                        if (responseClass.getCat().vod.get(i).category_type == "premium") {
                            HomeActivity.setPageTitle(activity, responseClass.getCat().vod.get(i).id)
                        }
                    }
                }
            }
        }
    }

    private class CategorySessionPresenter(private val activity: HomeActivity) :
        SessionRequestPresenter {
        override fun createSessionSuccessful() {
            // With an empty list, get(0) would throw, so no fragment is opened.
            if (HomeActivity.getCategoryList(activity).size > 0) {
                FragmentTransactionUttils().replaceFragmentIfNotSaved(
                    activity,
                    HomeActivity.getCategoryList(activity).get(0).id,
                    HomeActivity.getCategoryList(activity).get(0).category_type,
                    TabHomeFragment()
                )
            }
        }

        override fun createSessionFail() {
        }
    }

    class OpenOfferSheetCoroutine(
        private val response: AppControllerResponse,
        private val homeActivity: HomeActivity,
    ) {
        // Shows the offer sheet on the main thread
        suspend fun invoke() {
            withContext(Dispatchers.Main) {
                homeActivity.showOfferBottomSheet(response)
            }
        }
    }

    private fun updateAdsButton(response: AppControllerResponse, homeActivity: HomeActivity) {
        // A banner type starting with "ads" hides the subscribe button. Otherwise the button is
        // shown, labelled by the subscription flag.
        if (!response.getApp()?.get(0)?.getBannerType().isNullOrEmpty() && response.getApp()
                ?.get(0)?.getBannerType()?.startsWith("ads") == true
        ) {
            HomeActivity.getBinding(homeActivity)!!.subscribeButtonFrame.setVisibility(View.GONE)
        } else {
            if (HomeActivity.isSubscribedFlag(homeActivity)) {
                HomeActivity.getBinding(homeActivity)!!.subscribeButtonFrame.setVisibility(View.VISIBLE)
                HomeActivity.getBinding(homeActivity)!!.subscribeText.setText("Watch Now")
            } else {
                HomeActivity.getBinding(homeActivity)!!.subscribeButtonFrame.setVisibility(View.VISIBLE)
                HomeActivity.getBinding(homeActivity)!!.subscribeText.setText("Subscribe Now")
            }
        }
    }

    private fun setUserDataCoroutine(homeActivity: HomeActivity, response: AppPopupResponse) {
        val preferencesEditor = HomeActivity.getUserSession(homeActivity)
        if (preferencesEditor!!.isLoggedIn()) {
            val firstName: String = preferencesEditor.getFirstName()
            val lastName: String = preferencesEditor.getLastName()
            var email: String = preferencesEditor.getEmail()
            val msisdn: String = preferencesEditor.getPhoneNumber()
            val isLoggedIn: Boolean = preferencesEditor.isLoggedIn()

            try {
                // Check for valid email and handle domain extraction
                if (!email.isEmpty() && email != "undefined") {
                    val indexOfDomain = email.indexOf('@')
                    if (indexOfDomain > -1) {
                        email = email.substring(0, indexOfDomain)
                    } else {
                        email = ""
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The display name uses the first that is present: "last first", last name alone, the
            // email local part, the phone number, then the app name.
            if (!lastName.isEmpty() && !firstName.isEmpty()) {
                HomeActivity.getBinding(homeActivity)!!.usernameTv.setText(lastName + " " + firstName)
            } else if (!lastName.isEmpty()) {
                HomeActivity.getBinding(homeActivity)!!.usernameTv.setText(lastName)
            } else if (!email.isEmpty()) {
                HomeActivity.getBinding(homeActivity)!!.usernameTv.setText(email)
            } else if (!msisdn.isEmpty()) {
                HomeActivity.getBinding(homeActivity)!!.usernameTv.setText(msisdn)
            } else if (isLoggedIn) {
                HomeActivity.getBinding(homeActivity)!!.usernameTv.setText(homeActivity.getString(R.string.app_name))
            } else {
                HomeActivity.getBinding(homeActivity)!!.usernameTv.setText(homeActivity.getString(R.string.sign_in_key))
            }
        } else {
            HomeActivity.getBinding(homeActivity)!!.usernameTv.setText(homeActivity.getString(R.string.sign_in_key))
            // The session reports logged out while UserSessionStore still reports a login, so the
            // stored user data is cleared.
            if (UserSessionStore(homeActivity).isLoggedIn()) {
                HomeActivity.getUserSession(homeActivity)!!.clearUserData()
            }
        }

        // The popup logo is skipped once the activity is finishing, or when the popup list is null
        // or empty.
        if (homeActivity.isFinishing()) return
        if (response.popupList == null) return
        if (response.popupList!!.size <= 0) return


        // The logo loads only when the first popup has a headerScrollLogo whose isAllow equals 1.
        if (response.popupList!!.get(0)?.headerScrollLogo != null && response.popupList!!
                .get(0)?.headerScrollLogo?.isAllow == 1
        ) {
            AppUtils.loadImage(
                HomeActivity.getBinding(homeActivity)!!.logoImageView,
                response.popupList!!.get(0)
                    ?.headerScrollLogo?.androidLogo.toString()
            )
        }
    }

}

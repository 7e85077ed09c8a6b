/*
 * Sends analytics events and profile attributes to MoEngage, built from the user and session data
 * the app has stored. The track methods read what they need from SharedPreference and
 * UserSessionStore on the thread they run on. They add those values, plus device, OS and time
 * fields, to one Properties set and pass it with a fixed or caller-given event name to
 * MoEAnalyticsHelper.trackEvent. Shared helpers work out currency, display name, login type and
 * status, so several events report them the same way. updateUserAttributes pushes the stored data
 * as profile attributes instead, and the two logout paths send their event before calling
 * MoECoreHelper.logoutUser. The last methods forward activity lifecycle calls and screen names to
 * the in-app messaging helper.
 */
package com.lanvevan.alu.moengage

import android.app.Activity
import android.content.Context
import android.os.Build
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.uttils.UserSessionStore
import com.moengage.core.Properties
import com.moengage.core.MoECoreHelper
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.UserGender
import com.moengage.inapp.MoEInAppHelper
import java.time.Instant

/**
 * Event builders hand a Properties set to MoEAnalyticsHelper.trackEvent with an event name. The *Async variants run the
 * same work on a new thread each call, so events fired close together have no ordering guarantee.
 */
object MoEngageTracker {
    /**
     * Read from Build.MODEL when the object is first used, and sent as device_name by the event
     * builders. Because it is a public mutable field, exposed to Java as a static field, assigning
     * it changes device_name for every event built afterwards.
     */
    @JvmField
    var deviceModel = Build.MODEL

    // Payment Backout Stared
    fun trackPaymentBackoutAsync(
        context: Context,
        transactionId: String,
        subscriptionId: String,
        paymentMethod: String
    ) {
        // The catch only covers creating and starting the thread. Anything trackPaymentBackout
        // throws happens on the new thread, outside this block, and no result reaches the caller
        // either way.
        try {
            Thread {
                trackPaymentBackout(
                    context,
                    transactionId,
                    subscriptionId,
                    paymentMethod
                )
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every stored value is read on the calling thread, which is the worker thread when this is
     * reached through trackPaymentBackoutAsync.
     */
    fun trackPaymentBackout(context: Context, transactionId: String, subscriptionId: String, paymentGateway: String) {
        val countryName = SharedPreference().getString(context, "country_name")
        val stateName = SharedPreference().getString(context, "state_name_key")
        val userId = UserSessionStore(context).userId
        val userGender = SharedPreference().getString(context, "user_gender")
        val cityName = SharedPreference().getString(context, "city_name")
        val emailId = SharedPreference().getString(context, "email")
        val phoneNumber = SharedPreference().getString(context, "phone_number")
        val lastName = SharedPreference().getString(context, "last_name")
        val firstName = SharedPreference().getString(context, "first_name")
        val dob = SharedPreference().getString(context, "user_dob")

        // One Properties set is built per call and handed to trackEvent once. addAttribute returns
        // that same set, which is what lets the chained calls below keep adding to it.
        val properties = Properties()

        // user_name precedence here is "first last", then last alone, then first alone, then
        // email, then phone. With none of these the attribute is left out. This differs from
        // getUserName and trackSubscriptionCarousel, so keep them apart when changing one.
        if (!lastName.isNullOrEmpty() && !firstName.isNullOrEmpty()) {
            properties.addAttribute("user_name ", "$firstName $lastName")
        } else if (!lastName.isNullOrEmpty()) {
            properties.addAttribute("user_name ", lastName)
        } else if (!firstName.isNullOrEmpty()) {
            properties.addAttribute("user_name ", firstName)
        } else if (!emailId.isNullOrEmpty()) {
            properties.addAttribute("user_name ", emailId)
        } else if (!phoneNumber.isNullOrEmpty()) {
            properties.addAttribute("user_name ", phoneNumber)
        }

        // The contact and name fields are added only when non-empty. For example, a user with only
        // a phone stored sends that phone both as user_name, through the last branch above, and as
        // user_phone_number.
        if (!emailId.isNullOrEmpty()) {
            properties.addAttribute("user_email ", emailId)
        }

        if (!phoneNumber.isNullOrEmpty()) {
            properties.addAttribute("user_phone_number", phoneNumber)
        }

        if (!firstName.isNullOrEmpty()) {
            properties.addAttribute("user_first_name ", firstName)
        }

        if (!lastName.isNullOrEmpty()) {
            properties.addAttribute("user_last_name ", lastName)
        }

        // The check is on the stored user_dob, and getUserDob reads that same key again. So the
        // value sent under user_age is the stored birth-date text, not a computed age.
        if (!dob.isNullOrEmpty()) {
            properties.addAttribute("user_age", getUserDob(context))
        }

        if (!userGender.isNullOrEmpty()) {
            properties.addAttribute("gender", userGender)
        }

        // These keys are sent on every call whatever their value, so an empty stored state, city
        // or country still appears. Currency comes from getCurrency: a stored country of India
        // gives INR, and anything else gives USD. The date field is Instant.now() as ISO-8601 text
        // in UTC.
        properties.addAttribute("user_id", userId)
            .addAttribute("state", stateName)
            .addAttribute("city", cityName)
            .addAttribute("country", countryName)
            .addAttribute("date", Instant.now().toString())
            .addAttribute("currency", getCurrency(context))
            .addAttribute("transaction_id", transactionId)
            .addAttribute("subscription_id", subscriptionId)
            .addAttribute("payment_gateway", paymentGateway)
            .addAttribute("os", "Android")
            .addAttribute("device_name", deviceModel)

        // The event name is fixed. The transaction, subscription and gateway arguments pass
        // through exactly as the caller gave them.
        MoEAnalyticsHelper.trackEvent(
            context,
            "Payment_Backout",
            properties
        )

    }
    // Payment Backout End

    // Login Status Stared
    fun trackLoginAsync(context: Context) {
        // As with the other wrappers, a failure inside trackLogin stays on the worker thread; the
        // catch here only sees errors from starting the thread.
        try {
            Thread {
                trackLogin(context)
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackLogin(
        context: Context
    ) {
        val countryName = SharedPreference().getString(context, "country_name")
        val stateName = SharedPreference().getString(context, "state_name_key")
        val cityName = SharedPreference().getString(context, "city_name")
        val userGender = SharedPreference().getString(context, "user_gender")
        val emailId = SharedPreference().getString(context, "email")
        val phoneNumber = SharedPreference().getString(context, "phone_number")
        val lastName = SharedPreference().getString(context, "last_name")
        val firstName = SharedPreference().getString(context, "first_name")
        val dob = SharedPreference().getString(context, "user_dob")
        // Session state is read through a new UserSessionStore for each value rather than one
        // shared instance, so the reads are separate lookups.
        val isSubscriptionActive = UserSessionStore(context).isSubscriptionActive
        val userId = UserSessionStore(context).userId

        val properties = Properties()
        // Subscription fields appear only while a subscription is active. The days value here is
        // userSubsPendingDays, whereas updateUserAttributes sends userSubsTotalPendingDays under
        // the same subs_expiry_days name.
        if (isSubscriptionActive) {
            val subscriptionExpiryDays =
                UserSessionStore(context).userSubsPendingDays
            val packageStartDate =
                UserSessionStore(context).packageStartDate
            val packageEndDate = UserSessionStore(context).packageEndDate
            properties.addAttribute(
                "subs_expiry_days",
                subscriptionExpiryDays
            )
            properties.addAttribute(
                "subscription_start_date",
                packageStartDate
            )
            properties.addAttribute(
                "subscription_end_date",
                packageEndDate
            )
        }

        // getLoginType prefers the social provider name and falls back to the stored login_type. A
        // social login therefore reports its provider even when a stored login_type also exists.
        properties.addAttribute(
            "login_type",
            getLoginType(context)
        )

        properties.addAttribute(
            "status",
            getUserStatus(context)
        )

        // This user_name follows getUserName, not the local precedence used in
        // trackPaymentBackout. With only a last name and an email stored, this event sends the
        // email, while Payment_Backout sends the last name.
        properties.addAttribute(
            "user_name",
            getUserName(context)
        )

        if (!emailId.isNullOrEmpty()) {
            properties.addAttribute("user_email ", emailId)
        }

        if (!phoneNumber.isNullOrEmpty()) {
            properties.addAttribute("user_phone_number", phoneNumber)
        }

        if (!firstName.isNullOrEmpty()) {
            properties.addAttribute("user_first_name ", firstName)
        }

        if (!lastName.isNullOrEmpty()) {
            properties.addAttribute("user_last_name ", lastName)
        }

        if (!dob.isNullOrEmpty()) {
            properties.addAttribute("user_age ", getUserDob(context))
        }

        if (!userGender.isNullOrEmpty()) {
            properties.addAttribute("gender", userGender)
        }

        // user_id is skipped when empty here, but MoEAnalyticsHelper.setAlias below still receives "N/A" in that case.
        if (!userId.isNullOrEmpty()) {
            properties.addAttribute("user_id", userId)
        }

        // These fields are added whatever their value. os_version is the numeric SDK level from
        // Build.VERSION.SDK_INT, not a release name.
        properties.addAttribute("device_make", getDeviceMake(context))
            .addAttribute("os", "Android")
            .addAttribute("os_version", Build.VERSION.SDK_INT)
            .addAttribute("state", stateName)
            .addAttribute("country", countryName)
            .addAttribute("city", cityName)
            .addAttribute("date", Instant.now().toString())
            .addAttribute("device_name", deviceModel)

        // Runs before the event is passed to MoEAnalyticsHelper.trackEvent, with "N/A" standing in for a missing user
        // id.
        if (!userId.isNullOrEmpty()) {
            MoEAnalyticsHelper.setAlias(context, userId)
        } else {
            MoEAnalyticsHelper.setAlias(context, "N/A")
        }

        MoEAnalyticsHelper.trackEvent(
            context,
            "LogIn_Status",
            properties
        )
    }

    /**
     * This method has no async wrapper, so every SharedPreference and UserSessionStore read runs
     * on the caller's thread.
     */
    fun trackAppStart(
        context: Context
    ) {
        val isUserLoggedIn = UserSessionStore(context).isLoggedIn
        val countryName = SharedPreference().getString(context, "country_name")
        val stateName = SharedPreference().getString(context, "state_name_key")
        val cityName = SharedPreference().getString(context, "city_name")
        val userGender = SharedPreference().getString(context, "user_gender")
        val dob = SharedPreference().getString(context, "user_dob")
        val deviceMake = getDeviceMake(context)
        val userId = UserSessionStore(context).userId
        // Status is computed once and sent in both branches. Subscribed outranks Registered, so an
        // active subscription reports Subscribed even when isLoggedIn is false.
        val userStatus = getUserStatus(context)

        val properties = Properties()
        properties.addAttribute(
            "status",
            userStatus
        )
        // Logged-in users get identity fields. Guests get none of user_id, user_name, gender or
        // age, and they get a fixed login_type.
        if (isUserLoggedIn) {
            // Sent even when empty, unlike trackLogin, which leaves out an empty id.
            properties.addAttribute("user_id", userId)

            if (!dob.isNullOrEmpty()) {
                properties.addAttribute("user_age ", getUserDob(context))
            }

            if (!userGender.isNullOrEmpty()) {
                properties.addAttribute("gender", userGender)
            }
            properties.addAttribute("city", cityName)
                .addAttribute("device_make", deviceMake)
                .addAttribute("state", stateName)
                .addAttribute("country", countryName)
                .addAttribute("user_name", getUserName(context))
                .addAttribute(
                    "os_version",
                    Build.VERSION.SDK_INT
                )
                .addAttribute(
                    "login_type",
                    getLoginType(context)
                )
                .addAttribute("device_name", deviceModel)
                .addAttribute("date", Instant.now().toString())
                .addAttribute("os", "Android")

            MoEAnalyticsHelper.trackEvent(
                context,
                "App_Start",
                properties
            )
        } else {
            // The guest branch does not call getLoginType, so a provider name or login_type still
            // stored from an earlier session is not reported here.
            properties.addAttribute(
                "login_type",
                "Guest"
            )
                .addAttribute("device_name", deviceModel)
                .addAttribute("date", Instant.now().toString())
                .addAttribute("os", "Android")
                .addAttribute("os_version", Build.VERSION.SDK_INT)
                .addAttribute("city", cityName)
                .addAttribute("device_make", deviceMake)
                .addAttribute("state", stateName)
                .addAttribute("country", countryName)

            MoEAnalyticsHelper.trackEvent(
                context,
                "App_Start",
                properties
            )
        }
    }

    /**
     * Each call starts its own thread, so two calls close together can run at the same time, with
     * no order between their attribute updates.
     */
    fun updateUserAttributesAsync(context: Context) {
        Thread { updateUserAttributes(context) }.start()
    }

    /**
     * Pushes profile attributes through MoEAnalyticsHelper rather than sending an event. When logged in, every
     * field gets a value on each call, using "N/A" when the stored value is missing.
     */
    fun updateUserAttributes(context: Context) {
        val countryName = SharedPreference().getString(context, "country_name")
        val stateName = SharedPreference().getString(context, "state_name_key")
        val userGender = SharedPreference().getString(context, "user_gender")

        val emailId = SharedPreference().getString(context, "email")
        val phoneNumber = SharedPreference().getString(context, "phone_number")

        val lastName = SharedPreference().getString(context, "last_name")
        val firstName = SharedPreference().getString(context, "first_name")
        val dob = SharedPreference().getString(context, "user_dob")
        val isSubscriptionActive = UserSessionStore(context).isSubscriptionActive
        val userId = UserSessionStore(context).userId
        val isLoggedIn: Boolean = UserSessionStore(context).isLoggedIn

        // Coordinates are stored as text and are parsed to doubles only when both of them are
        // present.
        val lat = SharedPreference().getString(context, "latitude")
        val long = SharedPreference().getString(context, "longitude")

        // Logged-in users get every profile field below, with N/A filling the gaps. Logged-out
        // users only get the unique id N/A before the shared status, country, state and date
        // updates further down.
        if (isLoggedIn) {
            if (!dob.isNullOrEmpty()) {
                MoEAnalyticsHelper.setBirthDate(context, "${getUserDob(context)}")
            }

            // An empty id still sets a unique id, with N/A in its place, so every logged-in user
            // ends up with some value.
            if (!userId.isNullOrEmpty()) {
                MoEAnalyticsHelper.setUniqueId(context, userId)
            } else {
                MoEAnalyticsHelper.setUniqueId(context, "N/A")
            }
            if (!lastName.isNullOrEmpty()) {
                MoEAnalyticsHelper.setLastName(context, lastName)
            } else {
                MoEAnalyticsHelper.setLastName(context, "N/A")
            }
            if (!firstName.isNullOrEmpty()) {
                MoEAnalyticsHelper.setFirstName(context, firstName)
            } else {
                MoEAnalyticsHelper.setFirstName(context, "N/A")
            }


            // The profile user name prefers email, then phone, then N/A. Names are never used
            // here, which differs from getUserName and the event builders.
            if (!emailId.isNullOrEmpty()) {
                MoEAnalyticsHelper.setUserName(context, emailId)
            } else if (!phoneNumber.isNullOrEmpty()) {
                MoEAnalyticsHelper.setUserName(context, phoneNumber)
            } else {
                MoEAnalyticsHelper.setUserName(context, "N/A")
            }


            // Gender is compared case-insensitively. For example, "MALE" maps to UserGender.MALE and
            // "Female" to UserGender.FEMALE; empty or any other text maps to UserGender.OTHER.
            if (!userGender.isNullOrEmpty() && userGender.lowercase() == "male") {
                MoEAnalyticsHelper.setGender(
                    context,
                    UserGender.MALE
                )
            } else if (!userGender.isNullOrEmpty() && userGender.lowercase() == "female") {
                MoEAnalyticsHelper.setGender(
                    context,
                    UserGender.FEMALE
                )
            } else {
                MoEAnalyticsHelper.setGender(
                    context,
                    UserGender.OTHER
                )
            }

            if (!phoneNumber.isNullOrEmpty()) {
                MoEAnalyticsHelper.setMobileNumber(context, phoneNumber)
            } else {
                MoEAnalyticsHelper.setMobileNumber(context, "N/A")
            }

            if (!dob.isNullOrEmpty()) {
                MoEAnalyticsHelper.setBirthDate(context, "${getUserDob(context)}")
            } else {
                MoEAnalyticsHelper.setBirthDate(context, "N/A")
            }

            if (!emailId.isNullOrEmpty()) {
                MoEAnalyticsHelper.setEmailId(context, emailId)
            } else {
                MoEAnalyticsHelper.setEmailId(context, "N/A")
            }
            // A coordinate that does not parse as a double throws NumberFormatException, which is
            // caught and printed. The location is then skipped, and the attributes set above stay
            // set.
            try {
                if(!lat.isNullOrEmpty() && !long.isNullOrEmpty()) {
                    MoEAnalyticsHelper.setLocation(
                        context, lat.toDouble(), long.toDouble()
                    )
                }

            } catch (e: Exception){
                e.printStackTrace()
            }

        } else {
            MoEAnalyticsHelper.setUniqueId(context, "N/A")
        }

        // This test does not look at isLoggedIn. An active subscription sets status Subscribed
        // plus the three subscription fields even when the session is not logged in.
        if (isSubscriptionActive) {
            val subscriptionExpiryDays =
                UserSessionStore(context).userSubsTotalPendingDays
            val packageStartDate =
                UserSessionStore(context).packageStartDate
            val packageEndDate = UserSessionStore(context).packageEndDate
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "status",
                "Subscribed"
            )
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "subs_expiry_days",
                subscriptionExpiryDays
            )
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "subscription_start_date",
                packageStartDate
            )
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "subscription_end_date",
                packageEndDate
            )
        } else if (isLoggedIn && !isSubscriptionActive) {
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "status",
                "Reigstered"
            )
        } else {
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "status",
                "Anonymous"
            )
        }

        // Country, state and date are set for every user, logged in or not, even when the stored
        // country or state is empty.
        MoEAnalyticsHelper.setUserAttribute(
            context,
            "country",
            countryName
        )
        MoEAnalyticsHelper.setUserAttribute(
            context,
            "state",
            stateName
        )
        MoEAnalyticsHelper.setUserAttribute(
            context,
            "date",
            Instant.now().toString()
        )
    }

    /**
     * Sends the caller's strings unchanged: expiryAt goes out as subscription_type, expiryDays as
     * subscription_days_left and expiryDate as expiry_date. There is no async wrapper, so the
     * method runs on the caller's thread.
     */
    fun trackExpiryDays(
        context: Context,
        expiryAt: String,
        expiryDate: String,
        expiryDays: String
    ) {
        val country = SharedPreference().getString(context, "country_name")
        val state = SharedPreference().getString(context, "state_name_key")
        val userId = UserSessionStore(context).userId

        val properties = Properties()
        properties.addAttribute(
            "subscription_days_left",
            expiryDays
        )
            .addAttribute("user_id", userId)
            .addAttribute("expiry_date", expiryDate)
            .addAttribute("state", state)
            .addAttribute("country", country)
            .addAttribute("subscription_type", expiryAt)
            .addAttribute("date", Instant.now().toString())
            .addAttribute("os", "Android")
            .addAttribute("device_name", deviceModel)


        MoEAnalyticsHelper.trackEvent(
            context,
            "Expiry_Days",
            properties
        )
    }

    /**
     * The wrapper's parameters are in a different order from trackContentEvent's, and the call
     * below reorders them by name. Keep both lists in step when adding a field.
     */
    fun trackContentEventAsync(
        context: Context,
        contentId: String,
        contentTitle: String,
        contentUrl: String,
        carousel: String,
        category: String,
        language: String,
        duration: String,
        genre: String,
        eventName: String
    ) {
        try {
            Thread {
                trackContentEvent(
                    eventName,
                    context,
                    contentTitle,
                    contentId,
                    contentUrl,
                    carousel,
                    category,
                    duration,
                    language,
                    genre
                )
            }.start()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun trackContentEvent(
        eventName: String,
        context: Context,
        contentTitle: String,
        contentId: String,
        contentUrl: String,
        carousel: String,
        category: String,
        duration: String,
        language: String,
        genre: String
    ) {
        val properties = Properties()
        val sdkVersion = Build.VERSION.SDK_INT
        // Picks the key for the duration value. The exact name Content_Played sends it as
        // played_duration, and any other event name sends it as duration.
        val totalDuration =
            if (eventName == "Content_Played") "played_duration" else "duration"
        // Some fields are fixed here: artist is always an empty string, content_type is always
        // vod, and episode_title repeats contentTitle.
        properties.addAttribute(
            "device_name",
            deviceModel
        )
            .addAttribute("status", getUserStatus(context))
            .addAttribute("content_title", contentTitle)
            .addAttribute("content_id", contentId)
            .addAttribute("user_id", UserSessionStore(context).userId)
            .addAttribute("content_url", contentUrl)
            .addAttribute("carousel", carousel)
            .addAttribute("category", category)
            .addAttribute("artist", "")
            .addAttribute(totalDuration, duration)
            .addAttribute(
                "language",
                language
            )
            .addAttribute("device_make", getDeviceMake(context))
            .addAttribute("date", Instant.now().toString())
            .addAttribute("os", "Android")
            .addAttribute("sdk_version", sdkVersion)
            .addAttribute("content_type", "vod")
            .addAttribute("episode_title", contentTitle)
            .addAttribute("genre", genre)

        // eventName is used as given, so the caller decides which event this payload is recorded
        // under.
        MoEAnalyticsHelper.trackEvent(
            context,
            eventName,
            properties
        )
    }

    // Add To WatchList Start
    fun trackAddToWatchlistAsync(
        context: Context,
        contentTitle: String,
        contentId: String,
        isAddToWatchlist: Boolean
    ) {
        try {
            Thread {
                trackAddToWatchlist(
                    isAddToWatchlist,
                    contentId,
                    contentTitle,
                    context
                )
            }.start()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Add To WatchList End

    fun trackAddToWatchlist(
        isAddToWatchlist: Boolean,
        category: String,
        contentTitle: String,
        context: Context
    ) {
        val properties = Properties()
        // add_to_fav carries 1 when isAddToWatchlist is true and 0 otherwise, so both directions
        // share the same event name.
        properties.addAttribute("device_name", deviceModel)
            .addAttribute("category", category)
            .addAttribute("content_title", contentTitle)
            .addAttribute("date", Instant.now().toString())
            .addAttribute("user_id", UserSessionStore(context).userId)
            .addAttribute("date", Instant.now().toString())
            .addAttribute("os", "Android")
            .addAttribute("add_to_fav", if (isAddToWatchlist) 1 else 0)

        MoEAnalyticsHelper.trackEvent(
            context,
            "add_To_Watchlist",
            properties
        )
    }

    // Category Start
    fun trackCategoryAsync(context: Context, category: String) {
        try {
            Thread {
                trackCategory(
                    category,
                    context
                )
            }.start()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Category End

    fun trackCategory(category: String, context: Context) {
        // Only device, category, user id, date and os are sent. This event has no location, status
        // or login fields.
        val properties = Properties()
        properties.addAttribute("device_name", deviceModel)
        properties.addAttribute("category", category)
        properties.addAttribute("user_id", UserSessionStore(context).userId)
            .addAttribute("date", Instant.now().toString())
            .addAttribute("os", "Android")

        MoEAnalyticsHelper.trackEvent(
            context,
            "Category",
            properties
        )
    }

    // Video Event Start

    fun trackVideoEvent(
        context: Context,
        contentId: String,
        contentTitle: String,
        categoryName: String,
        screenName: String,
        isFavorite: Boolean,
        contentUrl: String,
        description: String,
        category: String,
        artist: String,
        isShow: String,
        duration: String,
        languages: String,
        eventName: String
    ) {
        // Only the exact name Play switches the key to played_duration; for example, Pause sends
        // duration. There is no async wrapper, so this runs on the caller's thread.
        val durationValue =
            if (eventName == "Play") "played_duration" else "duration"
        val properties = Properties()
        val sdkVersion = Build.VERSION.SDK_INT
        // genre is taken from categoryName, while category comes from the separate category
        // argument. favorites is 1 or 0 from isFavorite, and is_show passes through as the
        // caller's string.
        properties.addAttribute(
            "device_name",
            deviceModel
        )
            .addAttribute(
                "status",
                getUserStatus(context)
            )
            .addAttribute(
                "screen_name",
                screenName
            )
            .addAttribute(
                "content_title",
                contentTitle
            )
            .addAttribute("content_id", contentId)
            .addAttribute(
                "user_id",
                UserSessionStore(context).userId
            )
            .addAttribute("content_url", contentUrl)
            .addAttribute(
                "description",
                description
            )
            .addAttribute(
                "category",
                category
            )
            .addAttribute("artist", artist)
            .addAttribute(durationValue, duration)
            .addAttribute("is_show", isShow)
            .addAttribute(
                "favorites",
                if (isFavorite) 1 else 0
            )
            .addAttribute(
                "device_make",
                getDeviceMake(context)
            )
            .addAttribute(
                "date",
                Instant.now().toString()
            )
            .addAttribute("os", "Android")
            .addAttribute("genre", categoryName)
            .addAttribute("sdk_version", sdkVersion)
            .addAttribute("content_type", "vod")
            .addAttribute(
                "episode_title",
                contentTitle
            )
            .addAttribute("language", languages)

        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
    }
    // Video Event End

    // Downloaded Event Start
    fun trackDownloadAsync(
        context: Context,
        contentTitle: String,
        contentUrl: String,
        contentDescription: String,
        category: String,
        downloadCompleted: String
    ) {
        // contentUrl is passed after the description and category here, which matches
        // trackDownload's parameter order rather than this wrapper's.
        try {
            Thread {
                trackDownload(
                    context,
                    contentTitle,
                    contentDescription,
                    category,
                    contentUrl,
                    downloadCompleted
                )
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    // Downloaded Event End

    fun trackDownload(
        context: Context,
        contentTitle: String,
        contentDescription: String,
        category: String,
        contentUrl: String,
        downloadCompleted: String
    ) {

        // The resolution is read from the stored preference at send time, not taken from the
        // arguments of this call.
        val resolutionKey =
            SharedPreference().getString(context, "download_video_resolution")

        val properties = Properties()
        properties.addAttribute("device_name", deviceModel)
            .addAttribute("content_title", contentTitle)
            .addAttribute("content_type", "Vod")
            .addAttribute("content_description", contentDescription)
            .addAttribute("category", category)
            .addAttribute("content_url", contentUrl)
            .addAttribute("user_id", UserSessionStore(context).userId)
            .addAttribute("download_status", downloadCompleted)
            .addAttribute("date", Instant.now().toString())
            .addAttribute("os", "Android")
            .addAttribute("download_resolution", resolutionKey)

        MoEAnalyticsHelper.trackEvent(
            context,
            "Download",
            properties
        )
    }
    // Language Set Event Start

    fun trackLanguageSetAsync(context: Context, language: String) {
        try {
            Thread { trackLanguageSet(language, context) }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Language Set Event End

    fun trackLanguageSet(language: String, context: Context) {
        val properties: Properties = Properties()
        properties.addAttribute("device_name", deviceModel)
            .addAttribute("language", language)
            .addAttribute("user_id", UserSessionStore(context).userId)
            .addAttribute("date", Instant.now().toString())
            .addAttribute("os", "Android")

        MoEAnalyticsHelper.trackEvent(
            context,
            "Language_Set",
            properties
        )
    }

    // Subscription pack Carousel Event Start

    fun trackSubscriptionCarouselAsync(context: Context, fromContent: String, fromPage: String) {
        try {
            Thread {
                trackSubscriptionCarousel(
                    context,
                    fromContent,
                    fromPage
                )
            }.start()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Subscription pack Carousel Event End

    fun trackSubscriptionCarousel(context: Context, fromContent: String, fromPage: String) {
        // Gender, country and state are sent even when empty. The location goes out under
        // user_country and user_state rather than the country and state keys most other events
        // use.
        val country = SharedPreference().getString(context, "country_name")
        val state = SharedPreference().getString(context, "state_name_key")
        val gender = SharedPreference().getString(context, "user_gender")
        var userName = SharedPreference().getString(context, "email")

        val phoneNumber = SharedPreference().getString(context, "phone_number")
        val lastName = SharedPreference().getString(context, "last_name")
        val firstName = SharedPreference().getString(context, "first_name")
        val dob = SharedPreference().getString(context, "user_dob")
        val userId = UserSessionStore(context).userId


        // Precedence here is email, then phone, then "first last" only when both names exist, else
        // an empty string. A single name alone is never used.
        userName = if (!userName.isNullOrEmpty()) {
            userName
        } else if (!phoneNumber.isNullOrEmpty()) {
            phoneNumber
        } else if (!lastName.isNullOrEmpty() && !firstName.isNullOrEmpty()) {
            "$firstName $lastName"
        } else {
            ""
        }


        // The age field is added only when a birth date is stored. The remaining fields, including
        // user_name, are always added, and an empty string is used when no name source exists.
        val properties = Properties()
        if (!dob.isNullOrEmpty()) {
            properties.addAttribute("user_age ", getUserDob(context))
        }

        // Currency follows getCurrency, so a stored country of INDIA reports INR and an empty
        // country reports USD.
        properties.addAttribute("device_name", deviceModel)
            .addAttribute("date", Instant.now().toString())
            .addAttribute("user_id", userId)
            .addAttribute("os", "Android")
            .addAttribute("from_content", fromContent)
            .addAttribute("from_page", fromPage)
            .addAttribute("user_name", userName)
            .addAttribute("gender", gender)
            .addAttribute("user_country", country)
            .addAttribute("user_state", state)
            .addAttribute("currency", getCurrency(context))

        MoEAnalyticsHelper.trackEvent(
            context,
            "Subscription_Carousal",
            properties
        )
    }
    // Subscription pack Stared

    fun trackSubscriptionAsync(
        context: Context,
        subscriptionId: String,
        subscriptionStatus: String,
        transactionType: String,
        subscriptionStartDate: String,
        subscriptionEndDate: String,
        subscriptionName: String,
        subscriptionAmount: Int
    ) {
        try {
            Thread {
                trackSubscription(
                    context,
                    subscriptionId,
                    subscriptionStatus,
                    transactionType,
                    subscriptionStartDate,
                    subscriptionEndDate,
                    subscriptionAmount
                )
            }.start()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Subscription pack End

    fun trackSubscription(
        context: Context,
        subscriptionId: String,
        subscriptionStatus: String,
        transactionType: String,
        subscriptionStartDate: String,
        subscriptionEndDate: String,
        subscriptionAmount: Int
    ) {
        // Location and profile values are read on the calling thread. The amount goes out as the
        // Int given, with no conversion, next to the currency from getCurrency.
        val country = SharedPreference().getString(context, "country_name")
        val state = SharedPreference().getString(context, "state_name_key")
        val city = SharedPreference().getString(context, "city_name")
        val gender = SharedPreference().getString(context, "user_gender")
        val dob = SharedPreference().getString(context, "user_dob")

        val properties: Properties = Properties()

        if (!dob.isNullOrEmpty()) {
            properties.addAttribute("user_age ", getUserDob(context))
        }

        properties.addAttribute("device_name", deviceModel)
            .addAttribute("date", Instant.now().toString())
            .addAttribute("user_id", UserSessionStore(context).userId)
            .addAttribute("status", getUserStatus(context))
            .addAttribute("os", "Android")
            .addAttribute("subscription_id", subscriptionId)
            .addAttribute("status", subscriptionStatus)
            .addAttribute("type", transactionType)
            .addAttribute(
                "subscription_start_date",
                subscriptionStartDate
            )
            .addAttribute(
                "subscription_end_date",
                subscriptionEndDate
            )
            .addAttribute("currency", getCurrency(context))
            .addAttribute("amount", subscriptionAmount)
            .addAttribute("user_name", getUserName(context))
            .addAttribute("gender", gender)
            .addAttribute("os_version", Build.VERSION.SDK_INT)
            .addAttribute("user_state", state)
            .addAttribute("user_country", country)
            .addAttribute("user_city", city)

        MoEAnalyticsHelper.trackEvent(
            context,
            "Subscription",
            properties
        )
    }

    fun trackAppExitAsync(context: Context) {
        try {
            Thread { trackAppExit(context) }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends App_Exit with category fixed to "Home", then calls MoECoreHelper.logoutUser.
     */
    fun trackAppExit(context: Context) {
        // Country, state and city are read before the event is built, which is before logoutUser
        // runs below.
        val COUNTRY = SharedPreference().getString(context, "country_name")
        val STATE = SharedPreference().getString(context, "state_name_key")
        val CITY = SharedPreference().getString(context, "city_name")
        val deviceMake = getDeviceMake(context)
        val properties = Properties()
        properties.addAttribute(
            "device_name",
            deviceModel
        )
            .addAttribute("category", "Home")
            .addAttribute("user_id", UserSessionStore(context).userId)
            .addAttribute("date", Instant.now().toString())
            .addAttribute("os", "Android")
            .addAttribute("city", CITY)
            .addAttribute("os_version", Build.VERSION.SDK_INT)
            .addAttribute("device_make", deviceMake)
            .addAttribute("state", STATE)
            .addAttribute("country", COUNTRY)
            .addAttribute("os_version", Build.VERSION.SDK_INT)

        MoEAnalyticsHelper.trackEvent(
            context,
            "App_Exit",
            properties
        )

        // Runs only after the App_Exit properties have been handed to MoEAnalyticsHelper.trackEvent.
        MoECoreHelper.logoutUser(context)

    }
    // Logout Start

    fun trackLogout(context: Context) {
        // There is no async wrapper, so the reads, the event, the SDK logout and the clearing
        // below all run in this order on the caller's thread.
        val countryName = SharedPreference().getString(context, "country_name")
        val stateName = SharedPreference().getString(context, "state_name_key")
        val CITY_NAME = SharedPreference().getString(context, "city_name")
        val properties: Properties = Properties()
        // user_id and login_type describe the session being ended, because every read here happens
        // before the logoutUser and clearUserData calls at the end.
        properties.addAttribute("user_id", UserSessionStore(context).userId)
            .addAttribute("User Status", "logout")
            .addAttribute("device_name", deviceModel)
            .addAttribute("date", Instant.now().toString())
            .addAttribute("os", "Android")
            .addAttribute("os_version", Build.VERSION.SDK_INT)
            .addAttribute("state", stateName)
            .addAttribute("country", countryName)
            .addAttribute("city", CITY_NAME)
            .addAttribute("login_type", getLoginType(context))

        MoEAnalyticsHelper.trackEvent(
            context,
            "LogOut",
            properties
        )

        // Called after LogOut has been passed to MoEAnalyticsHelper.trackEvent, matching trackAppExit.
        MoECoreHelper.logoutUser(context)
        // Cleared last, so the LogOut event and logoutUser above both see the session as it was
        // before clearing.
        UserSessionStore(context).clearUserData()

    }
    // Logout End

    fun getUserDob(context: Context): String {
        // Returns the stored user_dob text unchanged. The user_age properties and setBirthDate all
        // receive this raw value.
        return SharedPreference().getString(context, "user_dob")

    }

    fun getDeviceMake(context: Context): String {
        // Build.MANUFACTURER is fixed for the device, so every call returns the same text.
        return Build.MANUFACTURER
    }


    fun getCurrency(context: Context): String {
        val country_name = SharedPreference().getString(context, "country_name")
        // The comparison ignores case: India, INDIA and india all give INR. An empty or missing
        // country, or any other country, gives USD.
        return if (country_name.isNullOrEmpty() || country_name.lowercase() != "india") {
            "USD"
        } else {
            "INR"
        }
    }

    /**
     * Returns "first last" when both names exist, else email, else phone, else firstName, which may
     * be empty. A last name alone is never returned.
     */
    fun getUserName(context: Context): String {
        // The four values are read fresh on every call, so a profile edit shows up in the next
        // event without any cache to reset.
        val emailId = SharedPreference().getString(context, "email")
        val phoneNumber = SharedPreference().getString(context, "phone_number")
        val lastName = SharedPreference().getString(context, "last_name")
        val firstName = SharedPreference().getString(context, "first_name")
        // Example: first "Y" and last "X" give "Y X"; with only first "Y" and a phone stored, the
        // phone is returned.
        return if (lastName.isNullOrEmpty() || firstName.isNullOrEmpty()) {
            if (emailId.isNullOrEmpty() || emailId.isNullOrEmpty()) {
                if (phoneNumber.isNullOrEmpty()) {
                    firstName
                } else {
                    phoneNumber
                }
            } else {
                emailId
            }
        } else {
            "$firstName $lastName"
        }

    }

    fun getLoginType(context: Context): String {
        // Example: a stored social provider name wins over the stored login_type. When the
        // provider name is empty, the stored login_type is returned, and that may itself be empty.
        val loginType = UserSessionStore(context).getSocialLoginProviderName()
        return if (loginType.isNullOrEmpty()) {
            SharedPreference().getString(context, "login_type")
        } else loginType
    }

    fun getUserStatus(context: Context): String {
        // Subscription is tested first. An active subscription gives Subscribed whatever
        // isLoggedIn says, and Anonymous comes only when both are false.
        val userLoggedIn: Boolean = UserSessionStore(context).isLoggedIn
        val isSubScribed = UserSessionStore(context).isSubscriptionActive
        return if (isSubScribed) {
            "Subscribed"
        } else if (userLoggedIn) {
            "Registered"
        } else {
            "Anonymous"
        }
    }

    // Names the screens call for the subscribe tap: the same event as trackSubscriptionCarouselAsync.
    fun trackSubscribeClick(context: Context, fromContent: String, fromPage: String) =
        trackSubscriptionCarouselAsync(context, fromContent, fromPage)

    /**
     * Same alias as above. Any change to trackSubscriptionCarousel or its async wrapper affects
     * all three of these entry points.
     */
    fun trackSubscriptionClicked(context: Context, fromContent: String, fromPage: String) =
        trackSubscriptionCarouselAsync(context, fromContent, fromPage)

    fun trackSubscriptionFlow(context: Context, fromContent: String, fromPage: String) =
        trackSubscriptionCarouselAsync(context, fromContent, fromPage)

    // In-app messages of the screen in front.
    fun init(activity: Activity) {
        // Asks the in-app helper to show a message eligible for this activity. Nothing else is set
        // up here.
        MoEInAppHelper.getInstance().showInApp(activity)
    }

    fun registerInApp(activity: Activity) {
        // Forwards the activity's start to the in-app helper. unregisterInApp forwards the stop
        // for the same activity, so the two bracket the period it is visible.
        MoEInAppHelper.getInstance().onStart(activity)
    }

    fun unregisterInApp(activity: Activity) {
        // The counterpart of registerInApp, handing the activity's stop to the in-app helper.
        MoEInAppHelper.getInstance().onStop(activity)
    }

    fun trackScreen(activity: Activity, screenName: String) {
        // The in-app context becomes a set holding just screenName, so in-app messages can be
        // matched to the screen being shown.
        MoEInAppHelper.getInstance().setInAppContext(setOf(screenName))
    }
}

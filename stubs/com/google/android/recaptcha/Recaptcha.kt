// Stand-in for the reCAPTCHA Enterprise Android SDK (com.google.android.recaptcha), which no
// public registry serves. It hands out a client whose tokens name the site key and the action;
// the assessment itself is asked of the app's configured server.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        if (siteKey.isEmpty()) Result.failure(IllegalArgumentException("empty site key"))
        else Result.success(RecaptchaClient(siteKey))
}

class RecaptchaClient(private val siteKey: String) {
    suspend fun execute(action: RecaptchaAction): Result<String> =
        Result.success(siteKey + "." + action.action + "." + UUID.randomUUID())
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        fun custom(customAction: String) = RecaptchaAction(customAction)
    }
}

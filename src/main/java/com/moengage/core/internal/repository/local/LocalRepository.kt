package com.moengage.core.internal.repository.local

import com.moengage.core.exceptions.InvalidEncryptionKeyException
import com.moengage.core.internal.model.CoreConfig
import com.moengage.core.internal.model.DeviceAttribute
import com.moengage.core.internal.model.DeviceInfo
import com.moengage.core.internal.model.Preferences
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.SdkInfo
import com.moengage.core.internal.model.analytics.AnalyticsData
import com.moengage.core.internal.model.database.entity.AttributeEntity
import com.moengage.core.internal.model.database.entity.BatchDataEntity
import com.moengage.core.internal.model.database.entity.DataPointEntity
import com.moengage.core.internal.model.database.entity.LogEntry
import com.moengage.core.internal.model.network.EncryptedPayload
import com.moengage.core.internal.model.reports.ReportsModel
import org.json.JSONException
import org.json.JSONObject

/**
 * @suppress
 */
internal interface LocalRepository {

    /*-------------------------------------------------------------------------------------
     *
     *                              1. SDK Status
     *
     *---------------------------------------------------------------------------------- */
    /**
     * SDK enabled / disabled check.
     *
     * @return true when SDK is enabled else will return false.
     * */
    fun isEnabled(): Boolean


    /**
     * Configure the SDK.
     *
     * @param isSdkEnabled Whether data collection through SDK should be enabled or not.
     * */
    fun configureSdk(isSdkEnabled: Boolean)

    /*-------------------------------------------------------------------------------------
    *
    *                                   3. Request Datapoint Meta
    *
    *---------------------------------------------------------------------------------- */
    /**
     * Returns the [EncryptedPayload] for the request.
     * */
    @Throws(InvalidEncryptionKeyException::class, JSONException::class)
    fun getEncryptedPayload(): EncryptedPayload

    /*-------------------------------------------------------------------------------------
     *
     *                             4. UserAttributes
     *
     *---------------------------------------------------------------------------------- */

    /**
     * Get [AttributeEntity]
     *
     * @param name The attribute name.
     *
     * @return The matching [AttributeEntity].
     */

    fun getAttributeEntity(name: String): AttributeEntity?


    /**
     * Updates the attribute entity in local db.
     *
     * @param attributeEntity The [AttributeEntity] to be updated with.
     */
    fun updateAttribute(attributeEntity: AttributeEntity)

    /**
     * Insert the attribute is local db.
     *
     * @param attributeEntity The [AttributeEntity] to be inserted.
     */
    fun insertAttribute(attributeEntity: AttributeEntity)

    /**
     * Get DeviceAttribute
     *
     * @param name The attribute name
     *
     * @return [DeviceAttribute] object for the in local DB.
     **/
    fun getDeviceAttribute(name: String): DeviceAttribute?

    /**
     * Storing the device attribute in local DB.
     *
     * @param deviceAttribute The corresponding [DeviceAttribute] to the attribute in local DB.
     */
    fun storeDeviceInfo(deviceAttribute: DeviceAttribute)

    /*-------------------------------------------------------------------------------------
    *
    *                              5. Network request
    *
    *---------------------------------------------------------------------------------- */
    /**
     * Get user attributes as [JSONObject]
     * */
    @Throws(JSONException::class)
    fun buildUserAttributes(sdkInstance: SdkInstance): JSONObject

    /**
     * Builds the request payload.
     * */
    @Throws(JSONException::class)
    fun buildPayload(preference: Preferences, sdkInfo: SdkInfo, sdkInstance: SdkInstance): JSONObject

    /**
     * Get the registered push service token
     *
     * @return The push token if registered else null.
     */
    fun getPushToken(): String?

    /**
     * Set received push service token.
     *
     * @param token The received push token.
     */
    fun setRegistrationId(token: String)

    /*-------------------------------------------------------------------------------------
     *
     *                              6. Device Id
     *
     *---------------------------------------------------------------------------------- */

    /**
     * The device identifier of the in the database layer.
     */
    fun getDeviceId(): String

    /*-------------------------------------------------------------------------------------
     *
     *                              7. User Attributes
     *
     *---------------------------------------------------------------------------------- */
    /**
     * Get previously set unique id for the user.
     *
     * @return Returns the unique id if present else returns null.
     */
    fun getUniqueId(): String?

    /**
     * Set the unique id for the user.
     * @param uniqueId The user's unique id.
     */
    fun setUniqueId(uniqueId: String)

    /**
     * Get the user's unique id.
     */
    fun getUserId(): String


    /*-------------------------------------------------------------------------------------
   *
   *                              9. Preferences
   *
   *---------------------------------------------------------------------------------- */

    /**
     * Get Preference object.
     *
     * @return The [Preferences] object corresponding the entries in database layer.
     */
    fun getPreferences(): Preferences

    /**
     * State of the first launch event tracking.
     *
     * true : previously tracked
     * false : not tracked
     *
     * @return Returns the state to track first launch event.
     */
    fun isFirstLaunch(): Boolean

    /**
     * Persist the state to track first launch event.
     *
     * @param isFirstLaunch The state to record.
     * true : previously tracked
     * false : not tracked
     */
    fun setFirstLaunch(isFirstLaunch: Boolean)

    /**
     * clear preferences entries
     */
    fun clearPreferences()

    /*-------------------------------------------------------------------------------------
    *
    *                              10. Analytics
    *
    *---------------------------------------------------------------------------------- */
    fun getSdkInfo(): SdkInfo
    /**
     * This is the only analytics getter declared to throw JSONException, so callers must catch it.
     */
    @Throws(JSONException::class)
    fun getDeviceInfo(): DeviceInfo
    fun getCoreConfig(): CoreConfig
    /**
     * May return null, so callers must handle an absent value.
     */
    fun getAdId(): String?
    fun isAnalyticsEnabled(): Boolean
    fun getLastActivityTime(): Long
    fun setAnalyticsEnabled(isEnabled: Boolean)
    fun isDataSyncRequired(): Boolean
    /**
     * Nullable, so callers must handle the case where no analytics data is returned.
     */
    fun getAnalyticsData(): AnalyticsData?
    fun saveAnalyticsData(analyticsData: AnalyticsData)
    fun isInstallTracked(): Boolean
    fun setInstallTracked(isTracked: Boolean)
    fun getLastSyncTime(): Long
    fun setLastSyncTime(currentTimeMillis: Long)
    fun isPushEnabledInDevice(): Boolean

    fun clearCache()
    /*-------------------------------------------------------------------------------------
    *
    *                              11. Reports and Datapoint
    *
    *---------------------------------------------------------------------------------- */
    fun getReportsModel(): ReportsModel
    fun getLastBatchTime(): Long
    fun setLastBatchTime(batchTime: Long)
    /**
     * Returns one Long for the whole list, while insertDataPoint returns one Long per entity.
     */
    fun insertDataPoints(dataPoints: List<DataPointEntity>): Long
    fun insertDataPoint(dataPoint: DataPointEntity): Long
    /**
     * By type the result is never null, so callers check it for emptiness instead.
     */
    fun getDataPoints(dataLimit: Int): List<DataPointEntity>

    fun getRetryCount(): Int
    fun setRetryCount(retryCount: Int)

    fun insertLogEntry(logEntry: LogEntry): Long

    fun storeKeyValue(key: String, value: String)
    /**
     * Non-null by type, unlike getAdId and getPushToken, so implementations must always supply a
     * value.
     */
    fun getAppKey(): String
    fun clearDataPoints()
    /**
     * By type the result is never null, so callers check it for emptiness instead.
     */
    fun getBatchData(batchLimit: Int): List<BatchDataEntity>
    fun insertBatchData(batchData: BatchDataEntity): Long
    /**
     * Takes the whole BatchDataEntity and returns an Int, unlike insertBatchData, which returns a
     * Long.
     */
    fun deleteBatchData(batchId: BatchDataEntity): Int
    fun clearBatchData()
    fun updateBatchData(batchData: BatchDataEntity): Int

    /**
     * Nullable, unlike the non-null Set taken by setStoredKeyNames, so callers must handle null.
     */
    fun getStoredKeys(): Set<String>?
    fun setStoredKeyNames(keys: Set<String>)
    fun removeKey(key: String)
}

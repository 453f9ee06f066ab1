/*
 * Registers this device with Amazon SNS push and subscribes it to channel and program topics.
 * register is the entry point. If the device token is unchanged and an endpoint is stored, it
 * tries to re-enable that endpoint. Otherwise it goes through createEndpoint, which first cleans
 * the old endpoint and then builds a new one. The resulting endpoint is held in amazonEndpoint,
 * which the subscribe methods read, so they return null until register or createEndpoint has run.
 * Settings under "setting_push" keep the endpoint, the last token and a first-run flag, and
 * subscription ids are saved through the two DAOs.
 */
package se.sr.repor2.push.service

import android.util.Log
import se.sr.core.settings.SettingsRepository
import se.sr.core.utils.IBuildConfigProvider
import se.sr.repo.room.AppDatabase
import se.sr.repo.room.models.DbFollowedProgram
import se.sr.repo.room.models.DbPushSubscriptionRecord
import se.sr.repor2.push.aws.AmazonClient
import se.sr.repor2.push.aws.AmazonTopicsConfig
import se.sr.repor2.push.aws.EndpointCleaner
import se.sr.repor2.push.aws.EndpointCreator
import se.sr.repor2.push.aws.EndpointSubscriber
import se.sr.repor2.push.aws.createArn
import se.sr.repor2.push.aws.getTopicFromArn

class AWSPushService(
  private val amazonClient: AmazonClient,
  private val buildConfigProvider: IBuildConfigProvider,
  private val settingsRepository: SettingsRepository,
  appDatabase: AppDatabase,
  private val generalTopicsConfig: AmazonTopicsConfig,
  private val localChannelsTopicsConfig: AmazonTopicsConfig
) : PushTopicService {

  private val pushSubscriptionRecordDao = appDatabase.pushSubscriptionRecordDao()
  private val followedProgramsDao = appDatabase.followedProgramsDao()

  /**
   * Endpoint shared by the subscribe methods and replaced by each register or createEndpoint call.
   */
  private var amazonEndpoint: String? = null

  companion object {
    private const val TAG = "AWSPushService"
    private const val APPLICATION_ARN = "arn:aws:sns:eu-west-1:000000000000:app/GCM/YOUR_APPLICATION"
    const val DEV_ENDING = "_dev"
  }

  /**
   * One list covering general and local-channel topics, used both for lookups and for default
   * subscriptions.
   */
  private val pushTopics =
    generalTopicsConfig.configs + localChannelsTopicsConfig.configs

  private suspend fun clean(endpoint: String) {
    Log.d(TAG, "Starting Cleaner Job for endpoint: $endpoint")
    EndpointCleaner.clean(
      amazonClient,
      pushSubscriptionRecordDao,
      followedProgramsDao,
      settingsRepository,
      endpoint
    )
    Log.d(TAG, "Completed Cleaner Job for endpoint: $endpoint")
  }

  /**
   * Returns the stored endpoint, or "" when nothing is stored. Both branches give the same value,
   * whatever forceEndpoint is.
   */
  private fun getEndpoint(forceEndpoint: Boolean): String {
    val endpoint = settingsRepository.getString(
      "setting_push",
      "aws_enpoint", ""
    )
    if (endpoint.isEmpty() && !forceEndpoint) return ""
    return endpoint
  }

  /**
   * Cleaning runs only when an endpoint was stored before. The value from create() goes into
   * amazonEndpoint, and the method returns true whatever that value is.
   */
  override suspend fun createEndpoint(deviceToken: String): Boolean {
    val amazonEndpointKey = getEndpoint(true)
    if (amazonEndpointKey.isNotEmpty()) clean(amazonEndpointKey)
    val endpointCreator = EndpointCreator(
      amazonClient,
      APPLICATION_ARN,
      deviceToken,
      settingsRepository
    )
    amazonEndpoint = endpointCreator.create()
    return true
  }

  override suspend fun register(deviceToken: String): Boolean {
    amazonEndpoint = getEndpoint(false)

    Log.d(TAG, "AWS endpoint: $amazonEndpoint")
    Log.d(TAG, "Device token: $deviceToken")

    val currentToken = settingsRepository.getString(
      "setting_push", "gcm_registration_id", ""
    )
    // Re-enable path. For example, token "abc" matching the saved "abc" with a stored endpoint
    // tries reenableEndpoint before creating anything.
    if (deviceToken == currentToken && !amazonEndpoint.isNullOrEmpty()) {
      val canReenable = amazonEndpoint != null
          && amazonEndpoint!!.isNotEmpty()
          && deviceToken.isNotEmpty()
      var success = false

      if (canReenable) amazonEndpoint?.let {
        success = amazonClient.reenableEndpoint(it, deviceToken)
      }

      // Returns early if re-enable worked or the token is empty; in the empty case success stays
      // false. A failed re-enable with a real token falls through to createEndpoint.
      if (success || !deviceToken.isNotEmpty()) {
        Log.d(TAG, "Completing re-enable job with status: $success")
        return success
      } else {
        return createEndpoint(deviceToken)
      }
    } else {
      // New token or no stored endpoint: create an endpoint, then save the token so the next call
      // with the same token takes the re-enable path.
      val success = createEndpoint(deviceToken)

      settingsRepository.setString(
        "setting_push",
        "gcm_registration_id",
        deviceToken
      )

      val isPushInitiated = settingsRepository.getBoolean(
        "setting_push", "push_initiated",
        false
      )

      // Default-enabled topics are subscribed only before push_initiated is set, so only the first
      // full registration does this.
      if (!isPushInitiated) {
        pushTopics.filter { it.enabledDefault }.forEach {
          // Subscribe channels that are enabled by default
          subscribeChannel(it.identifier)?.let { subscription ->
            if (subscription.isNotEmpty()) {
              // This is a successfully subscribed channel that is enabled by default.
              pushSubscriptionRecordDao.insert(
                DbPushSubscriptionRecord(
                  it.identifier,
                  subscription
                )
              )
            }
          }
        }
      }


      settingsRepository.setBoolean(
        "setting_push", "push_initiated",
        true
      )

      // Re-subscribe channels that have no subscription id yet.
      pushSubscriptionRecordDao.getAll().forEach {
        // Records whose subscription id is empty are retried and written again only when the new
        // subscription id is non-empty.
        if (it.pushSubscriptionId.isEmpty()) {
          Log.d(TAG, "Re-subscribing to ${it.identifier}")
          subscribeChannel(it.identifier)?.let { subscription ->
            if (subscription.isNotEmpty()) {
              pushSubscriptionRecordDao.insert(DbPushSubscriptionRecord(it.identifier, subscription))
            }
          }
        }
      }

      // Re-subscribe followed programs that have no subscription id yet.
      followedProgramsDao.getFollowedProgramsWithPushEnabled().forEach {
        if (it.pushSubscriptionId.isNullOrEmpty()) {
          Log.d(TAG, "Re-subscribing to program ${it.programId}")
          // The program topic name is "program_" plus the id, for example "program_42", before it
          // becomes an ARN.
          val arn = "program_${it.programId}".createArn()
          subscribeProgram(arn)?.let { subscription ->
            followedProgramsDao.insert(DbFollowedProgram(it.programId, true, subscription))
          }
        }
      }

      return success
    }
  }


  override suspend fun subscribeChannel(topicName: String): String? {
    Log.d(TAG, "subscribeChannel: $topicName")
    val topicInfo = pushTopics.getTopicFromArn(
      topicName.createArn()
    )
    // Null if the name matches no configured topic, and also if the endpoint is null or empty.
    return if (topicInfo == null) {
      Log.d(TAG, "onError finding topic for arn -> $topicName")
      null
    } else {
      amazonEndpoint?.let {
        if (it.isNotEmpty()) {
          EndpointSubscriber.subscribe(amazonClient, it, topicInfo.arn)
        } else {
          null
        }
      }
    }
  }

  override suspend fun subscribeProgram(topicArn: String): String? {
    // In debuggable builds, every underscore in the ARN becomes "_dev_", so a name ending
    // "program_42" ends "program_dev_42".
    Log.d(TAG, "subscribeProgram: $topicArn")
    // Check if we are using release or debug topics.
    val endpoint = if (buildConfigProvider.isDebuggable()) topicArn.replace(
      "_", "${DEV_ENDING}_"
    ) else topicArn

    // Only a null endpoint gives null here; there is no emptiness check as in subscribeChannel.
    return amazonEndpoint?.let {
      EndpointSubscriber.subscribe(amazonClient, it, endpoint)
    }
  }

  /**
   * Needs no endpoint because it works from the subscription ARN alone.
   */
  override suspend fun unsubscribe(subscriptionArn: String): Boolean {
    Log.d(TAG, "unsubscribeProgram: $subscriptionArn")
    return EndpointSubscriber.unsubscribe(amazonClient, subscriptionArn)
  }
}

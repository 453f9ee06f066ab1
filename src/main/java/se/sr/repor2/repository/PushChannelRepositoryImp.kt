/*
 * Keeps a local Room table of push topic subscriptions in step with a remote topic service.
 * addPush and removePush read the table first, then call the service, and change the table only
 * when the remote call succeeds. subscribedOnTopic answers from the table alone, with no service
 * call. followPushSubscriptionsFlow turns each table change into the list of identifiers whose
 * stored subscription id is non-empty.
 */
package se.sr.repor2.repository

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import se.sr.domain.repository.PushChannelRepository
import se.sr.repo.room.AppDatabase
import se.sr.repo.room.dao.PushSubscriptionRecordDao
import se.sr.repo.room.models.DbPushSubscriptionRecord
import se.sr.repor2.push.service.PushTopicService

class PushChannelRepositoryImp(
  appDatabase: AppDatabase,
  private val pushTopicService: PushTopicService
) : PushChannelRepository {

  private val pushSubscriptionRecord: PushSubscriptionRecordDao = appDatabase.pushSubscriptionRecordDao()

  override suspend fun addPush(topicIdentifier: String): Boolean {
    // An existing row counts as subscribed, so the call returns true without contacting the
    // service again.
    val alreadyThere = pushSubscriptionRecord.getByIdentifier(topicIdentifier) != null
    if (alreadyThere) {
      return true
    }

    // A thrown error and a null result both end in false, and no row is stored.
    val pushSubscriptionId = try {
      pushTopicService.subscribeChannel(topicIdentifier)
    } catch (e: Throwable) {
      Log.e(TAG, "Could not subscribe to topic on channel: $topicIdentifier with error: ${e.message}")
      null
    } ?: return false

    pushSubscriptionRecord.insert(
      DbPushSubscriptionRecord(
        identifier = topicIdentifier,
        pushSubscriptionId = pushSubscriptionId
      )
    )

    return true
  }

  override fun followPushSubscriptionsFlow(): Flow<List<String>> {
    // transformLatest drops work on an older list once a newer one arrives, so only the latest
    // table state is emitted.
    return pushSubscriptionRecord.followPushSubscriptionsFlow().transformLatest { pushSubscriptionRecords ->
      val state = mutableMapOf<String, Boolean>()
      // Keyed by identifier, so a duplicate identifier keeps the last record's value.
      pushSubscriptionRecords.forEach { pushSubscriptionRecord ->
        state[pushSubscriptionRecord.identifier] = pushSubscriptionRecord.pushSubscriptionId.isNotEmpty()
      }
      // Deliver the mapped state on the main dispatcher
      withContext(Dispatchers.Main) {
        // For example, records a→"x1" and b→"" emit ["a"].
        emit(state.filterValues { it }.keys.toList())
      }
    }
  }

  override suspend fun removePush(topicIdentifier: String): Boolean {
    val alreadyRemoved = pushSubscriptionRecord.getByIdentifier(topicIdentifier) == null
    if (alreadyRemoved) {
      return true
    }

    // The row is read a second time, and the method returns false if it is gone by then.
    val pushSubscription = pushSubscriptionRecord.getByIdentifier(topicIdentifier)
      ?.pushSubscriptionId
      ?: return false

    return try {
      val unsubscribed = pushTopicService.unsubscribe(pushSubscription)
      // The row is deleted only on confirmed success, so after false or an exception it stays and
      // a later call can retry.
      if (unsubscribed) {
        pushSubscriptionRecord.deleteByIdentifier(topicIdentifier)
      }
      unsubscribed
    } catch (e: Throwable) {
      Log.e(TAG, "Could not unsubscribe from topic on channel: $topicIdentifier with error: ${e.message}")
      false
    }
  }

  override suspend fun subscribedOnTopic(topicIdentifier: String): Boolean {
    // Unlike the flow, a row with an empty subscription id still counts as subscribed here.
    val pushSubscriptionId = pushSubscriptionRecord.getByIdentifier(topicIdentifier)?.pushSubscriptionId
    return pushSubscriptionId != null
  }

  companion object {
    private const val TAG = "PushChannelRepositoryImp"
  }

}

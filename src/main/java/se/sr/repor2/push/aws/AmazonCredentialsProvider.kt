/*
 * Supplies Cognito identity-pool credentials to the SNS client, cached through the SDK provider in
 * the EU West 1 region.
 */
package se.sr.repor2.push.aws

import android.content.Context
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Regions

class AmazonCredentialsProvider(
    applicationContext: Context
) : CognitoCachingCredentialsProvider(
    applicationContext,
    ID_POOL,
    Regions.EU_WEST_1
) {
    companion object {
        private const val ID_POOL = "eu-west-1:IDENTITY_POOL_ID_PLACEHOLDER"
    }
}

/*
 * Supplies AWS credentials for the SNS client through a Cognito caching provider, built from the
 * application context and bound to a fixed identity pool in EU West 1.
 */
package se.sr.repo.push

import android.content.Context
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Regions

internal class AmazonCredentialsProvider (applicationContext: Context) :
    CognitoCachingCredentialsProvider(
        applicationContext,  // Context
        "eu-west-1:00000000-0000-0000-0000-000000000000",  // Identity Pool ID
        Regions.EU_WEST_1 // Region
    ) {
}

/*
 * Builds SNS topic ARNs and identifiers from topic ids, switching ids to dev variants in
 * debuggable builds, and looks topics up by ARN.
 */
@file:JvmName("AmazonTopicsConfigKt")

package se.sr.repor2.push.aws

import se.sr.core.utils.IBuildConfigProvider

fun String.createArn(): String = "arn:aws:sns:eu-west-1:AWS_ACCOUNT_ID:$this"

/**
 * In a debuggable build, "news" becomes "news_dev" and "local_x" becomes "local_dev_x". An id that
 * contains "local" but not "local_" stays unchanged.
 */
fun String.createArn(buildConfigProvider: IBuildConfigProvider): String {
    var id = this
    if (buildConfigProvider.isDebuggable()) {
        id = if(id.contains("local")) {
            id.replace("local_", "local_dev_")
        } else {
            "${id}_dev"
        }
    }

    return id.createArn()
}

/**
 * If debuggable, turn the identifier into its dev variant
 */
fun String.createIdentifier(buildConfigProvider: IBuildConfigProvider): String {
    var id = this
    if (buildConfigProvider.isDebuggable()) {
        id = if(id.contains("local")) {
            id.replace("local_", "local_dev_")
        } else {
            "${id}_dev"
        }
    }
    return id
}

/**
 * Exact match: the first matching config wins, and the result is null if none matches.
 */
fun List<AmazonTopicsConfig.Config>.getTopicFromArn(arn:String) =
    firstOrNull { it.arn == arn }

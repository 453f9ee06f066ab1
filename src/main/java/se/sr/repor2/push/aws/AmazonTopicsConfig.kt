/*
 * Lists the push topics, each with an identifier, an SNS ARN, a title and a default enabled state.
 */
package se.sr.repor2.push.aws

data class AmazonTopicsConfig(
    val configs: List<Config>
) {
    data class Config(
        val identifier: String,
        val arn: String,
        val title: String,
        val enabledDefault: Boolean = false
    )
}

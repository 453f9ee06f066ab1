/*
 * Assembles the push-notification dependencies: an AmazonClient built on a credentials provider
 * made from the Android Context, and two AmazonTopicsConfig lists, one for national topics and one
 * for local ones. Each topic starts from one identifier string resource. That text goes through
 * both createIdentifier and createArn with the IBuildConfigProvider, so a topic's identifier and
 * ARN share one source, and its title comes from a separate title resource. The tracker resources
 * at the end reuse the national identifier resources and the same createIdentifier call, so five
 * of their channel values line up with the national identifiers. Nothing is cached: each provide
 * call reads the resources again and returns new objects.
 */
package se.sr.repor2.push.aws.di

import android.content.Context
import se.sr.core.utils.IBuildConfigProvider
import se.sr.repor2.R
import se.sr.repor2.push.PushSettingsTracker
import se.sr.repor2.push.aws.AmazonClient
import se.sr.repor2.push.aws.AmazonClientImp
import se.sr.repor2.push.aws.AmazonCredentialsProvider
import se.sr.repor2.push.aws.AmazonTopicsConfig
import se.sr.repor2.push.aws.createArn
import se.sr.repor2.push.aws.createIdentifier

/**
 * The class has no fields, so its provide methods share no state and can be called in any order.
 * Their results depend only on the Context resources and the build config provider passed to each
 * call.
 */
class AmazonClientModule {
	/**
	 * Each call creates a new AmazonClientImp with its own AmazonCredentialsProvider. A caller
	 * that needs one shared client must keep the first result and reuse it.
	 */
	fun provideAmazonClient(context: Context): AmazonClient = AmazonClientImp(AmazonCredentialsProvider(context))

	/**
	 * Builds the national topics. Only the vma and extranews entries set enabledDefault to true; the
	 * other three leave it at the Config default.
	 */
	fun provideAmazonEndpoints(context: Context, buildConfigProvider: IBuildConfigProvider): AmazonTopicsConfig {
		// Entries keep the order written here, so vma is first and sameradion is last in the
		// returned config. Changing one identifier resource changes that topic's identifier and
		// ARN together. A wrong title resource only alters the title text.
		val config = listOf(
			AmazonTopicsConfig.Config(
				identifier = context.getString(R.string.push_identifier_vma).createIdentifier(buildConfigProvider),
				arn = context.getString(R.string.push_identifier_vma).createArn(buildConfigProvider),
				title = context.getString(R.string.push_title_vma),
				enabledDefault = true,
			),
			AmazonTopicsConfig.Config(
				identifier = context.getString(R.string.push_identifier_extranews).createIdentifier(buildConfigProvider),
				arn = context.getString(R.string.push_identifier_extranews).createArn(buildConfigProvider),
				title = context.getString(R.string.push_title_extranews),
				enabledDefault = true,
			),
			AmazonTopicsConfig.Config(
				identifier = context.getString(R.string.push_identifier_sport).createIdentifier(buildConfigProvider),
				arn = context.getString(R.string.push_identifier_sport).createArn(buildConfigProvider),
				title = context.getString(R.string.push_title_sport),
			),
			AmazonTopicsConfig.Config(
				identifier = context.getString(R.string.push_identifier_sisuradio).createIdentifier(buildConfigProvider),
				arn = context.getString(R.string.push_identifier_sisuradio).createArn(buildConfigProvider),
				title = context.getString(R.string.push_title_sisuradio),
			),
			AmazonTopicsConfig.Config(
				identifier = context.getString(R.string.push_identifier_sameradion).createIdentifier(buildConfigProvider),
				arn = context.getString(R.string.push_identifier_sameradion).createArn(buildConfigProvider),
				title = context.getString(R.string.push_title_sameradion),
			),
		)
		// config is already a read-only List here, so toList only makes a new copy before it is
		// wrapped in AmazonTopicsConfig.
		return AmazonTopicsConfig(config.toList())
	}

	/**
	 * Builds the local topics, one entry per resource pair push_identifier_local_N and
	 * push_title_local_N. Both strings must exist for every N used here, or getString throws
	 * Resources.NotFoundException when this runs. None of these entries sets enabledDefault, so all
	 * take the Config default. Every entry follows the same pattern, so a new local topic needs
	 * only a new resource pair and one more add call.
	 */
	fun provideLocalAmazonEndpoints(context: Context, buildConfigProvider: IBuildConfigProvider): AmazonTopicsConfig {
		// The list is filled one add call at a time rather than built with listOf as in the
		// national builder, and both give the same kind of result. Nothing sorts or deduplicates
		// the entries. Adding the same resource pair twice would give two entries with the same
		// identifier and ARN.
		val config = mutableListOf<AmazonTopicsConfig.Config>()
		// Each entry reads the same identifier resource twice, once for createIdentifier and once
		// for createArn. If only one of those two lines is edited, a topic's identifier and ARN
		// come from different resources and no longer match.
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_105).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_105).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_105),
		))
		// Every block from here on repeats the pattern of the first. The resource suffix is the
		// only thing that changes, and it must be changed in all three lines of a block together.
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_161).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_161).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_161),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_94).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_94).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_94),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_99).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_99).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_99),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_104).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_104).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_104),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_128).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_128).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_128),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_78).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_78).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_78),
		))
		// The resource lookups run when the method runs, not when the class is created. A missing
		// resource therefore fails only on the first call to this method, with every earlier add
		// call already done.
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_91).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_91).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_91),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_86).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_86).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_86),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_101).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_101).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_101),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_106).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_106).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_106),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_96).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_96).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_96),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_98).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_98).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_98),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_95).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_95).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_95),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_97).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_97).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_97),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_103).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_103).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_103),
		))
		// The suffixes are not in numeric order. List order is simply the order of these add
		// calls, so a new entry appears wherever its add call is placed.
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_5285).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_5285).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_5285),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_87).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_87).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_87),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_114).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_114).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_114),
		))
		// None of the blocks passes enabledDefault. Setting it on one local entry would change
		// only that topic's default and leave the rest on the Config default.
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_93).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_93).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_93),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_125).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_125).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_125),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_109).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_109).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_109),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_110).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_110).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_110),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_112).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_112).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_112),
		))
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_159).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_159).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_159),
		))
		// This is the last add call. Every entry added up to here is in the returned config, in
		// add order.
		config.add(AmazonTopicsConfig.Config(
			identifier = context.getString(R.string.push_identifier_local_160).createIdentifier(buildConfigProvider),
			arn = context.getString(R.string.push_identifier_local_160).createArn(buildConfigProvider),
			title = context.getString(R.string.push_title_local_160),
		))
		// toList copies the MutableList into a read-only List. The returned AmazonTopicsConfig
		// therefore does not hold a reference to the list this method built.
		return AmazonTopicsConfig(config.toList())
	}

	/**
	 * Builds the tracker's channel values with createIdentifier only and makes no ARNs, so they
	 * match the identifier fields of the national Config entries, not their arn fields. The
	 * arguments are named, so their order here need not follow the national list order.
	 * localChannel is a fixed literal that skips both createIdentifier and the build config
	 * provider. Unlike the other five, it does not change with the build and is not taken from any
	 * local topic resource above.
	 */
	fun providePushSettingsTrackerTopicResources(context: Context, buildConfigProvider: IBuildConfigProvider) =
		PushSettingsTracker.PushSettingsTrackerTopicResources(
			vmaChannel = context.getString(R.string.push_identifier_vma).createIdentifier(buildConfigProvider),
			newsChannel = context.getString(R.string.push_identifier_extranews).createIdentifier(buildConfigProvider),
			sportsChannel = context.getString(R.string.push_identifier_sport).createIdentifier(buildConfigProvider),
			samiChannel = context.getString(R.string.push_identifier_sameradion).createIdentifier(buildConfigProvider),
			finnishChannel = context.getString(R.string.push_identifier_sisuradio).createIdentifier(buildConfigProvider),
			localChannel = "P4"
		)
}

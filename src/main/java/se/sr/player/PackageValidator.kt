package se.sr.player

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.annotation.XmlRes
import java.security.MessageDigest
import org.xmlpull.v1.XmlPullParser

/**
 * Decides which apps may browse and search the media tree of AudioService. Let in are the app
 * itself, the system, apps signed with the platform key, and the apps named in the XML resource:
 *
 * ```
 * <allowed_callers>
 *     <caller package="com.example.car" sha256="AB:CD:..." />
 * </allowed_callers>
 * ```
 *
 * where sha256 is the SHA-256 digest of the caller's signing certificate (colons and case do not
 * matter). The answer for a package is kept for as long as its uid stays the same.
 */
class PackageValidator(context: Context, @XmlRes xmlResId: Int) {

    private val packageManager: PackageManager = context.packageManager

    private val allowedCallers: Map<String, Set<String>> =
        context.resources.getXml(xmlResId).let { parser ->
            try {
                parseAllowedCallers(parser)
            } finally {
                parser.close()
            }
        }

    private val platformSignature: String? = getSignature(PLATFORM_PACKAGE)

    private val callerChecked = mutableMapOf<String, Pair<Int, Boolean>>()

    fun isKnownCaller(callingPackage: String, callingUid: Int): Boolean {
        callerChecked[callingPackage]?.let { (checkedUid, result) ->
            if (checkedUid == callingUid) return result
        }

        val isKnownCaller = when {
            callingUid == Process.myUid() -> true
            callingUid == Process.SYSTEM_UID -> true
            // A package name is only believed when it belongs to the calling uid.
            !belongsToUid(callingPackage, callingUid) -> false
            else -> {
                val signature = getSignature(callingPackage)
                signature != null &&
                    (signature == platformSignature || allowedCallers[callingPackage]?.contains(signature) == true)
            }
        }

        if (!isKnownCaller) {
            Log.i(TAG, "Caller $callingPackage (uid $callingUid) is not allowed to browse")
        }
        callerChecked[callingPackage] = callingUid to isKnownCaller
        return isKnownCaller
    }

    private fun belongsToUid(packageName: String, uid: Int): Boolean =
        packageManager.getPackagesForUid(uid)?.contains(packageName) == true

    /**
     * SHA-256 of the package's first signing certificate, or null for an unknown package.
     */
    @SuppressLint("PackageManagerGetSignatures")
    @Suppress("DEPRECATION")
    private fun getSignature(packageName: String): String? {
        return try {
            val certificate: ByteArray? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo: PackageInfo =
                    packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                packageInfo.signingInfo?.apkContentsSigners?.firstOrNull()?.toByteArray()
            } else {
                val packageInfo: PackageInfo =
                    packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                packageInfo.signatures?.firstOrNull()?.toByteArray()
            }
            certificate?.let { sha256(it) }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    private fun sha256(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun parseAllowedCallers(parser: XmlResourceParser): Map<String, Set<String>> {
        val callers = mutableMapOf<String, MutableSet<String>>()
        var eventType = parser.next()
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG && parser.name == TAG_CALLER) {
                val packageName = parser.getAttributeValue(null, ATTRIBUTE_PACKAGE)
                val signature = parser.getAttributeValue(null, ATTRIBUTE_SHA256)
                    ?.replace(":", "")
                    ?.lowercase()
                if (packageName != null && signature != null) {
                    callers.getOrPut(packageName) { mutableSetOf() }.add(signature)
                }
            }
            eventType = parser.next()
        }
        return callers
    }

    companion object {
        private val TAG = PackageValidator::class.java.simpleName

        private const val PLATFORM_PACKAGE = "android"
        private const val TAG_CALLER = "caller"
        private const val ATTRIBUTE_PACKAGE = "package"
        private const val ATTRIBUTE_SHA256 = "sha256"
    }
}

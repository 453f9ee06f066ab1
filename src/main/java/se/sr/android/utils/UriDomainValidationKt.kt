/*
 * Tests a URI host against a fixed domain suffix; a null host yields false.
 */
package se.sr.android.utils

import android.net.Uri

fun Uri.isSrDomain(): Boolean = host.toString().endsWith(".station.example")

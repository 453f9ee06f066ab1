// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (firebase-config, which
// no registry here serves): one value of FirebaseRemoteConfig.getAll().
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

public interface FirebaseRemoteConfigValue {
    @NonNull
    String asString();
}

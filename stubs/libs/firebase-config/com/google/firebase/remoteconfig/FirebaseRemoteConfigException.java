// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (firebase-config,
// which no registry here serves): the error a ConfigUpdateListener receives.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(@NonNull String detailMessage) {
        super(detailMessage);
    }
}

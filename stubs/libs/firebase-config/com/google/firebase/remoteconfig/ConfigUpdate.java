// Stand-in for com.google.firebase.remoteconfig.ConfigUpdate (firebase-config, which no registry
// here serves): the keys a real-time config update changed.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import java.util.Set;

public abstract class ConfigUpdate {
    @NonNull
    public abstract Set<String> getUpdatedKeys();
}

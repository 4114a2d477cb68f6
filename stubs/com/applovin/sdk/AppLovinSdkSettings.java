// Stand-in for the AppLovin MAX SDK (11.x): SDK settings.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    public void setVerboseLogging(boolean verbose) {
    }
}

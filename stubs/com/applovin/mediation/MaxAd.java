// Stand-in for the AppLovin MAX SDK (11.x): MaxAd (type only).
package com.applovin.mediation;

public interface MaxAd {
}

// Stand-in for the AppLovin MAX SDK (11.x): MaxReward (type only).
package com.applovin.mediation;

public interface MaxReward {
}

// Stand-in for the AppLovin MAX SDK (11.x): MaxError (type only).
package com.applovin.mediation;

public interface MaxError {
}

// Stand-in for Google Mobile Ads (22.x): ad error (type only).
package com.google.android.gms.ads;

public class AdError {
}

// Stand-in for Google Mobile Ads (22.x): load error (type only).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}

// Stand-in for the Google Mobile Ads native-ad implementation (shrunken name dn): the ad with its
// icon. No ad is ever served here, so none is created.
package com.google.android.gms.internal.ads;

public abstract class dn extends c5.c_2 {
    public cn c;
}

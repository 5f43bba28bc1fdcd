// Stand-in for the ad service's ad request.
package com.google.android.gms.ads;

public class d_2 {
}

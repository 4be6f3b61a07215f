// Stand-in for com.onnuridmc.exelbid.lib.ads.mediation.MediationType (ExelBid ad SDK, not served
// here): the ad networks an ExelBid mediation order can name.
package com.onnuridmc.exelbid.lib.ads.mediation;

public enum MediationType {
    EXELBID,
    ADFIT,
    DT
}

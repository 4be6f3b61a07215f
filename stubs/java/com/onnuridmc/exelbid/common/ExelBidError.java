// Stand-in for com.onnuridmc.exelbid.common.ExelBidError (ExelBid ad SDK, not served here): the
// error the stand-in ExelBid views report, always "no fill".
package com.onnuridmc.exelbid.common;

public enum ExelBidError {
    NO_FILL
}

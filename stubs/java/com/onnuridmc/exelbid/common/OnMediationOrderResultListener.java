// Stand-in for com.onnuridmc.exelbid.common.OnMediationOrderResultListener (ExelBid ad SDK, not
// served here).
package com.onnuridmc.exelbid.common;

import com.onnuridmc.exelbid.lib.ads.mediation.MediationOrderResult;

public interface OnMediationOrderResultListener {
    void onMediationOrderResult(MediationOrderResult result);

    void onMediationFail(int errorCode, String errorMessage);
}

// Stand-in for com.onnuridmc.exelbid.ExelBid (ExelBid ad SDK, not served here). There is no
// mediation server: getMediationData reports a failure on the main thread.
package com.onnuridmc.exelbid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.onnuridmc.exelbid.common.OnMediationOrderResultListener;
import com.onnuridmc.exelbid.lib.ads.mediation.MediationType;
import java.util.ArrayList;

public final class ExelBid {
    private ExelBid() {}

    public static void getMediationData(Context context, String unitId, ArrayList<MediationType> mediationUseList,
            OnMediationOrderResultListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onMediationFail(-1, "No mediation order (no ad network here)."));
    }
}

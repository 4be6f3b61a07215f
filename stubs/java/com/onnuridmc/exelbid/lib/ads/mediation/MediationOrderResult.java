// Stand-in for com.onnuridmc.exelbid.lib.ads.mediation.MediationOrderResult (ExelBid ad SDK, not
// served here): the order in which to try the networks, with each network's unit id. The stand-in
// ExelBid.getMediationData never returns one, since there is no mediation server.
package com.onnuridmc.exelbid.lib.ads.mediation;

import android.util.Pair;
import java.util.ArrayDeque;
import java.util.Queue;

public class MediationOrderResult {
    private final Queue<Pair<MediationType, String>> order = new ArrayDeque<>();

    public int getSize() {
        return order.size();
    }

    /** Takes the next network off the order, or null when it is used up. */
    public Pair<MediationType, String> poll() {
        return order.poll();
    }
}

// Stand-in for the heytap mobile ad SDK.
// The one place that holds the ads a test or a run has put, by position id; a position with nothing put is not filled.
package com.heytap.msp.mobad.api;

import com.heytap.msp.mobad.api.params.INativeAdvanceData;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdInventory {
    public static final int NO_FILL_CODE = 1001;
    public static final String NO_FILL_MESSAGE = "no ad to show";

    private static final Map<String, List<INativeAdvanceData>> ADS = new HashMap<>();

    public static void put(String posId, INativeAdvanceData... ads) {
        ADS.put(posId, Arrays.asList(ads));
    }

    public static void clear() {
        ADS.clear();
    }

    /** The ads put for the position, or null when it is not filled. */
    public static List<INativeAdvanceData> get(String posId) {
        return ADS.get(posId);
    }
}

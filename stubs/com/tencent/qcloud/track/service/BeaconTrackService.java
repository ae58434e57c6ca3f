// Stands in for the COS Android SDK's Beacon track service (analytics, no registry serves it): a plain
// stand-in that writes the events to the log. The static members are the ones the project's copies of
// the service's callbacks call.
package com.tencent.qcloud.track.service;

import android.util.Log;

import java.util.Map;

public class BeaconTrackService {

    /** Reports one event with its parameters. */
    public static void a(BeaconTrackService service, String eventCode, Map params) {
        Log.d("BeaconTrackService", eventCode + " " + params);
    }

    /** Opens the reporting channel; there is none to open here. */
    public static void b(BeaconTrackService service) {
    }
}

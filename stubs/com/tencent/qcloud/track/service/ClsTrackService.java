// Stands in for the COS Android SDK's CLS track service (analytics, no registry serves it): a plain
// stand-in that writes the events to the log. The static member is the one the project's copy of the
// service's callback calls.
package com.tencent.qcloud.track.service;

import android.util.Log;

import java.util.Map;

public class ClsTrackService {

    /** Reports one event with its parameters. */
    public static void a(ClsTrackService service, String eventCode, Map params) {
        Log.d("ClsTrackService", eventCode + " " + params);
    }
}

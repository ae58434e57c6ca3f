/*
 * Light-sensor listener that, while enabled and not throttled, reports dark or bright readings to
 * its listener through b.
 */
package feedback;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.king.camera.scan.d_2;

public final class ProximityListener implements SensorEventListener {
    public boolean enabled;

    public d_2 listener;
    public long lastUpdateTime;
    public Sensor lightSensor;
    public SensorManager sensorManager;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (!this.enabled) return;
        long currentTimeMillis = System.currentTimeMillis();
        // Handle at most one reading every 200 ms
        if (currentTimeMillis - this.lastUpdateTime < 200) return;
        // lastUpdateTime starts at 0, so the first event passes; after one handled at 1000 ms, an
        // event at 1150 is dropped and one at 1200 is handled.
        this.lastUpdateTime = currentTimeMillis;
        d_2 listener = this.listener;
        if (listener != null) {
            float lux = sensorEvent.values[0];
            // 45 lux or less gives b(true) and 100 or more gives b(false); a reading of 60 calls
            // neither, so values near one limit do not flip the result back and forth.
            if (lux <= 45.0f) {
                listener.b(true);
            } else if (lux >= 100.0f) {
                listener.b(false);
            }
        }
    }
}

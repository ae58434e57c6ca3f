/*
 * Holds three mutable offload flags that build checks and turns into a SurfaceOffload; the same
 * flags decide whether a list of deferrable surfaces gets force-closed.
 */
package camera.config;

import camera.impl.DeferrableSurface;

import app.helpers.AppHelper;

import java.util.ArrayList;
import java.util.Iterator;

import offload.SurfaceOffload;

public final class SurfaceOffloadConfig {

    public boolean primaryOffload;
    public boolean secondaryOffloadA;
    public boolean secondaryOffloadB;

    public SurfaceOffload build() {
        // Secondary flags need the primary one. For example, primary false with secondaryOffloadA
        // true throws, while all three false builds normally.
        if (!this.primaryOffload && (this.secondaryOffloadA || this.secondaryOffloadB)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new SurfaceOffload(this);
    }

    public void closeDeferrableSurfaces(ArrayList traces) {
        // Nothing to close unless at least one offload flag is set
        if (this.primaryOffload || this.secondaryOffloadA || this.secondaryOffloadB) {
            if (traces != null) {
                // Every element is cast to DeferrableSurface, so any other element type throws
                // ClassCastException. A null list is skipped without logging.
                Iterator it = traces.iterator();
                while (it.hasNext()) {
                    ((DeferrableSurface) it.next()).close();
                }
                AppHelper.logDebug("ForceCloseDeferrableSurface", "deferrableSurface closed");
            }
        }
    }
}

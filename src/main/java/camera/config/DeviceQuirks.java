/*
 * Records, once at construction, whether the camera quirk lookup holds a legacy quirk and whether
 * the global quirk registry has an override quirk.
 */
package camera.config;

import camera.impl.ProviderLookup;

import camera.quirk.LegacyQuirk;
import camera.quirk.OverrideQuirk;
import camera.quirk.QuirkRegistry;

public final class DeviceQuirks {

    public final boolean hasLegacyQuirk;
    public final boolean hasOverrideQuirk;

    public DeviceQuirks(ProviderLookup cameraQuirks) {
        this.hasLegacyQuirk = cameraQuirks.contains(LegacyQuirk.class);
        this.hasOverrideQuirk = QuirkRegistry.instance.get(OverrideQuirk.class) != null;
    }
}

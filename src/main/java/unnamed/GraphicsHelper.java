/*
 * Static one-call wrappers that set an ImageDecoder's memory policy or allocator, or make a
 * BottomAppBar's outline shadow colors transparent.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageDecoder;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class GraphicsHelper {

    public static void setMemoryPolicyLowRam(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    /**
     * Hardware allocation gives immutable bitmaps whose pixels the CPU cannot read; the software
     * allocator below avoids that.
     */
    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void clearSpotShadowColor(BottomAppBar appBar) {
        appBar.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }

    public static void clearAmbientShadowColor(BottomAppBar appBar) {
        appBar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }
}

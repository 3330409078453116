/* Stand-in for MPAndroidChart 3.0 (not served by Maven Central): a part of a chart that can be turned off. */
package com.github.mikephil.charting.components;

public class ComponentBase {
    protected boolean enabled = true;

    public void setEnabled(boolean enabled) {
        // Only stored here; MPAndroidChart stops drawing a disabled component.
        this.enabled = enabled;
    }
}

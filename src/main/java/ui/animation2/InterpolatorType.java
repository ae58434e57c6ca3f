/*
 * Names an interpolator. toString returns name, which the no-argument constructor sets to identity
 * rather than one of the four listed names.
 */
package ui.animation2;

public class InterpolatorType {

    public static final String[] INTERPOLATOR_NAMES = {"standard", "accelerate", "decelerate", "linear"};
    public final String name;

    public InterpolatorType() {
        this.name = "identity";
    }

    @Override
    public final String toString() {
        return name;
    }
}

package app.actions;

/**
 * One entry of the audio player's speed menu: speed is the playback speed it sets (1.0 is
 * normal), label the text the menu shows and iconRes the speed button's icon once chosen.
 */
public final class SpeedOption {
    public final Float speed;
    public final String label;
    public final int iconRes;

    public SpeedOption(Float speed, String label, int iconRes) {
        this.speed = speed;
        this.label = label;
        this.iconRes = iconRes;
    }
}

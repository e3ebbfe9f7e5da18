package screen.brightness;

/**
 * Convertit la fraction du curseur (0..1) en niveau de luminosité (1..255)
 * et inversement.
 */
public interface BrightnessMapping {
    /**
     * The shown implementations make toFraction approximately the inverse of toLevel.
     */
    int toLevel(float fraction);

    float toFraction(int level);
}

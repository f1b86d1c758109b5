/*
 * Computes how to spread leftover space among items. applyGravity clears offsetX, spacing and
 * count, then sets them from the free space and item count for the given gravity, and callers read
 * the public fields afterwards. Each case accepts two gravity values. Any other value throws
 * IllegalStateException after the fields have been cleared.
 */
package app.scale;

import app.strings.Strings;

public final class GravityHelper {
    public int count = 0;
    public float offsetX = 0.0f;
    public float spacing = 0.0f;

    public final void applyGravity(float space, int gravity, int itemCount) {
        float zero = 0.0f;
        this.offsetX = 0.0f;
        this.spacing = 0.0f;
        this.count = 0;
        switch (gravity) {
            // Centered
            case 1:
            case 16:
                this.offsetX = space / 2;
                break;
            // Start
            case 3:
            case 48:
                break;
            // End
            case 5:
            case 80:
                this.offsetX = space;
                break;
            // Space around the items
            case 16777216:
            case 268435456:
                {
                    int mode = GravitySettings.mode;
                    // With space 120 and 3 items, offset is 120 / 6 = 20, giving offsetX 20,
                    // spacing 40 and count (int)(20 / 2) = 10.
                    float offset = space / (itemCount * 2);
                    this.offsetX = offset;
                    float two = 2;
                    this.spacing = offset * two;
                    this.count = (int) (offset / two);
                    break;
                }
            // Space between the items
            case 33554432:
            case 536870912:
                {
                    int mode = GravitySettings.mode;
                    // Four items share space 120 as 120 / 3 = 40. A single item gets 0 rather than
                    // a division by zero.
                    this.spacing = itemCount != 1 ? space / (itemCount - 1) : zero;
                    break;
                }
            // Space evenly around and between the items
            case 67108864:
            case 1073741824:
                {
                    int mode = GravitySettings.mode;
                    // Space 120 and 3 items give offsetX and spacing of 120 / 4 = 30, and count
                    // 15.
                    float offset = space / (itemCount + 1);
                    this.offsetX = offset;
                    this.spacing = offset;
                    this.count = (int) (offset / 2);
                    break;
                }
            default:
                throw new IllegalStateException(Strings.concat(gravity, "Invalid gravity is set: "));
        }
    }
}

/*
 * Maps ScaleType ordinals 0 to 3 to case numbers 1 to 4 so that switches over ScaleType can use
 * ints. The table is sized from ScaleType.values() and filled once in the static block.
 */
package app.scale;

public abstract class ScaleTypeSwitchMap {
    public static final int[] $SwitchMap$app$scale$ScaleType;

    static {
        int[] map = new int[ScaleType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$scale$ScaleType = map;
    }
}

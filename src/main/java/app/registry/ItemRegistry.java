/*
 * Exposes one static, untyped ArrayList that is shared by all code that refers to it.
 */
package app.registry;

import java.util.ArrayList;

public abstract class ItemRegistry {
    public static final ArrayList items = new ArrayList<>();
}

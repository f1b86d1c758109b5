/*
 * Each call returns the same ModelSerializer singleton as the deserialization strategy.
 */
package app.calendar.navigation;

import serialization.DeserializationStrategy;

public final class ModelCompanion {

    public final DeserializationStrategy serializer() {
        return ModelSerializer.INSTANCE;
    }
}

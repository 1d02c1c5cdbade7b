/*
 * Carries one message with an optional id, text, zoned timestamp and type. ImmutableMessage is the
 * concrete class that Jackson uses in both directions.
 */
package org.cloudfoundry.multiapps.controller.api.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.ZonedDateTime;

import org.cloudfoundry.multiapps.common.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableMessage.class)
@JsonDeserialize(as = ImmutableMessage.class)
public interface Message {

    @Nullable
    Long getId();

    @Nullable
    String getText();

    /**
     * The paired serializer and deserializer keep the zone id in the JSON, so a value read back
     * compares equal to the one written.
     */
    @Nullable
    @JsonSerialize(using = ZonedDateTimeSerializer.class)
    @JsonDeserialize(using = ZonedDateTimeDeserializer.class)
    ZonedDateTime getTimestamp();

    @Nullable
    MessageType getType();

}

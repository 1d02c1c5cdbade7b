/*
 * Describes an audit event by type, actor and target. The nested Participant copy is generated
 * inside ImmutableCloudEvent.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.UUID;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;
import org.immutables.value.Value;

@Value.Enclosing
@Value.Immutable
@JsonSerialize(as = ImmutableCloudEvent.class)
@JsonDeserialize(as = ImmutableCloudEvent.class)
public abstract class CloudEvent extends CloudEntity {

    @Nullable
    public abstract String getType();

    /**
     * Actor and target share the Participant shape, each with its own guid, name and type.
     */
    @Nullable
    public abstract Participant getActor();

    @Nullable
    public abstract Participant getTarget();

    /**
     * Every participant attribute may be null, so a participant with none set still builds.
     */
    @Value.Immutable
    @JsonSerialize(as = ImmutableCloudEvent.ImmutableParticipant.class)
    @JsonDeserialize(as = ImmutableCloudEvent.ImmutableParticipant.class)
    public interface Participant {

        @Nullable
        UUID getGuid();

        @Nullable
        String getName();

        @Nullable
        String getType();

    }

}

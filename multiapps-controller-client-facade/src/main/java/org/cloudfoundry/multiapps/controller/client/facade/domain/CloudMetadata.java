/*
 * Holds an entity's guid, creation and update times and URL. CloudEntity returns it from
 * getMetadata.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.LocalDateTime;
import java.util.UUID;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableCloudMetadata.class)
@JsonDeserialize(as = ImmutableCloudMetadata.class)
public interface CloudMetadata {

    /**
     * Because guid is the parameter, ImmutableCloudMetadata.of(guid) builds metadata that has a
     * guid and nothing else.
     */
    @Nullable
    @Value.Parameter
    UUID getGuid();

    /**
     * LocalDateTime stores no zone or offset.
     */
    @Nullable
    LocalDateTime getCreatedAt();

    @Nullable
    LocalDateTime getUpdatedAt();

    @Nullable
    String getUrl();

}

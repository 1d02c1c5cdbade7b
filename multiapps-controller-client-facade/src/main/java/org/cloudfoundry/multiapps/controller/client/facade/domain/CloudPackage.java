/*
 * Describes a package by type, data and status. The JSON "type" property both fills getType and
 * chooses the class used to read "data".
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableCloudPackage.class)
@JsonDeserialize(as = ImmutableCloudPackage.class)
public abstract class CloudPackage extends CloudEntity {

    @Nullable
    public abstract Type getType();

    /**
     * With EXTERNAL_PROPERTY, the subtype name is written as a "type" field beside "data", not
     * inside it. For example, "bits" reads the data as BitsData and "docker" reads it as
     * DockerData.
     */
    @Nullable
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXTERNAL_PROPERTY, property = "type")
    @JsonSubTypes({ @JsonSubTypes.Type(name = "bits", value = BitsData.class),
        @JsonSubTypes.Type(name = "docker", value = DockerData.class) })
    public abstract PackageData getData();

    @Nullable
    public abstract Status getStatus();

    /**
     * The lowercase JsonProperty names match the subtype names above, so the enum and the data
     * type agree on a single "type" field.
     */
    public enum Type {
        @JsonProperty("bits")
        BITS,
        @JsonProperty("docker")
        DOCKER
    }

    public enum Status {
        AWAITING_UPLOAD, COPYING, EXPIRED, FAILED, PROCESSING_UPLOAD, READY
    }

}

/*
 * Describes the data of a Docker package as an image with optional credentials. CloudPackage
 * selects this type when "type" is "docker".
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableDockerData.class)
@JsonDeserialize(as = ImmutableDockerData.class)
public interface DockerData extends PackageData {

    /**
     * The image is required; building without it fails.
     */
    String getImage();

    @Nullable
    String getUsername();

    @Nullable
    String getPassword();

}

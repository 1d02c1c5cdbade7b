/*
 * Immutables value pairing an image name with optional credentials; Jackson reads and writes it
 * through the generated ImmutableDockerInfo.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableDockerInfo.class)
@JsonDeserialize(as = ImmutableDockerInfo.class)
public interface DockerInfo {

    String getImage();

    /**
     * Null is allowed here, unlike the required image.
     */
    @Nullable
    DockerCredentials getCredentials();

}

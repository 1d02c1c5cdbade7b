/*
 * Holds the username and password for pulling a Docker image. ImmutableDockerCredentials is used
 * for JSON.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableDockerCredentials.class)
@JsonDeserialize(as = ImmutableDockerCredentials.class)
public interface DockerCredentials {

    String getUsername();

    String getPassword();

}

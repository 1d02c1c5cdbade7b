/*
 * Declares an immutable value for a token's bytes, its user name and an expiry time, with an id
 * that defaults to 0. Jackson reads and writes it as the generated ImmutableAccessToken.
 */
package org.cloudfoundry.multiapps.controller.persistence.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.LocalDateTime;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableAccessToken.class)
@JsonDeserialize(as = ImmutableAccessToken.class)
public interface AccessToken {

    @Value.Default
    default long getId() {
        return 0;
    }

    byte[] getValue();

    String getUsername();

    LocalDateTime getExpiresAt();
}

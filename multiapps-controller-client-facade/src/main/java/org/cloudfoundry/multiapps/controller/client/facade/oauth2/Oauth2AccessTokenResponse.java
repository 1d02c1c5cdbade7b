/*
 * Maps a token endpoint's JSON response onto an immutable value, binding each accessor to its
 * snake_case field. No attribute is marked nullable, so a response that lacks any field, id_token
 * included, fails while the value is being built.
 */
package org.cloudfoundry.multiapps.controller.client.facade.oauth2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableOauth2AccessTokenResponse.class)
@JsonDeserialize(as = ImmutableOauth2AccessTokenResponse.class)
public interface Oauth2AccessTokenResponse {

    @JsonProperty("access_token")
    String getAccessToken();

    @JsonProperty("token_type")
    String getTokenType();

    @JsonProperty("id_token")
    String getIdToken();

    @JsonProperty("refresh_token")
    String getRefreshToken();

    @JsonProperty("expires_in")
    long getExpiresIn();

    @JsonProperty("scope")
    String getScope();

    @JsonProperty("jti")
    String getJti();

}

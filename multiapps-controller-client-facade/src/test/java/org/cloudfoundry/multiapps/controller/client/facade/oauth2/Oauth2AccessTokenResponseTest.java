/*
 * Checks that a token endpoint response deserializes field by field into the immutable token
 * value, and that a missing field makes the read fail with that attribute named.
 */
package org.cloudfoundry.multiapps.controller.client.facade.oauth2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.ValueInstantiationException;

import org.junit.jupiter.api.Test;

class Oauth2AccessTokenResponseTest {

    /**
     * A complete response with all seven fields; the second test builds its incomplete input from
     * this string by removing one field.
     */
    private static final String TOKEN = "{\"access_token\":\"a.b.c\",\"token_type\":\"bearer\",\"id_token\":\"i.d.t\","
        + "\"refresh_token\":\"r-1\",\"expires_in\":43199,\"scope\":\"openid cloud_controller.read\",\"jti\":\"j-1\"}";

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void readsTokenEndpointResponse() throws Exception {
        Oauth2AccessTokenResponse response = mapper.readValue(TOKEN, Oauth2AccessTokenResponse.class);

        assertEquals(ImmutableOauth2AccessTokenResponse.builder()
                                                       .accessToken("a.b.c")
                                                       .tokenType("bearer")
                                                       .idToken("i.d.t")
                                                       .refreshToken("r-1")
                                                       .expiresIn(43199)
                                                       .scope("openid cloud_controller.read")
                                                       .jti("j-1")
                                                       .build(),
                     response);
    }

    @Test
    void missingFieldFailsNamingIt() {
        // The removed text must match TOKEN exactly, leading comma included; otherwise replace
        // changes nothing and the read succeeds.
        String json = TOKEN.replace(",\"id_token\":\"i.d.t\"", "");

        // Jackson wraps the builder's failure in ValueInstantiationException. The message lists
        // unset attributes by their Java names in brackets, so a missing id_token appears as
        // [idToken].
        ValueInstantiationException exception = assertThrows(ValueInstantiationException.class,
                                                             () -> mapper.readValue(json, Oauth2AccessTokenResponse.class));
        assertTrue(exception.getMessage()
                            .contains("[idToken]"), exception.getMessage());
    }

}

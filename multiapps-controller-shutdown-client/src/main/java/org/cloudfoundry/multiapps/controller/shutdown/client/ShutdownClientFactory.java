/*
 * Builds a shutdown client for the configured application URL. The HTTP clients it creates send
 * Basic authentication from the configured username and password.
 */
package org.cloudfoundry.multiapps.controller.shutdown.client;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.cloudfoundry.multiapps.controller.core.http.CsrfHttpClient;
import org.cloudfoundry.multiapps.controller.shutdown.client.configuration.ShutdownConfiguration;

public class ShutdownClientFactory {

    public ShutdownClient createShutdownClient(ShutdownConfiguration configuration) {
        String credentials = configuration.getUsername() + ":" + configuration.getPassword();
        // The header is Basic plus the Base64 of username:password in UTF-8. It is computed once
        // and reused by every client the function creates.
        String authorization = "Basic " + Base64.getEncoder()
                                                .encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
        return new ShutdownClientImpl(configuration.getApplicationUrl(), headers -> {
            // Copying leaves the passed headers map unchanged. put replaces any Authorization
            // value it already had.
            Map<String, String> defaultHeaders = new HashMap<>(headers);
            defaultHeaders.put("Authorization", authorization);
            return new CsrfHttpClient(configuration.getApplicationUrl(), defaultHeaders);
        });
    }

}

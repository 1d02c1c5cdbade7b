/*
 * Triggers and polls the shutdown of one application instance over HTTP. Both public methods build
 * a request to the application URL plus /admin/shutdown and hand it to execute: a bodiless POST to
 * start the shutdown, a GET to read its state. execute asks the factory for a CsrfHttpClient whose
 * default header names the instance and sends the request. Any non-2xx answer becomes an
 * IllegalStateException; otherwise the JSON body is read into an ApplicationShutdown. The URI and
 * object mapper are set once and shared by all calls.
 */
package org.cloudfoundry.multiapps.controller.shutdown.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.text.MessageFormat;
import java.util.Map;
import java.util.UUID;

import org.cloudfoundry.multiapps.controller.core.http.CsrfHttpClient;
import org.cloudfoundry.multiapps.controller.persistence.dto.ApplicationShutdown;

class ShutdownClientImpl implements ShutdownClient {

    private static final String SHUTDOWN_ENDPOINT = "/admin/shutdown";
    private static final String APPLICATION_INSTANCE_HEADER = "x-cf-app-instance";

    /**
     * JavaTimeModule lets Jackson read java.time values, such as the startedAt time a status
     * carries; plain Jackson rejects them.
     */
    private final ObjectMapper objectMapper = new ObjectMapper().registerModule(new JavaTimeModule());
    private final URI shutdownUri;
    private final CsrfHttpClientFactory httpClientFactory;

    ShutdownClientImpl(String applicationUrl, CsrfHttpClientFactory httpClientFactory) {
        this.shutdownUri = URI.create(applicationUrl + SHUTDOWN_ENDPOINT);
        this.httpClientFactory = httpClientFactory;
    }

    @Override
    public ApplicationShutdown triggerShutdown(UUID applicationGuid, int instanceIndex) {
        // As a POST this is a protected method for CsrfHttpClient, which fetches a CSRF token
        // before sending it.
        return execute(applicationGuid, instanceIndex, HttpRequest.newBuilder(shutdownUri)
                                                                  .POST(HttpRequest.BodyPublishers.noBody())
                                                                  .build());
    }

    @Override
    public ApplicationShutdown getStatus(UUID applicationGuid, int instanceIndex) {
        // A GET is not protected, so it goes out without a CSRF token.
        return execute(applicationGuid, instanceIndex, HttpRequest.newBuilder(shutdownUri)
                                                                  .GET()
                                                                  .build());
    }

    private ApplicationShutdown execute(UUID applicationGuid, int instanceIndex, HttpRequest request) {
        // The instance travels in x-cf-app-instance as GUID, colon and index, e.g. the GUID
        // followed by :1 for index 1, on every request this client sends, including any token
        // fetch.
        CsrfHttpClient httpClient = httpClientFactory.create(Map.of(APPLICATION_INSTANCE_HEADER, applicationGuid + ":" + instanceIndex));
        try {
            HttpResponse<String> response = httpClient.execute(request);
            // Integer division keeps only the status class: 200 and 204 give 2 and pass, 401 gives
            // 4 and fails.
            if (response.statusCode() / 100 != 2) {
                // The status is passed as a string so MessageFormat prints its digits unformatted,
                // e.g. status 401 followed by the body.
                throw new IllegalStateException(MessageFormat.format("{0} {1} for instance {2} of application {3} failed with status {4}: {5}",
                                                                     request.method(), shutdownUri, instanceIndex, applicationGuid,
                                                                     Integer.toString(response.statusCode()), response.body()));
            }
            // An empty or non-JSON 2xx body makes readValue throw an IOException, which surfaces
            // as UncheckedIOException.
            return objectMapper.readValue(response.body(), ApplicationShutdown.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared, so callers can
            // still see it.
            Thread.currentThread()
                  .interrupt();
            throw new IllegalStateException(e);
        }
    }

}

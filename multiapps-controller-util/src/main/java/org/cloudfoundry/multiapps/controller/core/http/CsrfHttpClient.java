/*
 * Wraps a java.net.http client. execute copies each request and applies the default headers. For
 * any method other than GET, HEAD, OPTIONS and TRACE it attaches a token that fetchCsrfToken gets
 * from the application URL plus /api/v1/csrf-token. The token is kept in a field and reused by
 * later calls on the same instance. The client's cookie manager carries the fetch's session cookie
 * into those calls.
 */
package org.cloudfoundry.multiapps.controller.core.http;

import java.io.IOException;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.Set;

/**
 * An HTTP client that sends its default headers with every request and, before the first request that changes state, fetches a
 * CSRF token that it then sends back with each such request. The session cookie that the token belongs to is kept.
 */
public class CsrfHttpClient {

    public static final String CSRF_TOKEN_HEADER_NAME = "X-CSRF-TOKEN";
    public static final String CSRF_TOKEN_HEADER_FETCH_VALUE = "Fetch";
    public static final String CSRF_TOKEN_ENDPOINT = "/api/v1/csrf-token";
    private static final Set<String> NON_PROTECTED_METHODS = Set.of("GET", "HEAD", "OPTIONS", "TRACE");

    /**
     * The CookieManager stores the cookie set by the token response and sends it back on later
     * requests; without it they would carry no session cookie.
     */
    private final HttpClient httpClient = HttpClient.newBuilder()
                                                    .cookieHandler(new CookieManager())
                                                    .build();
    private final String csrfTokenUrl;
    private final Map<String, String> defaultHeaders;
    /**
     * Null until the first protected request; it stays null while the server hands out no token,
     * so each such request retries the fetch.
     */
    private String csrfToken;

    public CsrfHttpClient(String applicationUrl, Map<String, String> defaultHeaders) {
        this.csrfTokenUrl = applicationUrl + CSRF_TOKEN_ENDPOINT;
        this.defaultHeaders = defaultHeaders;
    }

    public HttpResponse<String> execute(HttpRequest request) throws IOException, InterruptedException {
        // The filter keeps every header of the original; setHeader below then replaces any header
        // of the same name with the default value.
        HttpRequest.Builder builder = HttpRequest.newBuilder(request, (name, value) -> true);
        defaultHeaders.forEach(builder::setHeader);
        if (!NON_PROTECTED_METHODS.contains(request.method())) {
            if (csrfToken == null) {
                csrfToken = fetchCsrfToken();
            }
            if (csrfToken != null) {
                builder.setHeader(CSRF_TOKEN_HEADER_NAME, csrfToken);
            }
        }
        return httpClient.send(builder.build(), HttpResponse.BodyHandlers.ofString());
    }

    private String fetchCsrfToken() throws IOException, InterruptedException {
        HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(csrfTokenUrl))
                                                 .GET();
        defaultHeaders.forEach(builder::setHeader);
        builder.setHeader(CSRF_TOKEN_HEADER_NAME, CSRF_TOKEN_HEADER_FETCH_VALUE);
        // The status is not looked at: a refused fetch, such as a 401, has no token header and
        // yields null.
        HttpResponse<Void> response = httpClient.send(builder.build(), HttpResponse.BodyHandlers.discarding());
        return response.headers()
                       .firstValue(CSRF_TOKEN_HEADER_NAME)
                       .orElse(null);
    }

}

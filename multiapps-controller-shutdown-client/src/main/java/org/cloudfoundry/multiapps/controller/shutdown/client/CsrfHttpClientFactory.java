/*
 * Package-private factory that builds a CsrfHttpClient from a map of request headers.
 */
package org.cloudfoundry.multiapps.controller.shutdown.client;

import java.util.Map;

import org.cloudfoundry.multiapps.controller.core.http.CsrfHttpClient;

interface CsrfHttpClientFactory {
    CsrfHttpClient create(Map<String, String> headers);
}

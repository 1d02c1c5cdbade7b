/*
 * The four health check kinds, as uppercase enum constants.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

public enum HealthCheckType {
    HTTP, NONE, PORT, PROCESS
}

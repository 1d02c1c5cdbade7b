/*
 * Lists the states an application instance can report.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

public enum InstanceState {
    CRASHED, DOWN, RUNNING, STARTING
}

/*
 * Lists the three levels a Message can carry.
 */
package org.cloudfoundry.multiapps.controller.api.model;

public enum MessageType {
    INFO, WARNING, ERROR
}

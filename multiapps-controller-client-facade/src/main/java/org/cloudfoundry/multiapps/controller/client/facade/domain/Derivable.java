/*
 * Produces a value of type T on request through derive().
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

public interface Derivable<T> {

    T derive();

}

/*
 * Stand-in for the deployment descriptor model of the MultiApps MTA library (multiapps-mta), which is not
 * served by a package registry. The parts here only hold a descriptor and hand it on, so it carries no members.
 */
package org.cloudfoundry.multiapps.mta.model;

public class DeploymentDescriptor {

}

/**
 * Marks this whole package with the shared MultiappsImmutablesStyle annotation.
 */
@MultiappsImmutablesStyle
package org.cloudfoundry.multiapps.controller.database.migration;

import org.cloudfoundry.multiapps.common.MultiappsImmutablesStyle;

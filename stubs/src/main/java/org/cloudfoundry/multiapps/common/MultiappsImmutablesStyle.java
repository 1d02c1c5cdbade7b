/*
 * Stand-in for the Immutables style annotation of the MultiApps common library (multiapps-common), which is not
 * served by a package registry: the style that a package's Immutables values are generated with.
 */
package org.cloudfoundry.multiapps.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.immutables.value.Value;

@Target({ ElementType.PACKAGE, ElementType.TYPE })
@Retention(RetentionPolicy.CLASS)
@Value.Style
public @interface MultiappsImmutablesStyle {

}

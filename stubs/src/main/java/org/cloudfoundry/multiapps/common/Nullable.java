/*
 * Stand-in for the Nullable annotation of the MultiApps common library (multiapps-common), which is not
 * served by a package registry: marks an attribute, parameter, field or local variable that may hold null.
 */
package org.cloudfoundry.multiapps.common;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE })
public @interface Nullable {

}

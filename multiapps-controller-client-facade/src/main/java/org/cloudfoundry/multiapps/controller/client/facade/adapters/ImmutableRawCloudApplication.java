package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.cloudfoundry.client.v3.applications.Application;
import org.cloudfoundry.multiapps.controller.client.facade.domain.CloudSpace;
import org.cloudfoundry.multiapps.controller.client.facade.domain.Derivable;

/**
 * Value holder pairing a Cloud Foundry v3 application with its space. Neither field is ever null
 * in a built instance, because every path into the constructor passes a null check first.
 */
@SuppressWarnings({ "all" })
public final class ImmutableRawCloudApplication extends RawCloudApplication {
    private final Application application;
    private final Derivable<CloudSpace> space;

    // Does no null checks of its own. build() and the with-methods have already rejected null for
    // both arguments before calling this.
    private ImmutableRawCloudApplication(Application application, Derivable<CloudSpace> space) {
        this.application = application;
        this.space = space;
    }

    /**
     * @return The value of the {@code application} attribute
     */
    @Override
    public Application getApplication() {
        return application;
    }

    /**
     * @return The value of the {@code space} attribute
     */
    @Override
    public Derivable<CloudSpace> getSpace() {
        return space;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RawCloudApplication#getApplication() application} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for application
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRawCloudApplication withApplication(Application value) {
        // The field is never null, so passing null fails this reference check. requireNonNull then
        // throws NullPointerException with message "application", and no copy is made.
        if (this.application == value) return this;
        Application newValue = Objects.requireNonNull(value, "application");
        return new ImmutableRawCloudApplication(newValue, this.space);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RawCloudApplication#getSpace() space} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for space
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRawCloudApplication withSpace(Derivable<CloudSpace> value) {
        if (this.space == value) return this;
        Derivable<CloudSpace> newValue = Objects.requireNonNull(value, "space");
        // The application is passed on by reference and shared with the new copy; only space
        // changes.
        return new ImmutableRawCloudApplication(this.application, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRawCloudApplication} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only instances of this exact class can be equal. Another RawCloudApplication subclass
        // holding equal values compares unequal.
        return another instanceof ImmutableRawCloudApplication && equalsByValue((ImmutableRawCloudApplication) another);
    }

    private boolean equalsByValue(ImmutableRawCloudApplication another) {
        // Both fields are non-null by construction, so equals is called on them directly without
        // null handling.
        return application.equals(another.application)
            && space.equals(another.space);
    }

    /**
     * Computes a hash code from attributes: {@code application}, {@code space}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Starts at 5381, and each step computes h * 33 + field hash. For example, an application
        // hash of 1 gives 177573 + 1 = 177574, and a space hash of 2 then gives 177574 * 33 + 2 =
        // 5859944. Int overflow wraps silently.
        int h = 5381;
        h += (h << 5) + application.hashCode();
        h += (h << 5) + space.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RawCloudApplication} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Prints the abstract type name, not ImmutableRawCloudApplication.
        return "RawCloudApplication{"
            + "application=" + application
            + ", space=" + space
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link RawCloudApplication} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RawCloudApplication instance
     */
    public static ImmutableRawCloudApplication copyOf(RawCloudApplication instance) {
        // An instance that is already immutable is returned as the same reference. A null argument
        // skips this branch, and from() throws NullPointerException with message "instance".
        if (instance instanceof ImmutableRawCloudApplication) {
            return (ImmutableRawCloudApplication) instance;
        }
        return ImmutableRawCloudApplication.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a new builder to construct an immutable instance of {@link RawCloudApplication}.
     * <pre>
     * ImmutableRawCloudApplication.builder()
     *    .application(org.cloudfoundry.client.v3.applications.Application) // required {@link RawCloudApplication#getApplication() application}
     *    .space(org.cloudfoundry.multiapps.controller.client.facade.domain.Derivable&lt;CloudSpace&gt;) // required {@link RawCloudApplication#getSpace() space}
     *    .build();
     * </pre>
     * @return A new ImmutableRawCloudApplication builder
     */
    public static ImmutableRawCloudApplication.Builder builder() {
        return new ImmutableRawCloudApplication.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRawCloudApplication ImmutableRawCloudApplication}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_APPLICATION = 0x1L;
        private static final long INIT_BIT_SPACE = 0x2L;
        /**
         * Holds one bit per required attribute, set while that attribute is missing. It starts at
         * 0x3 because both are missing. application() clears 0x1, leaving 0x2, and space() then
         * clears 0x2, leaving 0.
         */
        private long initBits = 0x3L;

        private Application application;
        private Derivable<CloudSpace> space;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RawCloudApplication} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(RawCloudApplication instance) {
            Objects.requireNonNull(instance, "instance");
            // Goes through the setters so the init bits are cleared and any null from the source
            // accessors is rejected.
            this.application(instance.getApplication());
            this.space(instance.getSpace());
            return this;
        }

        /**
         * Initializes the value for the {@link RawCloudApplication#getApplication() application} attribute.
         * @param application The value for application 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder application(Application application) {
            this.application = Objects.requireNonNull(application, "application");
            // Calling this a second time replaces the value and leaves the bit cleared.
            initBits &= ~INIT_BIT_APPLICATION;
            return this;
        }

        /**
         * Initializes the value for the {@link RawCloudApplication#getSpace() space} attribute.
         * @param space The value for space 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder space(Derivable<CloudSpace> space) {
            this.space = Objects.requireNonNull(space, "space");
            initBits &= ~INIT_BIT_SPACE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableRawCloudApplication ImmutableRawCloudApplication}.
         * @return An immutable instance of RawCloudApplication
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRawCloudApplication build() {
            // A bit that is still set means its setter was never called.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableRawCloudApplication(application, space);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Lists only the missing attributes, in declaration order. For example, initBits 0x2
            // yields "... not set [space]".
            if ((initBits & INIT_BIT_APPLICATION) != 0) attributes.add("application");
            if ((initBits & INIT_BIT_SPACE) != 0) attributes.add("space");
            return "Cannot build RawCloudApplication, some of required attributes are not set " + attributes;
        }
    }
}

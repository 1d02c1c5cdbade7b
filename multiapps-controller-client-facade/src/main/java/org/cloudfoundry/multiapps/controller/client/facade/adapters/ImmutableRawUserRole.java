package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.cloudfoundry.client.v3.roles.RoleResource;

/**
 * Immutable value holding one required RoleResource. All construction paths reject null, so equals
 * and hashCode can use the field directly.
 */
@SuppressWarnings("all")
public final class ImmutableRawUserRole extends RawUserRole {
    private final RoleResource roleResource;

    private ImmutableRawUserRole(RoleResource roleResource) {
        this.roleResource = Objects.requireNonNull(roleResource, "roleResource");
    }

    /**
     * This constructor assigns without a null check. withRoleResource and Builder.build have
     * already rejected null.
     */
    private ImmutableRawUserRole(ImmutableRawUserRole original, RoleResource roleResource) {
        this.roleResource = roleResource;
    }

    /**
     * @return The value of the {@code roleResource} attribute
     */
    @Override
    public RoleResource getRoleResource() {
        return roleResource;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RawUserRole#getRoleResource() roleResource} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for roleResource
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRawUserRole withRoleResource(RoleResource value) {
        // Returns this when given the exact same RoleResource reference. A null argument cannot
        // match the non-null field and fails in requireNonNull.
        if (this.roleResource == value) return this;
        RoleResource newValue = Objects.requireNonNull(value, "roleResource");
        return new ImmutableRawUserRole(this, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRawUserRole} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only another ImmutableRawUserRole can be equal. Other RawUserRole subclasses and null
        // give false.
        return another instanceof ImmutableRawUserRole
            && equalsByValue((ImmutableRawUserRole) another);
    }

    private boolean equalsByValue(ImmutableRawUserRole another) {
        return roleResource.equals(another.roleResource);
    }

    /**
     * Computes a hash code from attributes: {@code roleResource}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // 5381 shifted left by 5 plus 5381 is 177573, so the hash is 177573 +
        // roleResource.hashCode(), with int overflow wrapping.
        h += (h << 5) + roleResource.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RawUserRole} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "RawUserRole{"
            + "roleResource=" + roleResource
            + "}";
    }

    /**
     * Construct a new immutable {@code RawUserRole} instance.
     * @param roleResource The value for the {@code roleResource} attribute
     * @return An immutable RawUserRole instance
     */
    public static ImmutableRawUserRole of(RoleResource roleResource) {
        return new ImmutableRawUserRole(roleResource);
    }

    /**
     * Creates an immutable copy of a {@link RawUserRole} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RawUserRole instance
     */
    public static ImmutableRawUserRole copyOf(RawUserRole instance) {
        // An instance of this class is already unchangeable, so no copy is made. A null argument
        // throws from Builder.from.
        if (instance instanceof ImmutableRawUserRole) {
            return (ImmutableRawUserRole) instance;
        }
        return ImmutableRawUserRole.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableRawUserRole ImmutableRawUserRole}.
     * @return A new ImmutableRawUserRole builder
     */
    public static ImmutableRawUserRole.Builder builder() {
        return new ImmutableRawUserRole.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRawUserRole ImmutableRawUserRole}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_ROLE_RESOURCE = 0x1L;
        /**
         * One bit per required attribute. Here 0x1 stands for roleResource and is cleared by its
         * setter.
         */
        private long initBits = 0x1L;

        private RoleResource roleResource;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RawUserRole} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(RawUserRole instance) {
            Objects.requireNonNull(instance, "instance");
            // The getter's value goes through the setter, so a null from it throws and the bit
            // stays set.
            roleResource(instance.getRoleResource());
            return this;
        }

        /**
         * Initializes the value for the {@link RawUserRole#getRoleResource() roleResource} attribute.
         * @param roleResource The value for roleResource 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder roleResource(RoleResource roleResource) {
            this.roleResource = Objects.requireNonNull(roleResource, "roleResource");
            initBits &= ~INIT_BIT_ROLE_RESOURCE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableRawUserRole ImmutableRawUserRole}.
         * @return An immutable instance of RawUserRole
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRawUserRole build() {
            // Any remaining bit means a required attribute was never supplied.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableRawUserRole(null, roleResource);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Produces the names of unset attributes, for example "[roleResource]".
            if ((initBits & INIT_BIT_ROLE_RESOURCE) != 0) attributes.add("roleResource");
            return "Cannot build RawUserRole, some of required attributes are not set " + attributes;
        }
    }
}

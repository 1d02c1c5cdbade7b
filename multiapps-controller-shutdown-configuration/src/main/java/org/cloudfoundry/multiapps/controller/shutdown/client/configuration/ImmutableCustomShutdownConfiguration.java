package org.cloudfoundry.multiapps.controller.shutdown.client.configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

@SuppressWarnings("all")
public final class ImmutableCustomShutdownConfiguration implements CustomShutdownConfiguration {
    private final UUID applicationGuid;
    private final String applicationUrl;
    private final String cloudControllerUrl;
    private final String username;
    private final String password;

    /**
     * This constructor does no null checks. Fields are non-null only because the builder setters
     * and the with methods reject null before they call it.
     */
    private ImmutableCustomShutdownConfiguration(UUID applicationGuid, String applicationUrl, String cloudControllerUrl, String username, String password) {
        this.applicationGuid = applicationGuid;
        this.applicationUrl = applicationUrl;
        this.cloudControllerUrl = cloudControllerUrl;
        this.username = username;
        this.password = password;
    }

    @Override
    public UUID getApplicationGuid() {
        return applicationGuid;
    }

    @Override
    public String getApplicationUrl() {
        return applicationUrl;
    }

    @Override
    public String getCloudControllerUrl() {
        return cloudControllerUrl;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public String getPassword() {
        return password;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CustomShutdownConfiguration#getApplicationGuid() applicationGuid} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for applicationGuid
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCustomShutdownConfiguration withApplicationGuid(UUID value) {
        // The reference check runs before the null check. A null argument never matches the field,
        // which the builder keeps non-null, so it still reaches requireNonNull and throws.
        if (this.applicationGuid == value) return this;
        UUID newValue = Objects.requireNonNull(value, "applicationGuid");
        return new ImmutableCustomShutdownConfiguration(newValue, this.applicationUrl, this.cloudControllerUrl, this.username, this.password);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CustomShutdownConfiguration#getApplicationUrl() applicationUrl} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for applicationUrl
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCustomShutdownConfiguration withApplicationUrl(String value) {
        // Null is rejected before the equals check, so this.applicationUrl.equals cannot receive
        // null. An equal value returns this and does not allocate a new object.
        String newValue = Objects.requireNonNull(value, "applicationUrl");
        if (this.applicationUrl.equals(newValue)) return this;
        return new ImmutableCustomShutdownConfiguration(this.applicationGuid, newValue, this.cloudControllerUrl, this.username, this.password);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CustomShutdownConfiguration#getCloudControllerUrl() cloudControllerUrl} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for cloudControllerUrl
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCustomShutdownConfiguration withCloudControllerUrl(String value) {
        String newValue = Objects.requireNonNull(value, "cloudControllerUrl");
        if (this.cloudControllerUrl.equals(newValue)) return this;
        return new ImmutableCustomShutdownConfiguration(this.applicationGuid, this.applicationUrl, newValue, this.username, this.password);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CustomShutdownConfiguration#getUsername() username} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for username
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCustomShutdownConfiguration withUsername(String value) {
        String newValue = Objects.requireNonNull(value, "username");
        if (this.username.equals(newValue)) return this;
        return new ImmutableCustomShutdownConfiguration(this.applicationGuid, this.applicationUrl, this.cloudControllerUrl, newValue, this.password);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CustomShutdownConfiguration#getPassword() password} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for password
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCustomShutdownConfiguration withPassword(String value) {
        String newValue = Objects.requireNonNull(value, "password");
        if (this.password.equals(newValue)) return this;
        return new ImmutableCustomShutdownConfiguration(this.applicationGuid, this.applicationUrl, this.cloudControllerUrl, this.username, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCustomShutdownConfiguration} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // instanceof is false for null, so equals(null) returns false and never reaches equalTo.
        return another instanceof ImmutableCustomShutdownConfiguration
            && equalTo(0, (ImmutableCustomShutdownConfiguration) another);
    }

    private boolean equalTo(int synthetic, ImmutableCustomShutdownConfiguration another) {
        // The fields are compared without null checks because every way of building an instance
        // rejects null attributes.
        return applicationGuid.equals(another.applicationGuid)
            && applicationUrl.equals(another.applicationUrl)
            && cloudControllerUrl.equals(another.cloudControllerUrl)
            && username.equals(another.username)
            && password.equals(another.password);
    }

    /**
     * Computes a hash code from attributes: {@code applicationGuid}, {@code applicationUrl}, {@code cloudControllerUrl}, {@code username}, {@code password}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + value, because (h << 5) + h is h * 33. With a first hash
        // of 0, the first step gives 5381 * 33 = 177573. Overflow wraps silently in int
        // arithmetic, which is acceptable for a hash.
        int h = 5381;
        h += (h << 5) + applicationGuid.hashCode();
        h += (h << 5) + applicationUrl.hashCode();
        h += (h << 5) + cloudControllerUrl.hashCode();
        h += (h << 5) + username.hashCode();
        h += (h << 5) + password.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code CustomShutdownConfiguration} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "CustomShutdownConfiguration{"
            + "applicationGuid=" + applicationGuid
            + ", applicationUrl=" + applicationUrl
            + ", cloudControllerUrl=" + cloudControllerUrl
            + ", username=" + username
            + ", password=" + password
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link CustomShutdownConfiguration} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable CustomShutdownConfiguration instance
     */
    public static ImmutableCustomShutdownConfiguration copyOf(CustomShutdownConfiguration instance) {
        // An existing immutable instance is returned as is, with no copy. A null instance fails
        // this test and then makes from throw NullPointerException with the message "instance".
        if (instance instanceof ImmutableCustomShutdownConfiguration) {
            return (ImmutableCustomShutdownConfiguration) instance;
        }
        return ImmutableCustomShutdownConfiguration.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableCustomShutdownConfiguration ImmutableCustomShutdownConfiguration}.
     * <pre>
     * ImmutableCustomShutdownConfiguration.builder()
     *    .applicationGuid(UUID) // required {@link CustomShutdownConfiguration#getApplicationGuid() applicationGuid}
     *    .applicationUrl(String) // required {@link CustomShutdownConfiguration#getApplicationUrl() applicationUrl}
     *    .cloudControllerUrl(String) // required {@link CustomShutdownConfiguration#getCloudControllerUrl() cloudControllerUrl}
     *    .username(String) // required {@link CustomShutdownConfiguration#getUsername() username}
     *    .password(String) // required {@link CustomShutdownConfiguration#getPassword() password}
     *    .build();
     * </pre>
     * @return A new ImmutableCustomShutdownConfiguration builder
     */
    public static ImmutableCustomShutdownConfiguration.Builder builder() {
        return new ImmutableCustomShutdownConfiguration.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCustomShutdownConfiguration ImmutableCustomShutdownConfiguration}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_APPLICATION_GUID = 0x1L;
        private static final long INIT_BIT_APPLICATION_URL = 0x2L;
        private static final long INIT_BIT_CLOUD_CONTROLLER_URL = 0x4L;
        private static final long INIT_BIT_USERNAME = 0x8L;
        private static final long INIT_BIT_PASSWORD = 0x10L;
        /**
         * 0x1f has all five INIT_BIT flags set. Each setter clears its own bit, and build()
         * succeeds only once every bit is cleared.
         */
        private long initBits = 0x1f;

        private UUID applicationGuid;
        private String applicationUrl;
        private String cloudControllerUrl;
        private String username;
        private String password;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CustomShutdownConfiguration} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CustomShutdownConfiguration instance) {
            Objects.requireNonNull(instance, "instance");
            // The cast to Object picks the private overload, so this call does not recurse into
            // the public from methods.
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code ShutdownConfiguration} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ShutdownConfiguration instance) {
            Objects.requireNonNull(instance, "instance");
            // The cast to Object picks the private overload, so this call does not recurse into
            // the public from methods.
            from((Object) instance);
            return this;
        }

        /**
         * The local bits only record which attributes this call has already copied, so an object
         * that implements both interfaces is read once, through the CustomShutdownConfiguration
         * accessors first. These bit values are local to this method and are unrelated to the
         * INIT_BIT constants and to initBits. A null from any accessor makes its setter throw, and
         * attributes copied before that point stay in the builder.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof CustomShutdownConfiguration) {
                CustomShutdownConfiguration instance = (CustomShutdownConfiguration) object;
                if ((bits & 0x2L) == 0) {
                    applicationUrl(instance.getApplicationUrl());
                    bits |= 0x2L;
                }
                if ((bits & 0x4L) == 0) {
                    cloudControllerUrl(instance.getCloudControllerUrl());
                    bits |= 0x4L;
                }
                if ((bits & 0x1L) == 0) {
                    password(instance.getPassword());
                    bits |= 0x1L;
                }
                if ((bits & 0x8L) == 0) {
                    applicationGuid(instance.getApplicationGuid());
                    bits |= 0x8L;
                }
                if ((bits & 0x10L) == 0) {
                    username(instance.getUsername());
                    bits |= 0x10L;
                }
            }
            if (object instanceof ShutdownConfiguration) {
                ShutdownConfiguration instance = (ShutdownConfiguration) object;
                if ((bits & 0x2L) == 0) {
                    applicationUrl(instance.getApplicationUrl());
                    bits |= 0x2L;
                }
                if ((bits & 0x4L) == 0) {
                    cloudControllerUrl(instance.getCloudControllerUrl());
                    bits |= 0x4L;
                }
                if ((bits & 0x1L) == 0) {
                    password(instance.getPassword());
                    bits |= 0x1L;
                }
                if ((bits & 0x8L) == 0) {
                    applicationGuid(instance.getApplicationGuid());
                    bits |= 0x8L;
                }
                if ((bits & 0x10L) == 0) {
                    username(instance.getUsername());
                    bits |= 0x10L;
                }
            }
        }

        /**
         * Initializes the value for the {@link CustomShutdownConfiguration#getApplicationGuid() applicationGuid} attribute.
         * @param applicationGuid The value for applicationGuid 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder applicationGuid(UUID applicationGuid) {
            // Calling a setter again overwrites the earlier value, so the last call wins. The init
            // bit stays cleared.
            this.applicationGuid = Objects.requireNonNull(applicationGuid, "applicationGuid");
            initBits &= ~INIT_BIT_APPLICATION_GUID;
            return this;
        }

        /**
         * Initializes the value for the {@link CustomShutdownConfiguration#getApplicationUrl() applicationUrl} attribute.
         * @param applicationUrl The value for applicationUrl 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder applicationUrl(String applicationUrl) {
            this.applicationUrl = Objects.requireNonNull(applicationUrl, "applicationUrl");
            initBits &= ~INIT_BIT_APPLICATION_URL;
            return this;
        }

        /**
         * Initializes the value for the {@link CustomShutdownConfiguration#getCloudControllerUrl() cloudControllerUrl} attribute.
         * @param cloudControllerUrl The value for cloudControllerUrl 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder cloudControllerUrl(String cloudControllerUrl) {
            this.cloudControllerUrl = Objects.requireNonNull(cloudControllerUrl, "cloudControllerUrl");
            initBits &= ~INIT_BIT_CLOUD_CONTROLLER_URL;
            return this;
        }

        /**
         * Initializes the value for the {@link CustomShutdownConfiguration#getUsername() username} attribute.
         * @param username The value for username 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder username(String username) {
            this.username = Objects.requireNonNull(username, "username");
            initBits &= ~INIT_BIT_USERNAME;
            return this;
        }

        /**
         * Initializes the value for the {@link CustomShutdownConfiguration#getPassword() password} attribute.
         * @param password The value for password 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder password(String password) {
            this.password = Objects.requireNonNull(password, "password");
            initBits &= ~INIT_BIT_PASSWORD;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCustomShutdownConfiguration ImmutableCustomShutdownConfiguration}.
         * @return An immutable instance of CustomShutdownConfiguration
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableCustomShutdownConfiguration build() {
            // If only applicationGuid and password were set, initBits is 0x1f & ~0x1 & ~0x10 =
            // 0x0e. The message then lists applicationUrl, cloudControllerUrl and username.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableCustomShutdownConfiguration(applicationGuid, applicationUrl, cloudControllerUrl, username, password);
        }

        private String formatRequiredAttributesMessage() {
            // Attributes are listed in declaration order, which does not depend on the order in
            // which the setters were called.
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_APPLICATION_GUID) != 0) attributes.add("applicationGuid");
            if ((initBits & INIT_BIT_APPLICATION_URL) != 0) attributes.add("applicationUrl");
            if ((initBits & INIT_BIT_CLOUD_CONTROLLER_URL) != 0) attributes.add("cloudControllerUrl");
            if ((initBits & INIT_BIT_USERNAME) != 0) attributes.add("username");
            if ((initBits & INIT_BIT_PASSWORD) != 0) attributes.add("password");
            return "Cannot build CustomShutdownConfiguration, some of required attributes are not set " + attributes;
        }
    }
}

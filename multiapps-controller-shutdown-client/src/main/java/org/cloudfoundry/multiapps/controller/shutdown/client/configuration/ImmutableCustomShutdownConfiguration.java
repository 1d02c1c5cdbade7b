package org.cloudfoundry.multiapps.controller.shutdown.client.configuration;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "CustomShutdownConfiguration", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableCustomShutdownConfiguration implements CustomShutdownConfiguration {
    private final UUID applicationGuid;
    private final String applicationUrl;
    private final String cloudControllerUrl;
    private final String username;
    private final String password;

    private ImmutableCustomShutdownConfiguration(UUID applicationGuid, String applicationUrl, String cloudControllerUrl, String username,
                                                 String password) {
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

    public final ImmutableCustomShutdownConfiguration withApplicationGuid(UUID value) {
        if (this.applicationGuid == value) {
            return this;
        }
        UUID newValue = Objects.requireNonNull(value, "applicationGuid");
        return new ImmutableCustomShutdownConfiguration(newValue, this.applicationUrl, this.cloudControllerUrl, this.username,
                                                        this.password);
    }

    public final ImmutableCustomShutdownConfiguration withApplicationUrl(String value) {
        String newValue = Objects.requireNonNull(value, "applicationUrl");
        if (this.applicationUrl.equals(newValue)) {
            return this;
        }
        return new ImmutableCustomShutdownConfiguration(this.applicationGuid, newValue, this.cloudControllerUrl, this.username,
                                                        this.password);
    }

    public final ImmutableCustomShutdownConfiguration withCloudControllerUrl(String value) {
        String newValue = Objects.requireNonNull(value, "cloudControllerUrl");
        if (this.cloudControllerUrl.equals(newValue)) {
            return this;
        }
        return new ImmutableCustomShutdownConfiguration(this.applicationGuid, this.applicationUrl, newValue, this.username, this.password);
    }

    public final ImmutableCustomShutdownConfiguration withUsername(String value) {
        String newValue = Objects.requireNonNull(value, "username");
        if (this.username.equals(newValue)) {
            return this;
        }
        return new ImmutableCustomShutdownConfiguration(this.applicationGuid, this.applicationUrl, this.cloudControllerUrl, newValue,
                                                        this.password);
    }

    public final ImmutableCustomShutdownConfiguration withPassword(String value) {
        String newValue = Objects.requireNonNull(value, "password");
        if (this.password.equals(newValue)) {
            return this;
        }
        return new ImmutableCustomShutdownConfiguration(this.applicationGuid, this.applicationUrl, this.cloudControllerUrl, this.username,
                                                        newValue);
    }

    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableCustomShutdownConfiguration && equalTo((ImmutableCustomShutdownConfiguration) another);
    }

    private boolean equalTo(ImmutableCustomShutdownConfiguration another) {
        return this.applicationGuid.equals(another.applicationGuid) &&
               this.applicationUrl.equals(another.applicationUrl) &&
               this.cloudControllerUrl.equals(another.cloudControllerUrl) &&
               this.username.equals(another.username) &&
               this.password.equals(another.password);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + this.applicationGuid.hashCode();
        h += (h << 5) + this.applicationUrl.hashCode();
        h += (h << 5) + this.cloudControllerUrl.hashCode();
        h += (h << 5) + this.username.hashCode();
        h += (h << 5) + this.password.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "CustomShutdownConfiguration{" +
               "applicationGuid=" +
               this.applicationGuid +
               ", applicationUrl=" +
               this.applicationUrl +
               ", cloudControllerUrl=" +
               this.cloudControllerUrl +
               ", username=" +
               this.username +
               ", password=" +
               this.password +
               "}";
    }

    public static ImmutableCustomShutdownConfiguration copyOf(CustomShutdownConfiguration instance) {
        if (instance instanceof ImmutableCustomShutdownConfiguration) {
            return (ImmutableCustomShutdownConfiguration) instance;
        }
        return ImmutableCustomShutdownConfiguration.builder()
                                                   .from(instance)
                                                   .build();
    }

    public static ImmutableCustomShutdownConfiguration.Builder builder() {
        return new ImmutableCustomShutdownConfiguration.Builder();
    }

    @Generated(from = "CustomShutdownConfiguration", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_APPLICATION_GUID = 0x1L;
        private static final long INIT_BIT_APPLICATION_URL = 0x2L;
        private static final long INIT_BIT_CLOUD_CONTROLLER_URL = 0x4L;
        private static final long INIT_BIT_USERNAME = 0x8L;
        private static final long INIT_BIT_PASSWORD = 0x10L;
        private long initBits = 0x1fL;

        @Nullable
        private UUID applicationGuid;
        @Nullable
        private String applicationUrl;
        @Nullable
        private String cloudControllerUrl;
        @Nullable
        private String username;
        @Nullable
        private String password;

        private Builder() {
        }

        @CanIgnoreReturnValue
        public final ImmutableCustomShutdownConfiguration.Builder from(ShutdownConfiguration instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        @CanIgnoreReturnValue
        public final ImmutableCustomShutdownConfiguration.Builder from(CustomShutdownConfiguration instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            if (object instanceof ShutdownConfiguration) {
                ShutdownConfiguration instance = (ShutdownConfiguration) object;
                applicationUrl(instance.getApplicationUrl());
                cloudControllerUrl(instance.getCloudControllerUrl());
                password(instance.getPassword());
                applicationGuid(instance.getApplicationGuid());
                username(instance.getUsername());
            }
        }

        @CanIgnoreReturnValue
        public final ImmutableCustomShutdownConfiguration.Builder applicationGuid(UUID applicationGuid) {
            this.applicationGuid = Objects.requireNonNull(applicationGuid, "applicationGuid");
            initBits &= ~INIT_BIT_APPLICATION_GUID;
            return this;
        }

        @CanIgnoreReturnValue
        public final ImmutableCustomShutdownConfiguration.Builder applicationUrl(String applicationUrl) {
            this.applicationUrl = Objects.requireNonNull(applicationUrl, "applicationUrl");
            initBits &= ~INIT_BIT_APPLICATION_URL;
            return this;
        }

        @CanIgnoreReturnValue
        public final ImmutableCustomShutdownConfiguration.Builder cloudControllerUrl(String cloudControllerUrl) {
            this.cloudControllerUrl = Objects.requireNonNull(cloudControllerUrl, "cloudControllerUrl");
            initBits &= ~INIT_BIT_CLOUD_CONTROLLER_URL;
            return this;
        }

        @CanIgnoreReturnValue
        public final ImmutableCustomShutdownConfiguration.Builder username(String username) {
            this.username = Objects.requireNonNull(username, "username");
            initBits &= ~INIT_BIT_USERNAME;
            return this;
        }

        @CanIgnoreReturnValue
        public final ImmutableCustomShutdownConfiguration.Builder password(String password) {
            this.password = Objects.requireNonNull(password, "password");
            initBits &= ~INIT_BIT_PASSWORD;
            return this;
        }

        public ImmutableCustomShutdownConfiguration build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableCustomShutdownConfiguration(applicationGuid, applicationUrl, cloudControllerUrl, username, password);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_APPLICATION_GUID) != 0) {
                attributes.add("applicationGuid");
            }
            if ((initBits & INIT_BIT_APPLICATION_URL) != 0) {
                attributes.add("applicationUrl");
            }
            if ((initBits & INIT_BIT_CLOUD_CONTROLLER_URL) != 0) {
                attributes.add("cloudControllerUrl");
            }
            if ((initBits & INIT_BIT_USERNAME) != 0) {
                attributes.add("username");
            }
            if ((initBits & INIT_BIT_PASSWORD) != 0) {
                attributes.add("password");
            }
            return "Cannot build CustomShutdownConfiguration, some of required attributes are not set " + attributes;
        }
    }
}

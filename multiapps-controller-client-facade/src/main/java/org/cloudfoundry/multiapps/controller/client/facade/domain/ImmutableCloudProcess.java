package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.cloudfoundry.client.v3.Metadata;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

/**
 * Immutable implementation of {@link CloudProcess}.
 * <p>
 * Use the builder to create immutable instances: {@code ImmutableCloudProcess.builder()}.
 */
public final class ImmutableCloudProcess extends CloudProcess {
    /**
     * The required fields command, diskInMb, instances, memoryInMb and healthCheckType are never
     * null in any instance; only the fields marked Nullable may be.
     */
    private final @Nullable String name;
    private final @Nullable CloudMetadata metadata;
    private final @Nullable Metadata v3Metadata;
    private final String command;
    private final Integer diskInMb;
    private final Integer instances;
    private final Integer memoryInMb;
    private final HealthCheckType healthCheckType;
    private final @Nullable String healthCheckHttpEndpoint;
    private final @Nullable Integer healthCheckInvocationTimeout;
    private final @Nullable Integer healthCheckTimeout;
    private final @Nullable Integer readinessHealthCheckInterval;
    private final @Nullable Integer readinessHealthCheckInvocationTimeout;
    private final @Nullable String readinessHealthCheckType;
    private final @Nullable String readinessHealthCheckHttpEndpoint;

    /**
     * No checks here; every caller must already guarantee that the five required arguments are
     * non-null.
     */
    private ImmutableCloudProcess(@Nullable String name,
                                  @Nullable CloudMetadata metadata,
                                  @Nullable Metadata v3Metadata,
                                  String command,
                                  Integer diskInMb,
                                  Integer instances,
                                  Integer memoryInMb,
                                  HealthCheckType healthCheckType,
                                  @Nullable String healthCheckHttpEndpoint,
                                  @Nullable Integer healthCheckInvocationTimeout,
                                  @Nullable Integer healthCheckTimeout,
                                  @Nullable Integer readinessHealthCheckInterval,
                                  @Nullable Integer readinessHealthCheckInvocationTimeout,
                                  @Nullable String readinessHealthCheckType,
                                  @Nullable String readinessHealthCheckHttpEndpoint) {
        this.name = name;
        this.metadata = metadata;
        this.v3Metadata = v3Metadata;
        this.command = command;
        this.diskInMb = diskInMb;
        this.instances = instances;
        this.memoryInMb = memoryInMb;
        this.healthCheckType = healthCheckType;
        this.healthCheckHttpEndpoint = healthCheckHttpEndpoint;
        this.healthCheckInvocationTimeout = healthCheckInvocationTimeout;
        this.healthCheckTimeout = healthCheckTimeout;
        this.readinessHealthCheckInterval = readinessHealthCheckInterval;
        this.readinessHealthCheckInvocationTimeout = readinessHealthCheckInvocationTimeout;
        this.readinessHealthCheckType = readinessHealthCheckType;
        this.readinessHealthCheckHttpEndpoint = readinessHealthCheckHttpEndpoint;
    }

    /**
     * @return The value of the {@code name} attribute
     */
    @JsonProperty("name")
    @Override
    public @Nullable String getName() {
        return name;
    }

    /**
     * @return The value of the {@code metadata} attribute
     */
    @JsonProperty("metadata")
    @Override
    public @Nullable CloudMetadata getMetadata() {
        return metadata;
    }

    /**
     * @return The value of the {@code v3Metadata} attribute
     */
    @JsonProperty("v3Metadata")
    @Override
    public @Nullable Metadata getV3Metadata() {
        return v3Metadata;
    }

    /**
     * @return The value of the {@code command} attribute
     */
    @JsonProperty(value = "command", required = true)
    @Override
    public String getCommand() {
        return command;
    }

    /**
     * @return The value of the {@code diskInMb} attribute
     */
    @JsonProperty(value = "diskInMb", required = true)
    @Override
    public Integer getDiskInMb() {
        return diskInMb;
    }

    /**
     * @return The value of the {@code instances} attribute
     */
    @JsonProperty(value = "instances", required = true)
    @Override
    public Integer getInstances() {
        return instances;
    }

    /**
     * @return The value of the {@code memoryInMb} attribute
     */
    @JsonProperty(value = "memoryInMb", required = true)
    @Override
    public Integer getMemoryInMb() {
        return memoryInMb;
    }

    /**
     * @return The value of the {@code healthCheckType} attribute
     */
    @JsonProperty(value = "healthCheckType", required = true)
    @Override
    public HealthCheckType getHealthCheckType() {
        return healthCheckType;
    }

    /**
     * @return The value of the {@code healthCheckHttpEndpoint} attribute
     */
    @JsonProperty("healthCheckHttpEndpoint")
    @Override
    public @Nullable String getHealthCheckHttpEndpoint() {
        return healthCheckHttpEndpoint;
    }

    /**
     * @return The value of the {@code healthCheckInvocationTimeout} attribute
     */
    @JsonProperty("healthCheckInvocationTimeout")
    @Override
    public @Nullable Integer getHealthCheckInvocationTimeout() {
        return healthCheckInvocationTimeout;
    }

    /**
     * @return The value of the {@code healthCheckTimeout} attribute
     */
    @JsonProperty("healthCheckTimeout")
    @Override
    public @Nullable Integer getHealthCheckTimeout() {
        return healthCheckTimeout;
    }

    /**
     * @return The value of the {@code readinessHealthCheckInterval} attribute
     */
    @JsonProperty("readinessHealthCheckInterval")
    @Override
    public @Nullable Integer getReadinessHealthCheckInterval() {
        return readinessHealthCheckInterval;
    }

    /**
     * @return The value of the {@code readinessHealthCheckInvocationTimeout} attribute
     */
    @JsonProperty("readinessHealthCheckInvocationTimeout")
    @Override
    public @Nullable Integer getReadinessHealthCheckInvocationTimeout() {
        return readinessHealthCheckInvocationTimeout;
    }

    /**
     * @return The value of the {@code readinessHealthCheckType} attribute
     */
    @JsonProperty("readinessHealthCheckType")
    @Override
    public @Nullable String getReadinessHealthCheckType() {
        return readinessHealthCheckType;
    }

    /**
     * @return The value of the {@code readinessHealthCheckHttpEndpoint} attribute
     */
    @JsonProperty("readinessHealthCheckHttpEndpoint")
    @Override
    public @Nullable String getReadinessHealthCheckHttpEndpoint() {
        return readinessHealthCheckHttpEndpoint;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudProcess#getName() name} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for name
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudProcess withName(@Nullable String value) {
        // Objects.equals treats two nulls as equal, so setting null on a null name returns this.
        if (Objects.equals(this.name, value)) return this;
        return new ImmutableCloudProcess(
            value,
            this.metadata,
            this.v3Metadata,
            this.command,
            this.diskInMb,
            this.instances,
            this.memoryInMb,
            this.healthCheckType,
            this.healthCheckHttpEndpoint,
            this.healthCheckInvocationTimeout,
            this.healthCheckTimeout,
            this.readinessHealthCheckInterval,
            this.readinessHealthCheckInvocationTimeout,
            this.readinessHealthCheckType,
            this.readinessHealthCheckHttpEndpoint);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudProcess#getMetadata() metadata} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for metadata
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudProcess withMetadata(@Nullable CloudMetadata value) {
        // Reference comparison: a distinct but equal metadata object still produces a new
        // instance.
        if (this.metadata == value) return this;
        return new ImmutableCloudProcess(
            this.name,
            value,
            this.v3Metadata,
            this.command,
            this.diskInMb,
            this.instances,
            this.memoryInMb,
            this.healthCheckType,
            this.healthCheckHttpEndpoint,
            this.healthCheckInvocationTimeout,
            this.healthCheckTimeout,
            this.readinessHealthCheckInterval,
            this.readinessHealthCheckInvocationTimeout,
            this.readinessHealthCheckType,
            this.readinessHealthCheckHttpEndpoint);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudProcess#getV3Metadata() v3Metadata} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for v3Metadata
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudProcess withV3Metadata(@Nullable Metadata value) {
        // Reference comparison: a distinct but equal v3Metadata object still produces a new
        // instance.
        if (this.v3Metadata == value) return this;
        return new ImmutableCloudProcess(
            this.name,
            this.metadata,
            value,
            this.command,
            this.diskInMb,
            this.instances,
            this.memoryInMb,
            this.healthCheckType,
            this.healthCheckHttpEndpoint,
            this.healthCheckInvocationTimeout,
            this.healthCheckTimeout,
            this.readinessHealthCheckInterval,
            this.readinessHealthCheckInvocationTimeout,
            this.readinessHealthCheckType,
            this.readinessHealthCheckHttpEndpoint);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudProcess#getCommand() command} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for command
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudProcess withCommand(String value) {
        // Null is rejected before the comparison, so this.command.equals never receives null and
        // the copy's field stays non-null.
        String newValue = Objects.requireNonNull(value, "command");
        if (this.command.equals(newValue)) return this;
        return new ImmutableCloudProcess(
            this.name,
            this.metadata,
            this.v3Metadata,
            newValue,
            this.diskInMb,
            this.instances,
            this.memoryInMb,
            this.healthCheckType,
            this.healthCheckHttpEndpoint,
            this.healthCheckInvocationTimeout,
            this.healthCheckTimeout,
            this.readinessHealthCheckInterval,
            this.readinessHealthCheckInvocationTimeout,
            this.readinessHealthCheckType,
            this.readinessHealthCheckHttpEndpoint);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudProcess#getDiskInMb() diskInMb} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for diskInMb
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudProcess withDiskInMb(Integer value) {
        Integer newValue = Objects.requireNonNull(value, "diskInMb");
        // Integer.equals compares values, so a different Integer object holding the same number
        // returns this.
        if (this.diskInMb.equals(newValue)) return this;
        return new ImmutableCloudProcess(
            this.name,
            this.metadata,
            this.v3Metadata,
            this.command,
            newValue,
            this.instances,
            this.memoryInMb,
            this.healthCheckType,
            this.healthCheckHttpEndpoint,
            this.healthCheckInvocationTimeout,
            this.healthCheckTimeout,
            this.readinessHealthCheckInterval,
            this.readinessHealthCheckInvocationTimeout,
            this.readinessHealthCheckType,
            this.readinessHealthCheckHttpEndpoint);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudProcess#getInstances() instances} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for instances
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudProcess withInstances(Integer value) {
        Integer newValue = Objects.requireNonNull(value, "instances");
        if (this.instances.equals(newValue)) return this;
        return new ImmutableCloudProcess(
            this.name,
            this.metadata,
            this.v3Metadata,
            this.command,
            this.diskInMb,
            newValue,
            this.memoryInMb,
            this.healthCheckType,
            this.healthCheckHttpEndpoint,
            this.healthCheckInvocationTimeout,
            this.healthCheckTimeout,
            this.readinessHealthCheckInterval,
            this.readinessHealthCheckInvocationTimeout,
            this.readinessHealthCheckType,
            this.readinessHealthCheckHttpEndpoint);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudProcess#getMemoryInMb() memoryInMb} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for memoryInMb
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudProcess withMemoryInMb(Integer value) {
        Integer newValue = Objects.requireNonNull(value, "memoryInMb");
        if (this.memoryInMb.equals(newValue)) return this;
        return new ImmutableCloudProcess(
            this.name,
            this.metadata,
            this.v3Metadata,
            this.command,
            this.diskInMb,
            this.instances,
            newValue,
            this.healthCheckType,
            this.healthCheckHttpEndpoint,
            this.healthCheckInvocationTimeout,
            this.healthCheckTimeout,
            this.readinessHealthCheckInterval,
            this.readinessHealthCheckInvocationTimeout,
            this.readinessHealthCheckType,
            this.readinessHealthCheckHttpEndpoint);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudProcess#getHealthCheckType() healthCheckType} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for healthCheckType
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudProcess withHealthCheckType(HealthCheckType value) {
        HealthCheckType newValue = Objects.requireNonNull(value, "healthCheckType");
        // Compared with ==, so only the very same HealthCheckType object returns this.
        if (this.healthCheckType == newValue) return this;
        return new ImmutableCloudProcess(
            this.name,
            this.metadata,
            this.v3Metadata,
            this.command,
            this.diskInMb,
            this.instances,
            this.memoryInMb,
            newValue,
            this.healthCheckHttpEndpoint,
            this.healthCheckInvocationTimeout,
            this.healthCheckTimeout,
            this.readinessHealthCheckInterval,
            this.readinessHealthCheckInvocationTimeout,
            this.readinessHealthCheckType,
            this.readinessHealthCheckHttpEndpoint);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudProcess#getHealthCheckHttpEndpoint() healthCheckHttpEndpoint} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for healthCheckHttpEndpoint
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudProcess withHealthCheckHttpEndpoint(@Nullable String value) {
        // Passing null is allowed and gives a copy with this attribute cleared.
        if (Objects.equals(this.healthCheckHttpEndpoint, value)) return this;
        return new ImmutableCloudProcess(
            this.name,
            this.metadata,
            this.v3Metadata,
            this.command,
            this.diskInMb,
            this.instances,
            this.memoryInMb,
            this.healthCheckType,
            value,
            this.healthCheckInvocationTimeout,
            this.healthCheckTimeout,
            this.readinessHealthCheckInterval,
            this.readinessHealthCheckInvocationTimeout,
            this.readinessHealthCheckType,
            this.readinessHealthCheckHttpEndpoint);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudProcess#getHealthCheckInvocationTimeout() healthCheckInvocationTimeout} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for healthCheckInvocationTimeout
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudProcess withHealthCheckInvocationTimeout(@Nullable Integer value) {
        if (Objects.equals(this.healthCheckInvocationTimeout, value)) return this;
        return new ImmutableCloudProcess(
            this.name,
            this.metadata,
            this.v3Metadata,
            this.command,
            this.diskInMb,
            this.instances,
            this.memoryInMb,
            this.healthCheckType,
            this.healthCheckHttpEndpoint,
            value,
            this.healthCheckTimeout,
            this.readinessHealthCheckInterval,
            this.readinessHealthCheckInvocationTimeout,
            this.readinessHealthCheckType,
            this.readinessHealthCheckHttpEndpoint);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudProcess#getHealthCheckTimeout() healthCheckTimeout} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for healthCheckTimeout
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudProcess withHealthCheckTimeout(@Nullable Integer value) {
        if (Objects.equals(this.healthCheckTimeout, value)) return this;
        return new ImmutableCloudProcess(
            this.name,
            this.metadata,
            this.v3Metadata,
            this.command,
            this.diskInMb,
            this.instances,
            this.memoryInMb,
            this.healthCheckType,
            this.healthCheckHttpEndpoint,
            this.healthCheckInvocationTimeout,
            value,
            this.readinessHealthCheckInterval,
            this.readinessHealthCheckInvocationTimeout,
            this.readinessHealthCheckType,
            this.readinessHealthCheckHttpEndpoint);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudProcess#getReadinessHealthCheckInterval() readinessHealthCheckInterval} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for readinessHealthCheckInterval
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudProcess withReadinessHealthCheckInterval(@Nullable Integer value) {
        if (Objects.equals(this.readinessHealthCheckInterval, value)) return this;
        return new ImmutableCloudProcess(
            this.name,
            this.metadata,
            this.v3Metadata,
            this.command,
            this.diskInMb,
            this.instances,
            this.memoryInMb,
            this.healthCheckType,
            this.healthCheckHttpEndpoint,
            this.healthCheckInvocationTimeout,
            this.healthCheckTimeout,
            value,
            this.readinessHealthCheckInvocationTimeout,
            this.readinessHealthCheckType,
            this.readinessHealthCheckHttpEndpoint);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudProcess#getReadinessHealthCheckInvocationTimeout() readinessHealthCheckInvocationTimeout} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for readinessHealthCheckInvocationTimeout
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudProcess withReadinessHealthCheckInvocationTimeout(@Nullable Integer value) {
        if (Objects.equals(this.readinessHealthCheckInvocationTimeout, value)) return this;
        return new ImmutableCloudProcess(
            this.name,
            this.metadata,
            this.v3Metadata,
            this.command,
            this.diskInMb,
            this.instances,
            this.memoryInMb,
            this.healthCheckType,
            this.healthCheckHttpEndpoint,
            this.healthCheckInvocationTimeout,
            this.healthCheckTimeout,
            this.readinessHealthCheckInterval,
            value,
            this.readinessHealthCheckType,
            this.readinessHealthCheckHttpEndpoint);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudProcess#getReadinessHealthCheckType() readinessHealthCheckType} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for readinessHealthCheckType
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudProcess withReadinessHealthCheckType(@Nullable String value) {
        if (Objects.equals(this.readinessHealthCheckType, value)) return this;
        return new ImmutableCloudProcess(
            this.name,
            this.metadata,
            this.v3Metadata,
            this.command,
            this.diskInMb,
            this.instances,
            this.memoryInMb,
            this.healthCheckType,
            this.healthCheckHttpEndpoint,
            this.healthCheckInvocationTimeout,
            this.healthCheckTimeout,
            this.readinessHealthCheckInterval,
            this.readinessHealthCheckInvocationTimeout,
            value,
            this.readinessHealthCheckHttpEndpoint);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudProcess#getReadinessHealthCheckHttpEndpoint() readinessHealthCheckHttpEndpoint} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for readinessHealthCheckHttpEndpoint
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudProcess withReadinessHealthCheckHttpEndpoint(@Nullable String value) {
        if (Objects.equals(this.readinessHealthCheckHttpEndpoint, value)) return this;
        return new ImmutableCloudProcess(
            this.name,
            this.metadata,
            this.v3Metadata,
            this.command,
            this.diskInMb,
            this.instances,
            this.memoryInMb,
            this.healthCheckType,
            this.healthCheckHttpEndpoint,
            this.healthCheckInvocationTimeout,
            this.healthCheckTimeout,
            this.readinessHealthCheckInterval,
            this.readinessHealthCheckInvocationTimeout,
            this.readinessHealthCheckType,
            value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCloudProcess} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // The identity test is only a shortcut. Because of the instanceof test, any other
        // CloudProcess subclass, Json included, is never equal to an instance of this class, even
        // with identical values.
        if (this == another) return true;
        return another instanceof ImmutableCloudProcess
            && equalsByValue((ImmutableCloudProcess) another);
    }

    private boolean equalsByValue(ImmutableCloudProcess another) {
        // Required attributes are compared with equals directly because no instance can hold null
        // in them. The constructor is reached only from build, after every required setter has run
        // with requireNonNull, and from the with methods, which reject null or carry over the
        // existing value. Optional attributes go through Objects.equals, where two nulls count as
        // equal.
        return Objects.equals(name, another.name)
            && Objects.equals(metadata, another.metadata)
            && Objects.equals(v3Metadata, another.v3Metadata)
            && command.equals(another.command)
            && diskInMb.equals(another.diskInMb)
            && instances.equals(another.instances)
            && memoryInMb.equals(another.memoryInMb)
            && healthCheckType.equals(another.healthCheckType)
            && Objects.equals(healthCheckHttpEndpoint, another.healthCheckHttpEndpoint)
            && Objects.equals(healthCheckInvocationTimeout, another.healthCheckInvocationTimeout)
            && Objects.equals(healthCheckTimeout, another.healthCheckTimeout)
            && Objects.equals(readinessHealthCheckInterval, another.readinessHealthCheckInterval)
            && Objects.equals(readinessHealthCheckInvocationTimeout, another.readinessHealthCheckInvocationTimeout)
            && Objects.equals(readinessHealthCheckType, another.readinessHealthCheckType)
            && Objects.equals(readinessHealthCheckHttpEndpoint, another.readinessHealthCheckHttpEndpoint);
    }

    /**
     * Computes a hash code from attributes: {@code name}, {@code metadata}, {@code v3Metadata}, {@code command}, {@code diskInMb}, {@code instances}, {@code memoryInMb}, {@code healthCheckType}, {@code healthCheckHttpEndpoint}, {@code healthCheckInvocationTimeout}, {@code healthCheckTimeout}, {@code readinessHealthCheckInterval}, {@code readinessHealthCheckInvocationTimeout}, {@code readinessHealthCheckType}, {@code readinessHealthCheckHttpEndpoint}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = 33 * h + fieldHash, since h + (h << 5) is h + 32h. Int overflow
        // wraps silently. Example: a null name hashes to 0, so after the first step h is 5381 * 33
        // = 177573. Fields are mixed in a fixed order and must remain the same set that
        // equalsByValue compares, or equal instances could hash differently.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(name);
        h += (h << 5) + Objects.hashCode(metadata);
        h += (h << 5) + Objects.hashCode(v3Metadata);
        h += (h << 5) + command.hashCode();
        h += (h << 5) + diskInMb.hashCode();
        h += (h << 5) + instances.hashCode();
        h += (h << 5) + memoryInMb.hashCode();
        h += (h << 5) + healthCheckType.hashCode();
        h += (h << 5) + Objects.hashCode(healthCheckHttpEndpoint);
        h += (h << 5) + Objects.hashCode(healthCheckInvocationTimeout);
        h += (h << 5) + Objects.hashCode(healthCheckTimeout);
        h += (h << 5) + Objects.hashCode(readinessHealthCheckInterval);
        h += (h << 5) + Objects.hashCode(readinessHealthCheckInvocationTimeout);
        h += (h << 5) + Objects.hashCode(readinessHealthCheckType);
        h += (h << 5) + Objects.hashCode(readinessHealthCheckHttpEndpoint);
        return h;
    }

    /**
     * Prints the immutable value {@code CloudProcess} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // The text starts with the abstract type name, not ImmutableCloudProcess, and null
        // attributes print as "null".
        return "CloudProcess{"
            + "name=" + name
            + ", metadata=" + metadata
            + ", v3Metadata=" + v3Metadata
            + ", command=" + command
            + ", diskInMb=" + diskInMb
            + ", instances=" + instances
            + ", memoryInMb=" + memoryInMb
            + ", healthCheckType=" + healthCheckType
            + ", healthCheckHttpEndpoint=" + healthCheckHttpEndpoint
            + ", healthCheckInvocationTimeout=" + healthCheckInvocationTimeout
            + ", healthCheckTimeout=" + healthCheckTimeout
            + ", readinessHealthCheckInterval=" + readinessHealthCheckInterval
            + ", readinessHealthCheckInvocationTimeout=" + readinessHealthCheckInvocationTimeout
            + ", readinessHealthCheckType=" + readinessHealthCheckType
            + ", readinessHealthCheckHttpEndpoint=" + readinessHealthCheckHttpEndpoint
            + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em> binding
     */
    @Deprecated
    @JsonDeserialize
    static final class Json extends CloudProcess {
        /**
         * Fields are ignored by Jackson so that binding happens only through the annotated
         * setters; fromJson reads these fields directly.
         */
        @JsonIgnore String _name;
        @JsonIgnore CloudMetadata _metadata;
        @JsonIgnore Metadata _v3Metadata;
        @JsonIgnore String _command;
        @JsonIgnore Integer _diskInMb;
        @JsonIgnore Integer _instances;
        @JsonIgnore Integer _memoryInMb;
        @JsonIgnore HealthCheckType _healthCheckType;
        @JsonIgnore String _healthCheckHttpEndpoint;
        @JsonIgnore Integer _healthCheckInvocationTimeout;
        @JsonIgnore Integer _healthCheckTimeout;
        @JsonIgnore Integer _readinessHealthCheckInterval;
        @JsonIgnore Integer _readinessHealthCheckInvocationTimeout;
        @JsonIgnore String _readinessHealthCheckType;
        @JsonIgnore String _readinessHealthCheckHttpEndpoint;

        /**
         * A JSON null and an absent property both leave the field null, so fromJson cannot tell
         * them apart.
         */
        @JsonProperty("name")
        public void setName(@Nullable String name) {
            this._name = name;
        }

        @JsonProperty("metadata")
        public void setMetadata(@Nullable CloudMetadata metadata) {
            this._metadata = metadata;
        }

        @JsonProperty("v3Metadata")
        public void setV3Metadata(@Nullable Metadata v3Metadata) {
            this._v3Metadata = v3Metadata;
        }

        @JsonProperty(value = "command", required = true)
        public void setCommand(String command) {
            this._command = command;
        }

        @JsonProperty(value = "diskInMb", required = true)
        public void setDiskInMb(Integer diskInMb) {
            this._diskInMb = diskInMb;
        }

        @JsonProperty(value = "instances", required = true)
        public void setInstances(Integer instances) {
            this._instances = instances;
        }

        @JsonProperty(value = "memoryInMb", required = true)
        public void setMemoryInMb(Integer memoryInMb) {
            this._memoryInMb = memoryInMb;
        }

        @JsonProperty(value = "healthCheckType", required = true)
        public void setHealthCheckType(HealthCheckType healthCheckType) {
            this._healthCheckType = healthCheckType;
        }

        @JsonProperty("healthCheckHttpEndpoint")
        public void setHealthCheckHttpEndpoint(@Nullable String healthCheckHttpEndpoint) {
            this._healthCheckHttpEndpoint = healthCheckHttpEndpoint;
        }

        @JsonProperty("healthCheckInvocationTimeout")
        public void setHealthCheckInvocationTimeout(@Nullable Integer healthCheckInvocationTimeout) {
            this._healthCheckInvocationTimeout = healthCheckInvocationTimeout;
        }

        @JsonProperty("healthCheckTimeout")
        public void setHealthCheckTimeout(@Nullable Integer healthCheckTimeout) {
            this._healthCheckTimeout = healthCheckTimeout;
        }

        @JsonProperty("readinessHealthCheckInterval")
        public void setReadinessHealthCheckInterval(@Nullable Integer readinessHealthCheckInterval) {
            this._readinessHealthCheckInterval = readinessHealthCheckInterval;
        }

        @JsonProperty("readinessHealthCheckInvocationTimeout")
        public void setReadinessHealthCheckInvocationTimeout(@Nullable Integer readinessHealthCheckInvocationTimeout) {
            this._readinessHealthCheckInvocationTimeout = readinessHealthCheckInvocationTimeout;
        }

        @JsonProperty("readinessHealthCheckType")
        public void setReadinessHealthCheckType(@Nullable String readinessHealthCheckType) {
            this._readinessHealthCheckType = readinessHealthCheckType;
        }

        @JsonProperty("readinessHealthCheckHttpEndpoint")
        public void setReadinessHealthCheckHttpEndpoint(@Nullable String readinessHealthCheckHttpEndpoint) {
            this._readinessHealthCheckHttpEndpoint = readinessHealthCheckHttpEndpoint;
        }

        /**
         * The holder only carries raw values into fromJson. Its getters throw, so it cannot be
         * used as a CloudProcess value.
         */
        @Override
        public String getName() { throw new UnsupportedOperationException(); }

        @Override
        public CloudMetadata getMetadata() { throw new UnsupportedOperationException(); }

        @Override
        public Metadata getV3Metadata() { throw new UnsupportedOperationException(); }

        @Override
        public String getCommand() { throw new UnsupportedOperationException(); }

        @Override
        public Integer getDiskInMb() { throw new UnsupportedOperationException(); }

        @Override
        public Integer getInstances() { throw new UnsupportedOperationException(); }

        @Override
        public Integer getMemoryInMb() { throw new UnsupportedOperationException(); }

        @Override
        public HealthCheckType getHealthCheckType() { throw new UnsupportedOperationException(); }

        @Override
        public String getHealthCheckHttpEndpoint() { throw new UnsupportedOperationException(); }

        @Override
        public Integer getHealthCheckInvocationTimeout() { throw new UnsupportedOperationException(); }

        @Override
        public Integer getHealthCheckTimeout() { throw new UnsupportedOperationException(); }

        @Override
        public Integer getReadinessHealthCheckInterval() { throw new UnsupportedOperationException(); }

        @Override
        public Integer getReadinessHealthCheckInvocationTimeout() { throw new UnsupportedOperationException(); }

        @Override
        public String getReadinessHealthCheckType() { throw new UnsupportedOperationException(); }

        @Override
        public String getReadinessHealthCheckHttpEndpoint() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em> binding
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableCloudProcess fromJson(Json json) {
        // Jackson first binds the whole JSON object into a Json holder through its setters, then
        // this method moves the values into a builder. Null and absent fields are both skipped. A
        // missing required field therefore leaves its init bit set, and build throws
        // IllegalStateException naming it rather than a NullPointerException from a setter.
        ImmutableCloudProcess.Builder builder = ImmutableCloudProcess.builder();
        if (json._name != null) {
            builder.name(json._name);
        }
        if (json._metadata != null) {
            builder.metadata(json._metadata);
        }
        if (json._v3Metadata != null) {
            builder.v3Metadata(json._v3Metadata);
        }
        if (json._command != null) {
            builder.command(json._command);
        }
        if (json._diskInMb != null) {
            builder.diskInMb(json._diskInMb);
        }
        if (json._instances != null) {
            builder.instances(json._instances);
        }
        if (json._memoryInMb != null) {
            builder.memoryInMb(json._memoryInMb);
        }
        if (json._healthCheckType != null) {
            builder.healthCheckType(json._healthCheckType);
        }
        if (json._healthCheckHttpEndpoint != null) {
            builder.healthCheckHttpEndpoint(json._healthCheckHttpEndpoint);
        }
        if (json._healthCheckInvocationTimeout != null) {
            builder.healthCheckInvocationTimeout(json._healthCheckInvocationTimeout);
        }
        if (json._healthCheckTimeout != null) {
            builder.healthCheckTimeout(json._healthCheckTimeout);
        }
        if (json._readinessHealthCheckInterval != null) {
            builder.readinessHealthCheckInterval(json._readinessHealthCheckInterval);
        }
        if (json._readinessHealthCheckInvocationTimeout != null) {
            builder.readinessHealthCheckInvocationTimeout(json._readinessHealthCheckInvocationTimeout);
        }
        if (json._readinessHealthCheckType != null) {
            builder.readinessHealthCheckType(json._readinessHealthCheckType);
        }
        if (json._readinessHealthCheckHttpEndpoint != null) {
            builder.readinessHealthCheckHttpEndpoint(json._readinessHealthCheckHttpEndpoint);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link CloudProcess} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable CloudProcess instance
     */
    public static ImmutableCloudProcess copyOf(CloudProcess instance) {
        // An existing ImmutableCloudProcess is returned itself and no new object is made. A null
        // argument fails the instanceof test and reaches Builder.from, which throws
        // NullPointerException with the message "instance".
        if (instance instanceof ImmutableCloudProcess) {
            return (ImmutableCloudProcess) instance;
        }
        return ImmutableCloudProcess.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableCloudProcess ImmutableCloudProcess}.
     * <pre>
     * ImmutableCloudProcess.builder()
     *    .name(String | null) // nullable {@link CloudProcess#getName() name}
     *    .metadata(org.cloudfoundry.multiapps.controller.client.facade.domain.CloudMetadata | null) // nullable {@link CloudProcess#getMetadata() metadata}
     *    .v3Metadata(org.cloudfoundry.client.v3.Metadata | null) // nullable {@link CloudProcess#getV3Metadata() v3Metadata}
     *    .command(String) // required {@link CloudProcess#getCommand() command}
     *    .diskInMb(Integer) // required {@link CloudProcess#getDiskInMb() diskInMb}
     *    .instances(Integer) // required {@link CloudProcess#getInstances() instances}
     *    .memoryInMb(Integer) // required {@link CloudProcess#getMemoryInMb() memoryInMb}
     *    .healthCheckType(org.cloudfoundry.multiapps.controller.client.facade.domain.HealthCheckType) // required {@link CloudProcess#getHealthCheckType() healthCheckType}
     *    .healthCheckHttpEndpoint(String | null) // nullable {@link CloudProcess#getHealthCheckHttpEndpoint() healthCheckHttpEndpoint}
     *    .healthCheckInvocationTimeout(Integer | null) // nullable {@link CloudProcess#getHealthCheckInvocationTimeout() healthCheckInvocationTimeout}
     *    .healthCheckTimeout(Integer | null) // nullable {@link CloudProcess#getHealthCheckTimeout() healthCheckTimeout}
     *    .readinessHealthCheckInterval(Integer | null) // nullable {@link CloudProcess#getReadinessHealthCheckInterval() readinessHealthCheckInterval}
     *    .readinessHealthCheckInvocationTimeout(Integer | null) // nullable {@link CloudProcess#getReadinessHealthCheckInvocationTimeout() readinessHealthCheckInvocationTimeout}
     *    .readinessHealthCheckType(String | null) // nullable {@link CloudProcess#getReadinessHealthCheckType() readinessHealthCheckType}
     *    .readinessHealthCheckHttpEndpoint(String | null) // nullable {@link CloudProcess#getReadinessHealthCheckHttpEndpoint() readinessHealthCheckHttpEndpoint}
     *    .build();
     * </pre>
     * @return A new ImmutableCloudProcess builder
     */
    public static ImmutableCloudProcess.Builder builder() {
        // Each call returns a fresh builder with all five required bits set.
        return new ImmutableCloudProcess.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCloudProcess ImmutableCloudProcess}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_COMMAND = 0x1L;
        private static final long INIT_BIT_DISK_IN_MB = 0x2L;
        private static final long INIT_BIT_INSTANCES = 0x4L;
        private static final long INIT_BIT_MEMORY_IN_MB = 0x8L;
        private static final long INIT_BIT_HEALTH_CHECK_TYPE = 0x10L;
        /**
         * All five required bits start set: 0x1 | 0x2 | 0x4 | 0x8 | 0x10 = 0x1f. Each required
         * setter clears only its own bit, and build refuses to run until the value reaches zero. A
         * new required attribute needs its own bit and must be added to this mask, or build would
         * accept instances with it unset.
         */
        private long initBits = 0x1fL;

        private @Nullable String name;
        private @Nullable CloudMetadata metadata;
        private @Nullable Metadata v3Metadata;
        private String command;
        private Integer diskInMb;
        private Integer instances;
        private Integer memoryInMb;
        private HealthCheckType healthCheckType;
        private @Nullable String healthCheckHttpEndpoint;
        private @Nullable Integer healthCheckInvocationTimeout;
        private @Nullable Integer healthCheckTimeout;
        private @Nullable Integer readinessHealthCheckInterval;
        private @Nullable Integer readinessHealthCheckInvocationTimeout;
        private @Nullable String readinessHealthCheckType;
        private @Nullable String readinessHealthCheckHttpEndpoint;

        /**
         * Private, so builders are obtained only through builder().
         */
        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudEntity} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudEntity instance) {
            Objects.requireNonNull(instance, "instance");
            // The cast to Object sends this call to the private overload. Passing the CloudEntity
            // reference as is would select this same public method again and recurse until the
            // stack overflows.
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudProcess} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudProcess instance) {
            Objects.requireNonNull(instance, "instance");
            // As above, without the cast to Object this method would call itself endlessly.
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // These bits belong to this one call and are separate from the builder's initBits,
            // even though the values overlap. Here 0x1 marks metadata, 0x2 v3Metadata and 0x4 name
            // as already read. An object that is both a CloudEntity and a CloudProcess has those
            // three getters consulted once, by the CloudEntity branch, and the CloudProcess branch
            // then skips them.
            long bits = 0;
            if (object instanceof CloudEntity) {
                CloudEntity instance = (CloudEntity) object;
                // On entry bits is always zero, so the three checks in this branch always pass;
                // they only have an effect in the CloudProcess branch.
                if ((bits & 0x2L) == 0) {
                    @Nullable Metadata v3MetadataValue = instance.getV3Metadata();
                    if (v3MetadataValue != null) {
                        v3Metadata(v3MetadataValue);
                    }
                    bits |= 0x2L;
                }
                if ((bits & 0x4L) == 0) {
                    @Nullable String nameValue = instance.getName();
                    if (nameValue != null) {
                        name(nameValue);
                    }
                    bits |= 0x4L;
                }
                if ((bits & 0x1L) == 0) {
                    @Nullable CloudMetadata metadataValue = instance.getMetadata();
                    if (metadataValue != null) {
                        metadata(metadataValue);
                    }
                    bits |= 0x1L;
                }
            }
            if (object instanceof CloudProcess) {
                CloudProcess instance = (CloudProcess) object;
                // Required attributes are copied without a check and overwrite whatever the
                // builder already held. If the getter returns null, the setter's requireNonNull
                // throws NullPointerException and leaves the builder partly filled.
                healthCheckType(instance.getHealthCheckType());
                // Optional attributes are copied only when non-null, so an absent value in the
                // source never clears a value already set on this builder.
                @Nullable Integer healthCheckTimeoutValue = instance.getHealthCheckTimeout();
                if (healthCheckTimeoutValue != null) {
                    healthCheckTimeout(healthCheckTimeoutValue);
                }
                // Skipped when the CloudEntity branch already read metadata from the same object;
                // the same holds for v3Metadata and name below.
                if ((bits & 0x1L) == 0) {
                    @Nullable CloudMetadata metadataValue = instance.getMetadata();
                    if (metadataValue != null) {
                        metadata(metadataValue);
                    }
                    bits |= 0x1L;
                }
                instances(instance.getInstances());
                @Nullable Integer readinessHealthCheckInvocationTimeoutValue = instance.getReadinessHealthCheckInvocationTimeout();
                if (readinessHealthCheckInvocationTimeoutValue != null) {
                    readinessHealthCheckInvocationTimeout(readinessHealthCheckInvocationTimeoutValue);
                }
                if ((bits & 0x2L) == 0) {
                    @Nullable Metadata v3MetadataValue = instance.getV3Metadata();
                    if (v3MetadataValue != null) {
                        v3Metadata(v3MetadataValue);
                    }
                    bits |= 0x2L;
                }
                @Nullable String readinessHealthCheckHttpEndpointValue = instance.getReadinessHealthCheckHttpEndpoint();
                if (readinessHealthCheckHttpEndpointValue != null) {
                    readinessHealthCheckHttpEndpoint(readinessHealthCheckHttpEndpointValue);
                }
                command(instance.getCommand());
                diskInMb(instance.getDiskInMb());
                @Nullable Integer healthCheckInvocationTimeoutValue = instance.getHealthCheckInvocationTimeout();
                if (healthCheckInvocationTimeoutValue != null) {
                    healthCheckInvocationTimeout(healthCheckInvocationTimeoutValue);
                }
                memoryInMb(instance.getMemoryInMb());
                @Nullable String healthCheckHttpEndpointValue = instance.getHealthCheckHttpEndpoint();
                if (healthCheckHttpEndpointValue != null) {
                    healthCheckHttpEndpoint(healthCheckHttpEndpointValue);
                }
                if ((bits & 0x4L) == 0) {
                    @Nullable String nameValue = instance.getName();
                    if (nameValue != null) {
                        name(nameValue);
                    }
                    bits |= 0x4L;
                }
                @Nullable Integer readinessHealthCheckIntervalValue = instance.getReadinessHealthCheckInterval();
                if (readinessHealthCheckIntervalValue != null) {
                    readinessHealthCheckInterval(readinessHealthCheckIntervalValue);
                }
                @Nullable String readinessHealthCheckTypeValue = instance.getReadinessHealthCheckType();
                if (readinessHealthCheckTypeValue != null) {
                    readinessHealthCheckType(readinessHealthCheckTypeValue);
                }
            }
        }

        /**
         * Initializes the value for the {@link CloudProcess#getName() name} attribute.
         * @param name The value for name (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("name")
        public final Builder name(@Nullable String name) {
            // Unlike from, an explicit null here does clear a value set earlier.
            this.name = name;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudProcess#getMetadata() metadata} attribute.
         * @param metadata The value for metadata (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("metadata")
        public final Builder metadata(@Nullable CloudMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudProcess#getV3Metadata() v3Metadata} attribute.
         * @param v3Metadata The value for v3Metadata (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("v3Metadata")
        public final Builder v3Metadata(@Nullable Metadata v3Metadata) {
            this.v3Metadata = v3Metadata;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudProcess#getCommand() command} attribute.
         * @param command The value for command 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "command", required = true)
        public final Builder command(String command) {
            // On null, requireNonNull throws before the bit is cleared, so the attribute still
            // counts as missing. A second call replaces the value and the bit stays cleared.
            // Example: the first call turns 0x1f into 0x1e.
            this.command = Objects.requireNonNull(command, "command");
            initBits &= ~INIT_BIT_COMMAND;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudProcess#getDiskInMb() diskInMb} attribute.
         * @param diskInMb The value for diskInMb 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "diskInMb", required = true)
        public final Builder diskInMb(Integer diskInMb) {
            this.diskInMb = Objects.requireNonNull(diskInMb, "diskInMb");
            initBits &= ~INIT_BIT_DISK_IN_MB;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudProcess#getInstances() instances} attribute.
         * @param instances The value for instances 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "instances", required = true)
        public final Builder instances(Integer instances) {
            this.instances = Objects.requireNonNull(instances, "instances");
            initBits &= ~INIT_BIT_INSTANCES;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudProcess#getMemoryInMb() memoryInMb} attribute.
         * @param memoryInMb The value for memoryInMb 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "memoryInMb", required = true)
        public final Builder memoryInMb(Integer memoryInMb) {
            this.memoryInMb = Objects.requireNonNull(memoryInMb, "memoryInMb");
            initBits &= ~INIT_BIT_MEMORY_IN_MB;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudProcess#getHealthCheckType() healthCheckType} attribute.
         * @param healthCheckType The value for healthCheckType 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "healthCheckType", required = true)
        public final Builder healthCheckType(HealthCheckType healthCheckType) {
            this.healthCheckType = Objects.requireNonNull(healthCheckType, "healthCheckType");
            initBits &= ~INIT_BIT_HEALTH_CHECK_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudProcess#getHealthCheckHttpEndpoint() healthCheckHttpEndpoint} attribute.
         * @param healthCheckHttpEndpoint The value for healthCheckHttpEndpoint (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("healthCheckHttpEndpoint")
        public final Builder healthCheckHttpEndpoint(@Nullable String healthCheckHttpEndpoint) {
            this.healthCheckHttpEndpoint = healthCheckHttpEndpoint;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudProcess#getHealthCheckInvocationTimeout() healthCheckInvocationTimeout} attribute.
         * @param healthCheckInvocationTimeout The value for healthCheckInvocationTimeout (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("healthCheckInvocationTimeout")
        public final Builder healthCheckInvocationTimeout(@Nullable Integer healthCheckInvocationTimeout) {
            this.healthCheckInvocationTimeout = healthCheckInvocationTimeout;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudProcess#getHealthCheckTimeout() healthCheckTimeout} attribute.
         * @param healthCheckTimeout The value for healthCheckTimeout (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("healthCheckTimeout")
        public final Builder healthCheckTimeout(@Nullable Integer healthCheckTimeout) {
            this.healthCheckTimeout = healthCheckTimeout;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudProcess#getReadinessHealthCheckInterval() readinessHealthCheckInterval} attribute.
         * @param readinessHealthCheckInterval The value for readinessHealthCheckInterval (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("readinessHealthCheckInterval")
        public final Builder readinessHealthCheckInterval(@Nullable Integer readinessHealthCheckInterval) {
            this.readinessHealthCheckInterval = readinessHealthCheckInterval;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudProcess#getReadinessHealthCheckInvocationTimeout() readinessHealthCheckInvocationTimeout} attribute.
         * @param readinessHealthCheckInvocationTimeout The value for readinessHealthCheckInvocationTimeout (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("readinessHealthCheckInvocationTimeout")
        public final Builder readinessHealthCheckInvocationTimeout(@Nullable Integer readinessHealthCheckInvocationTimeout) {
            this.readinessHealthCheckInvocationTimeout = readinessHealthCheckInvocationTimeout;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudProcess#getReadinessHealthCheckType() readinessHealthCheckType} attribute.
         * @param readinessHealthCheckType The value for readinessHealthCheckType (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("readinessHealthCheckType")
        public final Builder readinessHealthCheckType(@Nullable String readinessHealthCheckType) {
            this.readinessHealthCheckType = readinessHealthCheckType;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudProcess#getReadinessHealthCheckHttpEndpoint() readinessHealthCheckHttpEndpoint} attribute.
         * @param readinessHealthCheckHttpEndpoint The value for readinessHealthCheckHttpEndpoint (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("readinessHealthCheckHttpEndpoint")
        public final Builder readinessHealthCheckHttpEndpoint(@Nullable String readinessHealthCheckHttpEndpoint) {
            this.readinessHealthCheckHttpEndpoint = readinessHealthCheckHttpEndpoint;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCloudProcess ImmutableCloudProcess}.
         * @return An immutable instance of CloudProcess
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableCloudProcess build() {
            // The builder is not reset, so build can be called again and returns a new instance
            // from the current state each time.
            if (initBits != 0) {
                // Every required attribute never set, or whose setter threw, still has its bit
                // set, and the message lists all of them at once.
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableCloudProcess(
                name,
                metadata,
                v3Metadata,
                command,
                diskInMb,
                instances,
                memoryInMb,
                healthCheckType,
                healthCheckHttpEndpoint,
                healthCheckInvocationTimeout,
                healthCheckTimeout,
                readinessHealthCheckInterval,
                readinessHealthCheckInvocationTimeout,
                readinessHealthCheckType,
                readinessHealthCheckHttpEndpoint);
        }

        /**
         * Missing attributes are listed in bit order. Example: with only command and diskInMb set,
         * initBits is 0x1f & ~0x1 & ~0x2 = 0x1c, and the message ends with "[instances,
         * memoryInMb, healthCheckType]".
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_COMMAND) != 0) attributes.add("command");
            if ((initBits & INIT_BIT_DISK_IN_MB) != 0) attributes.add("diskInMb");
            if ((initBits & INIT_BIT_INSTANCES) != 0) attributes.add("instances");
            if ((initBits & INIT_BIT_MEMORY_IN_MB) != 0) attributes.add("memoryInMb");
            if ((initBits & INIT_BIT_HEALTH_CHECK_TYPE) != 0) attributes.add("healthCheckType");
            return "Cannot build CloudProcess, some of required attributes are not set " + attributes;
        }
    }
}

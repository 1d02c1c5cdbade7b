package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.cloudfoundry.client.v3.Metadata;
import org.cloudfoundry.client.v3.jobs.JobState;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

/**
 * Immutable CloudAsyncJob value. state is the only required attribute, and it is never null in any
 * instance. The private constructor is reached only from build(), which refuses to run until
 * state() has accepted a non-null value, and from the with methods, which either copy an existing
 * state or pass a new one through requireNonNull. Every other attribute may be null.
 */
public final class ImmutableCloudAsyncJob extends CloudAsyncJob {
  private final @Nullable String name;
  private final @Nullable CloudMetadata metadata;
  private final @Nullable Metadata v3Metadata;
  private final JobState state;
  private final @Nullable String operation;
  private final @Nullable String warnings;
  private final @Nullable String errors;

  private ImmutableCloudAsyncJob(
      @Nullable String name,
      @Nullable CloudMetadata metadata,
      @Nullable Metadata v3Metadata,
      JobState state,
      @Nullable String operation,
      @Nullable String warnings,
      @Nullable String errors) {
    this.name = name;
    this.metadata = metadata;
    this.v3Metadata = v3Metadata;
    this.state = state;
    this.operation = operation;
    this.warnings = warnings;
    this.errors = errors;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @JsonProperty("name")
  @Override
  public @Nullable String getName() {
    return name;
  }

  @JsonProperty("metadata")
  @Override
  public @Nullable CloudMetadata getMetadata() {
    return metadata;
  }

  @JsonProperty("v3Metadata")
  @Override
  public @Nullable Metadata getV3Metadata() {
    return v3Metadata;
  }

  @JsonProperty(value = "state", required = true)
  @Override
  public JobState getState() {
    return state;
  }

  @JsonProperty("operation")
  @Override
  public @Nullable String getOperation() {
    return operation;
  }

  @JsonProperty("warnings")
  @Override
  public @Nullable String getWarnings() {
    return warnings;
  }

  @JsonProperty("errors")
  @Override
  public @Nullable String getErrors() {
    return errors;
  }

  public final ImmutableCloudAsyncJob withName(@Nullable String value) {
    // String attributes are compared with Objects.equals, so passing an equal string returns this
    // unchanged instead of a new copy.
    if (Objects.equals(this.name, value)) {
      return this;
    }
    return new ImmutableCloudAsyncJob(value, this.metadata, this.v3Metadata, this.state, this.operation, this.warnings, this.errors);
  }

  public final ImmutableCloudAsyncJob withMetadata(@Nullable CloudMetadata value) {
    // Metadata is compared by reference only, so an equal but distinct CloudMetadata object still
    // yields a new instance.
    if (this.metadata == value) {
      return this;
    }
    return new ImmutableCloudAsyncJob(this.name, value, this.v3Metadata, this.state, this.operation, this.warnings, this.errors);
  }

  public final ImmutableCloudAsyncJob withV3Metadata(@Nullable Metadata value) {
    if (this.v3Metadata == value) {
      return this;
    }
    return new ImmutableCloudAsyncJob(this.name, this.metadata, value, this.state, this.operation, this.warnings, this.errors);
  }

  public final ImmutableCloudAsyncJob withState(JobState value) {
    // The null check runs before the comparison, so a null state fails here with a
    // NullPointerException naming "state". Without it, an instance without a state could be
    // created.
    JobState newValue = Objects.requireNonNull(value, "state");
    if (this.state == newValue) {
      return this;
    }
    return new ImmutableCloudAsyncJob(this.name, this.metadata, this.v3Metadata, newValue, this.operation, this.warnings, this.errors);
  }

  public final ImmutableCloudAsyncJob withOperation(@Nullable String value) {
    if (Objects.equals(this.operation, value)) {
      return this;
    }
    return new ImmutableCloudAsyncJob(this.name, this.metadata, this.v3Metadata, this.state, value, this.warnings, this.errors);
  }

  public final ImmutableCloudAsyncJob withWarnings(@Nullable String value) {
    if (Objects.equals(this.warnings, value)) {
      return this;
    }
    return new ImmutableCloudAsyncJob(this.name, this.metadata, this.v3Metadata, this.state, this.operation, value, this.errors);
  }

  public final ImmutableCloudAsyncJob withErrors(@Nullable String value) {
    if (Objects.equals(this.errors, value)) {
      return this;
    }
    return new ImmutableCloudAsyncJob(this.name, this.metadata, this.v3Metadata, this.state, this.operation, this.warnings, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableCloudAsyncJob can be equal. Null and other CloudAsyncJob subclasses
    // give false even when their getters return the same values.
    return another instanceof ImmutableCloudAsyncJob
        && equalsByValue((ImmutableCloudAsyncJob) another);
  }

  private boolean equalsByValue(ImmutableCloudAsyncJob another) {
    return Objects.equals(name, another.name)
        && Objects.equals(metadata, another.metadata)
        && Objects.equals(v3Metadata, another.v3Metadata)
        && state.equals(another.state)
        && Objects.equals(operation, another.operation)
        && Objects.equals(warnings, another.warnings)
        && Objects.equals(errors, another.errors);
  }

  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + fieldHash, since h + (h << 5) equals 33h. Starting from
    // 5381, a null name gives 5381 * 33 + 0 = 177573 after the first step. Overflow wraps
    // silently, and reordering these lines changes every hash value.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + Objects.hashCode(metadata);
    h += (h << 5) + Objects.hashCode(v3Metadata);
    // state is hashed directly because it is never null; the other fields go through
    // Objects.hashCode, which gives 0 for null.
    h += (h << 5) + state.hashCode();
    h += (h << 5) + Objects.hashCode(operation);
    h += (h << 5) + Objects.hashCode(warnings);
    h += (h << 5) + Objects.hashCode(errors);
    return h;
  }

  @Override
  public String toString() {
    // The label is "CloudAsyncJob", not the class name, and null attributes print as "null".
    return "CloudAsyncJob{"
        + "name=" + name
        + ", metadata=" + metadata
        + ", v3Metadata=" + v3Metadata
        + ", state=" + state
        + ", operation=" + operation
        + ", warnings=" + warnings
        + ", errors=" + errors
        + "}";
  }

  @Deprecated
  @JsonDeserialize
  static final class Json extends CloudAsyncJob {
    @JsonIgnore
    @Nullable String name;
    @JsonIgnore
    @Nullable CloudMetadata metadata;
    @JsonIgnore
    @Nullable Metadata v3Metadata;
    @JsonIgnore
    JobState state;
    @JsonIgnore
    @Nullable String operation;
    @JsonIgnore
    @Nullable String warnings;
    @JsonIgnore
    @Nullable String errors;
    @JsonProperty("name")
    public void setName(@Nullable String name) {
      this.name = name;
    }
    @JsonProperty("metadata")
    public void setMetadata(@Nullable CloudMetadata metadata) {
      this.metadata = metadata;
    }
    @JsonProperty("v3Metadata")
    public void setV3Metadata(@Nullable Metadata v3Metadata) {
      this.v3Metadata = v3Metadata;
    }
    @JsonProperty(value = "state", required = true)
    public void setState(JobState state) {
      this.state = state;
    }
    @JsonProperty("operation")
    public void setOperation(@Nullable String operation) {
      this.operation = operation;
    }
    @JsonProperty("warnings")
    public void setWarnings(@Nullable String warnings) {
      this.warnings = warnings;
    }
    @JsonProperty("errors")
    public void setErrors(@Nullable String errors) {
      this.errors = errors;
    }
    /**
     * Every getter throws UnsupportedOperationException; values leave this holder only through its
     * fields in fromJson.
     */
    @Override
    public String getName() { throw new UnsupportedOperationException(); }
    @Override
    public CloudMetadata getMetadata() { throw new UnsupportedOperationException(); }
    @Override
    public Metadata getV3Metadata() { throw new UnsupportedOperationException(); }
    @Override
    public JobState getState() { throw new UnsupportedOperationException(); }
    @Override
    public String getOperation() { throw new UnsupportedOperationException(); }
    @Override
    public String getWarnings() { throw new UnsupportedOperationException(); }
    @Override
    public String getErrors() { throw new UnsupportedOperationException(); }
  }

  /**
   * Jackson first fills a Json holder and then hands it to this delegating creator. Null or absent
   * properties are skipped, which leaves the builder's null default. If state is absent or null,
   * state() is never called, its init bit stays set and build() throws IllegalStateException.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableCloudAsyncJob fromJson(Json json) {
    Builder builder = ImmutableCloudAsyncJob.builder();
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.metadata != null) {
      builder.metadata(json.metadata);
    }
    if (json.v3Metadata != null) {
      builder.v3Metadata(json.v3Metadata);
    }
    if (json.state != null) {
      builder.state(json.state);
    }
    if (json.operation != null) {
      builder.operation(json.operation);
    }
    if (json.warnings != null) {
      builder.warnings(json.warnings);
    }
    if (json.errors != null) {
      builder.errors(json.errors);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link CloudAsyncJob} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CloudAsyncJob instance
   */
  public static ImmutableCloudAsyncJob copyOf(CloudAsyncJob instance) {
    // An existing immutable instance is returned as is, not copied.
    if (instance instanceof ImmutableCloudAsyncJob) {
      return (ImmutableCloudAsyncJob) instance;
    }
    // Any other implementation is read through its getters; a null getState() makes state() throw
    // NullPointerException.
    return ImmutableCloudAsyncJob.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCloudAsyncJob ImmutableCloudAsyncJob}.
   * <pre>
   * ImmutableCloudAsyncJob.builder()
   *    .name(String | null) // nullable {@link CloudAsyncJob#getName() name}
   *    .metadata(org.cloudfoundry.multiapps.controller.client.facade.domain.CloudMetadata | null) // nullable {@link CloudAsyncJob#getMetadata() metadata}
   *    .v3Metadata(org.cloudfoundry.client.v3.Metadata | null) // nullable {@link CloudAsyncJob#getV3Metadata() v3Metadata}
   *    .state(org.cloudfoundry.client.v3.jobs.JobState) // required {@link CloudAsyncJob#getState() state}
   *    .operation(String | null) // nullable {@link CloudAsyncJob#getOperation() operation}
   *    .warnings(String | null) // nullable {@link CloudAsyncJob#getWarnings() warnings}
   *    .errors(String | null) // nullable {@link CloudAsyncJob#getErrors() errors}
   *    .build();
   * </pre>
   * @return A new ImmutableCloudAsyncJob builder
   */
  public static ImmutableCloudAsyncJob.Builder builder() {
    return new ImmutableCloudAsyncJob.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCloudAsyncJob ImmutableCloudAsyncJob}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute, and state is the only one. initBits starts with the bit set,
     * state() clears it, and build() requires initBits to be zero.
     */
    private static final long INIT_BIT_STATE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String name;
    private @Nullable CloudMetadata metadata;
    private @Nullable Metadata v3Metadata;
    private @Nullable JobState state;
    private @Nullable String operation;
    private @Nullable String warnings;
    private @Nullable String errors;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CloudAsyncJob} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CloudAsyncJob instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
      from((Object) instance);
      return this;
    }

    /**
     * bits records which shared attributes this call has already read: 0x1 metadata, 0x2
     * v3Metadata, 0x4 name. When the object is both a CloudAsyncJob and a CloudEntity, the
     * CloudEntity branch below skips getters already called here. The bits are local, so a second
     * from() call reads everything again. Null source values never overwrite a value already in
     * the builder.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof CloudAsyncJob) {
        CloudAsyncJob instance = (CloudAsyncJob) object;
        if ((bits & 0x1L) == 0) {
          @Nullable CloudMetadata metadataValue = instance.getMetadata();
          if (metadataValue != null) {
            metadata(metadataValue);
          }
          bits |= 0x1L;
        }
        // warnings, operation and errors come only from CloudAsyncJob, so they need no bit guard.
        @Nullable String warningsValue = instance.getWarnings();
        if (warningsValue != null) {
          warnings(warningsValue);
        }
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
        // state is copied unconditionally and replaces any earlier value; a null value throws.
        state(instance.getState());
        @Nullable String operationValue = instance.getOperation();
        if (operationValue != null) {
          operation(operationValue);
        }
        @Nullable String errorsValue = instance.getErrors();
        if (errorsValue != null) {
          errors(errorsValue);
        }
      }
      // For a value that already went through the branch above, all three guards are set and
      // nothing is read twice.
      if (object instanceof CloudEntity) {
        CloudEntity instance = (CloudEntity) object;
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
    }

    /**
     * Initializes the value for the {@link CloudAsyncJob#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link CloudAsyncJob#getMetadata() metadata} attribute.
     * @param metadata The value for metadata (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("metadata")
    public final Builder metadata(@Nullable CloudMetadata metadata) {
      this.metadata = metadata;
      return this;
    }

    /**
     * Initializes the value for the {@link CloudAsyncJob#getV3Metadata() v3Metadata} attribute.
     * @param v3Metadata The value for v3Metadata (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("v3Metadata")
    public final Builder v3Metadata(@Nullable Metadata v3Metadata) {
      this.v3Metadata = v3Metadata;
      return this;
    }

    /**
     * Initializes the value for the {@link CloudAsyncJob#getState() state} attribute.
     * @param state The value for state 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "state", required = true)
    public final Builder state(JobState state) {
      // Rejects null before clearing the bit, so a failed call leaves state still missing. Setting
      // it again simply overwrites the earlier value.
      this.state = Objects.requireNonNull(state, "state");
      initBits &= ~INIT_BIT_STATE;
      return this;
    }

    /**
     * Initializes the value for the {@link CloudAsyncJob#getOperation() operation} attribute.
     * @param operation The value for operation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("operation")
    public final Builder operation(@Nullable String operation) {
      this.operation = operation;
      return this;
    }

    /**
     * Initializes the value for the {@link CloudAsyncJob#getWarnings() warnings} attribute.
     * @param warnings The value for warnings (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("warnings")
    public final Builder warnings(@Nullable String warnings) {
      this.warnings = warnings;
      return this;
    }

    /**
     * Initializes the value for the {@link CloudAsyncJob#getErrors() errors} attribute.
     * @param errors The value for errors (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("errors")
    public final Builder errors(@Nullable String errors) {
      this.errors = errors;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCloudAsyncJob ImmutableCloudAsyncJob}.
     * @return An immutable instance of CloudAsyncJob
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCloudAsyncJob build() {
      // A nonzero value means state() was never called successfully.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCloudAsyncJob(name, metadata, v3Metadata, state, operation, warnings, errors);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists only the missing attributes, e.g. "Cannot build CloudAsyncJob, some of required
      // attributes are not set [state]".
      if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
      return "Cannot build CloudAsyncJob, some of required attributes are not set " + attributes;
    }
  }
}

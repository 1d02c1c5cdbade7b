package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.cloudfoundry.client.v3.Metadata;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

public final class ImmutableCloudApplication extends CloudApplication {
  private final @Nullable String name;
  private final @Nullable CloudMetadata metadata;
  private final @Nullable Metadata v3Metadata;
  private final @Nullable State state;
  private final @Nullable Lifecycle lifecycle;
  private final @Nullable CloudSpace space;

  /**
   * No attribute is checked; every field may be null, and callers must handle null from every
   * getter.
   */
  private ImmutableCloudApplication(
      @Nullable String name,
      @Nullable CloudMetadata metadata,
      @Nullable Metadata v3Metadata,
      @Nullable State state,
      @Nullable Lifecycle lifecycle,
      @Nullable CloudSpace space) {
    this.name = name;
    this.metadata = metadata;
    this.v3Metadata = v3Metadata;
    this.state = state;
    this.lifecycle = lifecycle;
    this.space = space;
  }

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

  @JsonProperty("state")
  @Override
  public @Nullable State getState() {
    return state;
  }

  @JsonProperty("lifecycle")
  @Override
  public @Nullable Lifecycle getLifecycle() {
    return lifecycle;
  }

  @JsonProperty("space")
  @Override
  public @Nullable CloudSpace getSpace() {
    return space;
  }

  /**
   * Only withName compares by equals; the other withers below compare by reference, so an equal
   * but distinct value still yields a new instance.
   */
  public final ImmutableCloudApplication withName(@Nullable String value) {
    if (Objects.equals(this.name, value)) {
      return this;
    }
    return new ImmutableCloudApplication(value, this.metadata, this.v3Metadata, this.state, this.lifecycle, this.space);
  }

  /**
   * Reference comparison: returns this only when the very same object is passed.
   */
  public final ImmutableCloudApplication withMetadata(@Nullable CloudMetadata value) {
    if (this.metadata == value) {
      return this;
    }
    return new ImmutableCloudApplication(this.name, value, this.v3Metadata, this.state, this.lifecycle, this.space);
  }

  public final ImmutableCloudApplication withV3Metadata(@Nullable Metadata value) {
    if (this.v3Metadata == value) {
      return this;
    }
    return new ImmutableCloudApplication(this.name, this.metadata, value, this.state, this.lifecycle, this.space);
  }

  public final ImmutableCloudApplication withState(@Nullable State value) {
    if (this.state == value) {
      return this;
    }
    return new ImmutableCloudApplication(this.name, this.metadata, this.v3Metadata, value, this.lifecycle, this.space);
  }

  public final ImmutableCloudApplication withLifecycle(@Nullable Lifecycle value) {
    if (this.lifecycle == value) {
      return this;
    }
    return new ImmutableCloudApplication(this.name, this.metadata, this.v3Metadata, this.state, value, this.space);
  }

  public final ImmutableCloudApplication withSpace(@Nullable CloudSpace value) {
    if (this.space == value) {
      return this;
    }
    return new ImmutableCloudApplication(this.name, this.metadata, this.v3Metadata, this.state, this.lifecycle, value);
  }

  /**
   * Only ImmutableCloudApplication instances can be equal to this one; other CloudApplication
   * implementations, including Json, never are, so pass them through copyOf before comparing.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCloudApplication
        && equalsByValue((ImmutableCloudApplication) another);
  }

  private boolean equalsByValue(ImmutableCloudApplication another) {
    return Objects.equals(name, another.name)
        && Objects.equals(metadata, another.metadata)
        && Objects.equals(v3Metadata, another.v3Metadata)
        && Objects.equals(state, another.state)
        && Objects.equals(lifecycle, another.lifecycle)
        && Objects.equals(space, another.space);
  }

  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + hash, since (h << 5) + h is 33h. For example, a name hash of
    // 7 gives 5381 * 33 + 7 = 177580 after the first step. Overflow wraps silently, which is
    // harmless for a hash.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + Objects.hashCode(metadata);
    h += (h << 5) + Objects.hashCode(v3Metadata);
    h += (h << 5) + Objects.hashCode(state);
    h += (h << 5) + Objects.hashCode(lifecycle);
    h += (h << 5) + Objects.hashCode(space);
    return h;
  }

  @Override
  public String toString() {
    // Labels the output with the abstract type name rather than this class's name.
    return "CloudApplication{"
        + "name=" + name
        + ", metadata=" + metadata
        + ", v3Metadata=" + v3Metadata
        + ", state=" + state
        + ", lifecycle=" + lifecycle
        + ", space=" + space
        + "}";
  }

  /**
   * Holder that Jackson fills through the annotated setters before fromJson turns it into an
   * immutable instance.
   */
  @Deprecated
  @JsonDeserialize
  static final class Json extends CloudApplication {
    /**
     * Fields are ignored so that Jackson binds each property only through its setter.
     */
    @JsonIgnore
    @Nullable String name;
    @JsonIgnore
    @Nullable CloudMetadata metadata;
    @JsonIgnore
    @Nullable Metadata v3Metadata;
    @JsonIgnore
    @Nullable State state;
    @JsonIgnore
    @Nullable Lifecycle lifecycle;
    @JsonIgnore
    @Nullable CloudSpace space;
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
    @JsonProperty("state")
    public void setState(@Nullable State state) {
      this.state = state;
    }
    @JsonProperty("lifecycle")
    public void setLifecycle(@Nullable Lifecycle lifecycle) {
      this.lifecycle = lifecycle;
    }
    @JsonProperty("space")
    public void setSpace(@Nullable CloudSpace space) {
      this.space = space;
    }
    /**
     * Getters throw because this holder is only written by Jackson and read field by field in
     * fromJson.
     */
    @Override
    public String getName() { throw new UnsupportedOperationException(); }
    @Override
    public CloudMetadata getMetadata() { throw new UnsupportedOperationException(); }
    @Override
    public Metadata getV3Metadata() { throw new UnsupportedOperationException(); }
    @Override
    public State getState() { throw new UnsupportedOperationException(); }
    @Override
    public Lifecycle getLifecycle() { throw new UnsupportedOperationException(); }
    @Override
    public CloudSpace getSpace() { throw new UnsupportedOperationException(); }
  }

  /**
   * Delegating creator: Jackson first binds the whole JSON object to Json, then this method
   * converts it. Properties that are missing or JSON null stay null in the result.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableCloudApplication fromJson(Json json) {
    Builder builder = ImmutableCloudApplication.builder();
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
    if (json.lifecycle != null) {
      builder.lifecycle(json.lifecycle);
    }
    if (json.space != null) {
      builder.space(json.space);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link CloudApplication} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CloudApplication instance
   */
  public static ImmutableCloudApplication copyOf(CloudApplication instance) {
    // Returns the argument itself when it is already immutable; any other implementation is copied
    // through its accessors. A null argument ends in a NullPointerException from Builder.from.
    if (instance instanceof ImmutableCloudApplication) {
      return (ImmutableCloudApplication) instance;
    }
    return ImmutableCloudApplication.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCloudApplication ImmutableCloudApplication}.
   * @return A new ImmutableCloudApplication builder
   */
  public static ImmutableCloudApplication.Builder builder() {
    return new ImmutableCloudApplication.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCloudApplication ImmutableCloudApplication}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {

    private @Nullable String name;
    private @Nullable CloudMetadata metadata;
    private @Nullable Metadata v3Metadata;
    private @Nullable State state;
    private @Nullable Lifecycle lifecycle;
    private @Nullable CloudSpace space;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CloudApplication} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CloudApplication instance) {
      // A null instance fails here with a NullPointerException whose message is "instance".
      Objects.requireNonNull(instance, "instance");
      // The cast routes to the private from(Object); without it the call would resolve to a public
      // overload again.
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
     * Copies every non-null attribute from the given object into this builder; a null getter
     * result leaves whatever the builder already holds, so values set earlier survive. An object
     * that passes both instanceof checks below is read only once per shared attribute.
     */
    private void from(Object object) {
      // Marks attributes already read: 0x1 metadata, 0x2 v3Metadata, 0x4 name. The CloudEntity
      // branch checks these bits, so name, metadata and v3Metadata are not fetched a second time
      // when the CloudApplication branch has already handled them.
      long bits = 0;
      if (object instanceof CloudApplication) {
        CloudApplication instance = (CloudApplication) object;
        if ((bits & 0x2L) == 0) {
          @Nullable Metadata v3MetadataValue = instance.getV3Metadata();
          if (v3MetadataValue != null) {
            v3Metadata(v3MetadataValue);
          }
          bits |= 0x2L;
        }
        // Lifecycle, state and space are read only in this branch, so they need no tracking bit.
        @Nullable Lifecycle lifecycleValue = instance.getLifecycle();
        if (lifecycleValue != null) {
          lifecycle(lifecycleValue);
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
        @Nullable State stateValue = instance.getState();
        if (stateValue != null) {
          state(stateValue);
        }
        @Nullable CloudSpace spaceValue = instance.getSpace();
        if (spaceValue != null) {
          space(spaceValue);
        }
      }
      // For a plain CloudEntity the bits are still zero and all three shared attributes are copied
      // here.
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
     * Initializes the value for the {@link CloudApplication#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link CloudApplication#getMetadata() metadata} attribute.
     * @param metadata The value for metadata (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("metadata")
    public final Builder metadata(@Nullable CloudMetadata metadata) {
      this.metadata = metadata;
      return this;
    }

    /**
     * Initializes the value for the {@link CloudApplication#getV3Metadata() v3Metadata} attribute.
     * @param v3Metadata The value for v3Metadata (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("v3Metadata")
    public final Builder v3Metadata(@Nullable Metadata v3Metadata) {
      this.v3Metadata = v3Metadata;
      return this;
    }

    /**
     * Initializes the value for the {@link CloudApplication#getState() state} attribute.
     * @param state The value for state (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("state")
    public final Builder state(@Nullable State state) {
      this.state = state;
      return this;
    }

    /**
     * Initializes the value for the {@link CloudApplication#getLifecycle() lifecycle} attribute.
     * @param lifecycle The value for lifecycle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("lifecycle")
    public final Builder lifecycle(@Nullable Lifecycle lifecycle) {
      this.lifecycle = lifecycle;
      return this;
    }

    /**
     * Initializes the value for the {@link CloudApplication#getSpace() space} attribute.
     * @param space The value for space (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("space")
    public final Builder space(@Nullable CloudSpace space) {
      this.space = space;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCloudApplication ImmutableCloudApplication}.
     * @return An immutable instance of CloudApplication
     */
    public ImmutableCloudApplication build() {
      // Each call creates a new instance from the current builder fields, so the builder can be
      // changed and built again without affecting earlier results.
      return new ImmutableCloudApplication(name, metadata, v3Metadata, state, lifecycle, space);
    }
  }
}

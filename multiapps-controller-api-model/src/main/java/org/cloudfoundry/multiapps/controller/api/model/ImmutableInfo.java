package org.cloudfoundry.multiapps.controller.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.cloudfoundry.multiapps.common.Nullable;

/**
 * Immutable value for Info whose only attribute may be null. It is written to JSON through the
 * annotated getter and read back through fromJson.
 */
public final class ImmutableInfo implements Info {
  private final @Nullable Integer apiVersion;

  private ImmutableInfo(@Nullable Integer apiVersion) {
    this.apiVersion = apiVersion;
  }

  /**
   * @return The value of the {@code apiVersion} attribute
   */
  @JsonProperty("api_version")
  @Override
  public @Nullable Integer getApiVersion() {
    return apiVersion;
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link Info#getApiVersion() apiVersion} attribute.
   * @param value A new value for apiVersion (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInfo withApiVersion(@Nullable Integer value) {
    // Returns the same instance when the value is unchanged, including null to null, so callers
    // may see identity preserved.
    if (Objects.equals(this.apiVersion, value)) return this;
    return new ImmutableInfo(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableInfo can be equal. A different Info implementation with the same
    // apiVersion is not equal, so pass it through copyOf before comparing.
    return another instanceof ImmutableInfo
        && equalsByValue((ImmutableInfo) another);
  }

  private boolean equalsByValue(ImmutableInfo another) {
    return Objects.equals(apiVersion, another.apiVersion);
  }

  /**
   * Computes a hash code from attributes: {@code apiVersion}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + field hash, wrapping on int overflow. A null apiVersion
    // gives 5381 * 33 = 177573, and an apiVersion of 2 gives 177575.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(apiVersion);
    return h;
  }

  /**
   * Prints the immutable value {@code Info} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Info{"
        + "apiVersion=" + apiVersion
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infra
   */
  @Deprecated
  @JsonDeserialize
  static final class Json implements Info {
    /**
     * The field is ignored so that Jackson fills it only through the setter below. Its
     * "api_version" name must match the getter's for a value to survive a write and read.
     */
    @JsonIgnore Integer apiVersion;

    @JsonProperty("api_version")
    public void setApiVersion(@Nullable Integer apiVersion) {
      this.apiVersion = apiVersion;
    }

    /**
     * Reading through this getter always throws, so a Json must never reach copyOf or
     * Builder.from, which read through getters.
     */
    @Override
    public Integer getApiVersion() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infra
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableInfo fromJson(Json json) {
    ImmutableInfo.Builder builder = ImmutableInfo.builder();
    // Skipping null leaves the builder's default of null, so a missing key and an explicit null
    // give the same result.
    if (json.apiVersion != null) {
      builder.apiVersion(json.apiVersion);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Info} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Info instance
   */
  public static ImmutableInfo copyOf(Info instance) {
    // An instance that is already immutable comes back unchanged, with no new object.
    if (instance instanceof ImmutableInfo) {
      return (ImmutableInfo) instance;
    }
    return ImmutableInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInfo ImmutableInfo}.
   * <pre>
   * ImmutableInfo.builder()
   *    .apiVersion(Integer | null) // nullable {@link Info#getApiVersion() apiVersion}
   *    .build();
   * </pre>
   * @return A new ImmutableInfo builder
   */
  public static ImmutableInfo.Builder builder() {
    return new ImmutableInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInfo ImmutableInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private Integer apiVersion;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Info} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Info instance) {
      // A null instance throws NullPointerException with the message "instance".
      Objects.requireNonNull(instance, "instance");
      Integer apiVersionValue = instance.getApiVersion();
      // Only non-null values are copied, so a null in the source does not clear a value set
      // earlier on this builder.
      if (apiVersionValue != null) {
        apiVersion(apiVersionValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Info#getApiVersion() apiVersion} attribute.
     * @param apiVersion The value for apiVersion (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("api_version")
    public final Builder apiVersion(@Nullable Integer apiVersion) {
      this.apiVersion = apiVersion;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInfo ImmutableInfo}.
     * @return An immutable instance of Info
     */
    public ImmutableInfo build() {
      return new ImmutableInfo(apiVersion);
    }
  }
}

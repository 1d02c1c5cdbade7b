package org.cloudfoundry.multiapps.controller.persistence.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Values of this class never change after construction. The content array is copied on the way in
 * and on the way out.
 */
@SuppressWarnings({"all"})
public final class ImmutableSecretToken
    implements SecretToken
{
  private final long id;
  private final String processInstanceId;
  private final String variableName;
  private final byte[] content;
  private final LocalDateTime timestamp;

  // The id and timestamp defaults come from the SecretToken interface. They are evaluated while
  // initShim is still set, so a default that reads getId() or getTimestamp() gets a resolved
  // value.
  private ImmutableSecretToken(ImmutableSecretToken.Builder builder) {
    this.processInstanceId = builder.processInstanceId;
    this.variableName = builder.variableName;
    // The builder already cloned this array in content(…), so it is stored without another copy.
    this.content = builder.content;
    // The builder records id with an explicit flag because 0 is a legal id. Timestamp uses null to
    // mean "not set".
    if (builder.idIsSet()) {
      initShim.id(builder.id);
    }
    if (builder.timestamp != null) {
      initShim.timestamp(builder.timestamp);
    }
    this.id = initShim.getId();
    this.timestamp = initShim.getTimestamp();
    // Clearing the shim switches both getters over to the final fields for the rest of the
    // object's life.
    this.initShim = null;
  }

  private ImmutableSecretToken(long id, String processInstanceId, String variableName, byte[] content, LocalDateTime timestamp) {
    this.id = id;
    this.processInstanceId = processInstanceId;
    this.variableName = variableName;
    this.content = content;
    this.timestamp = timestamp;
    // Every value is given here, so no default is evaluated.
    this.initShim = null;
  }

  // Resolution stages: 0 means not yet resolved, -1 means resolution is in progress, and 1 means a
  // value is stored.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Field initializers run before the constructor body, so the shim exists while the builder
  // constructor resolves defaults. Both constructors set it to null before returning.
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte idBuildStage = STAGE_UNINITIALIZED;
    private long id;

    long getId() {
      // A stage of -1 on entry means the defaults form a cycle. It throws instead of recursing
      // without end.
      if (idBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (idBuildStage == STAGE_UNINITIALIZED) {
        idBuildStage = STAGE_INITIALIZING;
        this.id = ImmutableSecretToken.this.getIdInitialize();
        idBuildStage = STAGE_INITIALIZED;
      }
      return this.id;
    }

    void id(long id) {
      this.id = id;
      idBuildStage = STAGE_INITIALIZED;
    }

    private byte timestampBuildStage = STAGE_UNINITIALIZED;
    private LocalDateTime timestamp;

    LocalDateTime getTimestamp() {
      if (timestampBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (timestampBuildStage == STAGE_UNINITIALIZED) {
        timestampBuildStage = STAGE_INITIALIZING;
        // A default timestamp of null is rejected, so the final field is never null.
        this.timestamp = Objects.requireNonNull(ImmutableSecretToken.this.getTimestampInitialize(), "timestamp");
        timestampBuildStage = STAGE_INITIALIZED;
      }
      return this.timestamp;
    }

    void timestamp(LocalDateTime timestamp) {
      this.timestamp = timestamp;
      timestampBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (idBuildStage == STAGE_INITIALIZING) attributes.add("id");
      if (timestampBuildStage == STAGE_INITIALIZING) attributes.add("timestamp");
      return "Cannot build SecretToken, attribute initializers form cycle " + attributes;
    }
  }

  // Calls the interface default directly. This class's own getId() would go back into the shim.
  private long getIdInitialize() {
    return SecretToken.super.getId();
  }

  private LocalDateTime getTimestampInitialize() {
    return SecretToken.super.getTimestamp();
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public long getId() {
    // The volatile field is read once; it is non-null only while a constructor is still running.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getId()
        : this.id;
  }

  /**
   * @return The value of the {@code processInstanceId} attribute
   */
  @JsonProperty(value = "processInstanceId", required = true)
  @Override
  public String getProcessInstanceId() {
    return processInstanceId;
  }

  /**
   * @return The value of the {@code variableName} attribute
   */
  @JsonProperty(value = "variableName", required = true)
  @Override
  public String getVariableName() {
    return variableName;
  }

  /**
   * @return A cloned {@code content} array
   */
  @JsonProperty(value = "content", required = true)
  @Override
  public byte[] getContent() {
    // Returning a clone keeps callers from changing the array held by this instance.
    return content.clone();
  }

  /**
   * @return The value of the {@code timestamp} attribute
   */
  @JsonProperty("timestamp")
  @Override
  public LocalDateTime getTimestamp() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getTimestamp()
        : this.timestamp;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecretToken#getId() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecretToken withId(long value) {
    if (this.id == value) return this;
    return new ImmutableSecretToken(value, this.processInstanceId, this.variableName, this.content, this.timestamp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecretToken#getProcessInstanceId() processInstanceId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for processInstanceId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecretToken withProcessInstanceId(String value) {
    String newValue = Objects.requireNonNull(value, "processInstanceId");
    if (this.processInstanceId.equals(newValue)) return this;
    return new ImmutableSecretToken(this.id, newValue, this.variableName, this.content, this.timestamp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecretToken#getVariableName() variableName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for variableName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecretToken withVariableName(String value) {
    String newValue = Objects.requireNonNull(value, "variableName");
    if (this.variableName.equals(newValue)) return this;
    return new ImmutableSecretToken(this.id, this.processInstanceId, newValue, this.content, this.timestamp);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SecretToken#getContent() content} array.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSecretToken withContent(byte... elements) {
    // The clone means later writes to the caller's array do not reach the new instance. This
    // method always returns a new object.
    byte[] newValue = elements.clone();
    return new ImmutableSecretToken(this.id, this.processInstanceId, this.variableName, newValue, this.timestamp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecretToken#getTimestamp() timestamp} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timestamp
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecretToken withTimestamp(LocalDateTime value) {
    if (this.timestamp == value) return this;
    LocalDateTime newValue = Objects.requireNonNull(value, "timestamp");
    return new ImmutableSecretToken(this.id, this.processInstanceId, this.variableName, this.content, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSecretToken} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSecretToken
        && equalsByValue((ImmutableSecretToken) another);
  }

  private boolean equalsByValue(ImmutableSecretToken another) {
    // Arrays.equals compares content element by element; plain equals would only compare
    // references.
    return id == another.id
        && processInstanceId.equals(another.processInstanceId)
        && variableName.equals(another.variableName)
        && Arrays.equals(content, another.content)
        && timestamp.equals(another.timestamp);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code processInstanceId}, {@code variableName},
   * {@code content}, {@code timestamp}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + hash, with int overflow wrapping around. Arrays.hashCode
    // matches the element-wise equality used above.
    int h = 5381;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + processInstanceId.hashCode();
    h += (h << 5) + variableName.hashCode();
    h += (h << 5) + Arrays.hashCode(content);
    h += (h << 5) + timestamp.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SecretToken} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SecretToken{"
        + "id=" + id
        + ", processInstanceId=" + processInstanceId
        + ", variableName=" + variableName
        + ", content=" + Arrays.toString(content)
        + ", timestamp=" + timestamp
        + "}";
  }

  // Jackson fills this holder through its setters, and fromJson routes the values through the
  // builder. The getters throw because only the setters are used.
  @Deprecated
  @JsonDeserialize
  static final class Json
      implements SecretToken
  {
    @JsonIgnore long _id;
    /**
     * Separates an absent "id" property from an explicit 0.
     */
    @JsonIgnore boolean idIsSet;
    @JsonIgnore String _processInstanceId;
    @JsonIgnore String _variableName;
    @JsonIgnore byte[] _content;
    @JsonIgnore LocalDateTime _timestamp;

    @JsonProperty("id")
    public void setId(long id) {
      this._id = id;
      this.idIsSet = true;
    }

    @JsonProperty(value = "processInstanceId", required = true)
    public void setProcessInstanceId(String processInstanceId) {
      this._processInstanceId = processInstanceId;
    }

    @JsonProperty(value = "variableName", required = true)
    public void setVariableName(String variableName) {
      this._variableName = variableName;
    }

    @JsonProperty(value = "content", required = true)
    public void setContent(byte[] content) {
      this._content = content;
    }

    @JsonProperty("timestamp")
    public void setTimestamp(LocalDateTime timestamp) {
      this._timestamp = timestamp;
    }

    @Override
    public long getId() { throw new UnsupportedOperationException(); }

    @Override
    public String getProcessInstanceId() { throw new UnsupportedOperationException(); }

    @Override
    public String getVariableName() { throw new UnsupportedOperationException(); }

    @Override
    public byte[] getContent() { throw new UnsupportedOperationException(); }

    @Override
    public LocalDateTime getTimestamp() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by framework only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableSecretToken fromJson(Json json) {
    ImmutableSecretToken.Builder builder = ImmutableSecretToken.builder();
    // Null fields are skipped, so a missing required property is reported by build() with its
    // name.
    if (json.idIsSet) {
      builder.id(json._id);
    }
    if (json._processInstanceId != null) {
      builder.processInstanceId(json._processInstanceId);
    }
    if (json._variableName != null) {
      builder.variableName(json._variableName);
    }
    if (json._content != null) {
      // content(…) clones the array Jackson produced.
      builder.content(json._content);
    }
    if (json._timestamp != null) {
      builder.timestamp(json._timestamp);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SecretToken} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SecretToken instance
   */
  public static ImmutableSecretToken copyOf(SecretToken instance) {
    // An existing instance cannot change, so the same reference serves as the copy.
    if (instance instanceof ImmutableSecretToken) {
      return (ImmutableSecretToken) instance;
    }
    return ImmutableSecretToken.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSecretToken ImmutableSecretToken}.
   * <pre>
   * ImmutableSecretToken.builder()
   *    .id(long) // optional {@link SecretToken#getId() id}
   *    .processInstanceId(String) // required {@link SecretToken#getProcessInstanceId() processInstanceId}
   *    .variableName(String) // required {@link SecretToken#getVariableName() variableName}
   *    .content(byte) // required {@link SecretToken#getContent() content}
   *    .timestamp(java.time.LocalDateTime) // optional {@link SecretToken#getTimestamp() timestamp}
   *    .build();
   * </pre>
   * @return A new ImmutableSecretToken builder
   */
  public static ImmutableSecretToken.Builder builder() {
    return new ImmutableSecretToken.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSecretToken ImmutableSecretToken}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits holds one bit per required attribute; 0x7 means all three are unset. For example,
     * setting only content leaves 0x3, so processInstanceId and variableName are reported.
     */
    private static final long INIT_BIT_PROCESS_INSTANCE_ID = 0x1L;
    private static final long INIT_BIT_VARIABLE_NAME = 0x2L;
    private static final long INIT_BIT_CONTENT = 0x4L;
    /**
     * Only id needs a flag, because a long has no null state.
     */
    private static final long OPT_BIT_ID = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private long id;
    private String processInstanceId;
    private String variableName;
    private byte[] content;
    private LocalDateTime timestamp;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SecretToken} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSecretToken.Builder from(SecretToken instance) {
      // id and timestamp are always taken from the source, including defaulted values.
      // getContent() on the source is cloned again by content(…).
      Objects.requireNonNull(instance, "instance");
      id(instance.getId());
      processInstanceId(instance.getProcessInstanceId());
      variableName(instance.getVariableName());
      content(instance.getContent());
      timestamp(instance.getTimestamp());
      return this;
    }

    /**
     * Initializes the value for the {@link SecretToken#getId() id} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link SecretToken#getId() id}.
     * @param id The value for id
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final ImmutableSecretToken.Builder id(long id) {
      this.id = id;
      optBits |= OPT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SecretToken#getProcessInstanceId() processInstanceId} attribute.
     * @param processInstanceId The value for processInstanceId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "processInstanceId", required = true)
    public final ImmutableSecretToken.Builder processInstanceId(String processInstanceId) {
      this.processInstanceId = Objects.requireNonNull(processInstanceId, "processInstanceId");
      initBits &= ~INIT_BIT_PROCESS_INSTANCE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SecretToken#getVariableName() variableName} attribute.
     * @param variableName The value for variableName
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "variableName", required = true)
    public final ImmutableSecretToken.Builder variableName(String variableName) {
      this.variableName = Objects.requireNonNull(variableName, "variableName");
      initBits &= ~INIT_BIT_VARIABLE_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link SecretToken#getContent() content} attribute.
     * @param content The elements for content
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "content", required = true)
    public final ImmutableSecretToken.Builder content(byte... content) {
      // A null array throws NullPointerException at the clone call and leaves the init bit set.
      // The clone keeps later changes by the caller out of the builder.
      this.content = content.clone();
      initBits &= ~INIT_BIT_CONTENT;
      return this;
    }

    /**
     * Initializes the value for the {@link SecretToken#getTimestamp() timestamp} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link SecretToken#getTimestamp() timestamp}.
     * @param timestamp The value for timestamp
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("timestamp")
    public final ImmutableSecretToken.Builder timestamp(LocalDateTime timestamp) {
      // Timestamp is optional and has no init bit. Null here only means the setter was never
      // called.
      this.timestamp = Objects.requireNonNull(timestamp, "timestamp");
      return this;
    }

    /**
     * Builds a new {@link ImmutableSecretToken ImmutableSecretToken}.
     * @return An immutable instance of SecretToken
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSecretToken build() {
      // Any bit still set means a required attribute was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSecretToken(this);
    }

    private boolean idIsSet() {
      return (optBits & OPT_BIT_ID) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PROCESS_INSTANCE_ID) != 0) attributes.add("processInstanceId");
      if ((initBits & INIT_BIT_VARIABLE_NAME) != 0) attributes.add("variableName");
      if ((initBits & INIT_BIT_CONTENT) != 0) attributes.add("content");
      return "Cannot build SecretToken, some of required attributes are not set " + attributes;
    }
  }
}

package org.cloudfoundry.multiapps.controller.client.facade.oauth2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This is an immutable value of an OAuth2 token response. Instances are built only through
 * Builder, the with* copies, or JSON via fromJson. All seven attributes are required, and none may
 * be null.
 */
public final class ImmutableOauth2AccessTokenResponse implements Oauth2AccessTokenResponse {
	private final String accessToken;
	private final String tokenType;
	private final String idToken;
	private final String refreshToken;
	private final long expiresIn;
	private final String scope;
	private final String jti;

	/**
	 * There are no null checks here. Callers are the builder and the with* methods, which already
	 * reject null, so every String field is non-null.
	 */
	private ImmutableOauth2AccessTokenResponse(String accessToken, String tokenType, String idToken, String refreshToken, long expiresIn,
			String scope, String jti) {
		this.accessToken = accessToken;
		this.tokenType = tokenType;
		this.idToken = idToken;
		this.refreshToken = refreshToken;
		this.expiresIn = expiresIn;
		this.scope = scope;
		this.jti = jti;
	}

	@JsonProperty("access_token")
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@JsonProperty("token_type")
	@Override
	public String getTokenType() {
		return tokenType;
	}

	@JsonProperty("id_token")
	@Override
	public String getIdToken() {
		return idToken;
	}

	@JsonProperty("refresh_token")
	@Override
	public String getRefreshToken() {
		return refreshToken;
	}

	@JsonProperty("expires_in")
	@Override
	public long getExpiresIn() {
		return expiresIn;
	}

	@JsonProperty(value = "scope", required = true)
	@Override
	public String getScope() {
		return scope;
	}

	@JsonProperty(value = "jti", required = true)
	@Override
	public String getJti() {
		return jti;
	}

	public final ImmutableOauth2AccessTokenResponse withAccessToken(String value) {
		String newValue = Objects.requireNonNull(value, "accessToken");
		// If the value is equal, the same instance is returned without allocating. A null argument
		// fails first with a NullPointerException naming the attribute.
		if (this.accessToken.equals(newValue)) {
			return this;
		}
		return new ImmutableOauth2AccessTokenResponse(newValue, this.tokenType, this.idToken, this.refreshToken, this.expiresIn, this.scope,
				this.jti);
	}

	public final ImmutableOauth2AccessTokenResponse withTokenType(String value) {
		String newValue = Objects.requireNonNull(value, "tokenType");
		if (this.tokenType.equals(newValue)) {
			return this;
		}
		return new ImmutableOauth2AccessTokenResponse(this.accessToken, newValue, this.idToken, this.refreshToken, this.expiresIn, this.scope,
				this.jti);
	}

	public final ImmutableOauth2AccessTokenResponse withIdToken(String value) {
		String newValue = Objects.requireNonNull(value, "idToken");
		if (this.idToken.equals(newValue)) {
			return this;
		}
		return new ImmutableOauth2AccessTokenResponse(this.accessToken, this.tokenType, newValue, this.refreshToken, this.expiresIn,
				this.scope, this.jti);
	}

	public final ImmutableOauth2AccessTokenResponse withRefreshToken(String value) {
		String newValue = Objects.requireNonNull(value, "refreshToken");
		if (this.refreshToken.equals(newValue)) {
			return this;
		}
		return new ImmutableOauth2AccessTokenResponse(this.accessToken, this.tokenType, this.idToken, newValue, this.expiresIn, this.scope,
				this.jti);
	}

	/**
	 * A primitive compare is enough here, and no null check is needed.
	 */
	public final ImmutableOauth2AccessTokenResponse withExpiresIn(long value) {
		if (this.expiresIn == value) {
			return this;
		}
		return new ImmutableOauth2AccessTokenResponse(this.accessToken, this.tokenType, this.idToken, this.refreshToken, value, this.scope,
				this.jti);
	}

	public final ImmutableOauth2AccessTokenResponse withScope(String value) {
		String newValue = Objects.requireNonNull(value, "scope");
		if (this.scope.equals(newValue)) {
			return this;
		}
		return new ImmutableOauth2AccessTokenResponse(this.accessToken, this.tokenType, this.idToken, this.refreshToken, this.expiresIn,
				newValue, this.jti);
	}

	public final ImmutableOauth2AccessTokenResponse withJti(String value) {
		String newValue = Objects.requireNonNull(value, "jti");
		if (this.jti.equals(newValue)) {
			return this;
		}
		return new ImmutableOauth2AccessTokenResponse(this.accessToken, this.tokenType, this.idToken, this.refreshToken, this.expiresIn,
				this.scope, newValue);
	}

	@Override
	public boolean equals(Object another) {
		if (this == another) {
			return true;
		}
		// instanceof also rejects null. Other Oauth2AccessTokenResponse implementations are never
		// equal to this class, even with the same values.
		return another instanceof ImmutableOauth2AccessTokenResponse
				&& equalsByValue((ImmutableOauth2AccessTokenResponse) another);
	}

	private boolean equalsByValue(ImmutableOauth2AccessTokenResponse another) {
		// The String fields are never null by construction, so equals() on them cannot throw.
		return accessToken.equals(another.accessToken) && tokenType.equals(another.tokenType) && idToken.equals(another.idToken)
				&& refreshToken.equals(another.refreshToken) && expiresIn == another.expiresIn && scope.equals(another.scope)
				&& jti.equals(another.jti);
	}

	@Override
	public int hashCode() {
		// This is a multiply-by-33 hash. h += (h << 5) + x equals h = 33 * h + x, so the first
		// step gives 5381 * 33 + accessToken.hashCode() = 177573 + that hash. int overflow wraps
		// silently, which is harmless for a hash.
		int h = 5381;
		h += (h << 5) + accessToken.hashCode();
		h += (h << 5) + tokenType.hashCode();
		h += (h << 5) + idToken.hashCode();
		h += (h << 5) + refreshToken.hashCode();
		// Long.hashCode folds the high 32 bits into the low 32 bits, so large expiresIn values
		// still affect the result.
		h += (h << 5) + Long.hashCode(expiresIn);
		h += (h << 5) + scope.hashCode();
		h += (h << 5) + jti.hashCode();
		return h;
	}

	@Override
	public String toString() {
		// The output holds every field value as-is, including the full token strings.
		return "Oauth2AccessTokenResponse" + "{accessToken=" + accessToken + ", tokenType=" + tokenType + ", idToken=" + idToken
				+ ", refreshToken=" + refreshToken + ", expiresIn=" + expiresIn + ", scope=" + scope + ", jti=" + jti + "}";
	}

	/**
	 * @deprecated Do not use this class, for use by JSON deserialization only
	 */
	@Deprecated
	@JsonDeserialize
	static final class Json implements Oauth2AccessTokenResponse {
		@JsonIgnore
		String _accessToken;
		@JsonIgnore
		String _tokenType;
		@JsonIgnore
		String _idToken;
		@JsonIgnore
		String _refreshToken;
		@JsonIgnore
		long _expiresIn;
		/**
		 * A primitive long cannot be null, and 0 is a legal expiry. This flag is what tells an
		 * absent "expires_in" apart from an explicit 0.
		 */
		@JsonIgnore
		boolean expiresInIsSet;
		@JsonIgnore
		String _scope;
		@JsonIgnore
		String _jti;

		@JsonProperty("access_token")
		public void setAccessToken(String accessToken) {
			this._accessToken = accessToken;
		}

		@JsonProperty("token_type")
		public void setTokenType(String tokenType) {
			this._tokenType = tokenType;
		}

		@JsonProperty("id_token")
		public void setIdToken(String idToken) {
			this._idToken = idToken;
		}

		@JsonProperty("refresh_token")
		public void setRefreshToken(String refreshToken) {
			this._refreshToken = refreshToken;
		}

		@JsonProperty("expires_in")
		public void setExpiresIn(long expiresIn) {
			this._expiresIn = expiresIn;
			this.expiresInIsSet = true;
		}

		@JsonProperty(value = "scope", required = true)
		public void setScope(String scope) {
			this._scope = scope;
		}

		@JsonProperty(value = "jti", required = true)
		public void setJti(String jti) {
			this._jti = jti;
		}

		/**
		 * This type only collects setter input for fromJson. Reading it through the interface
		 * always throws, so it must never reach copyOf or Builder.from.
		 */
		@Override
		public String getAccessToken() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String getTokenType() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String getIdToken() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String getRefreshToken() {
			throw new UnsupportedOperationException();
		}

		@Override
		public long getExpiresIn() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String getScope() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String getJti() {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * @deprecated Do not use this method, for use by JSON deserialization only
	 */
	@Deprecated
	@JsonCreator(mode = JsonCreator.Mode.DELEGATING)
	static ImmutableOauth2AccessTokenResponse fromJson(Json json) {
		Builder builder = builder();
		// A field that was absent, or null in the JSON, is skipped here. Its builder bit then
		// stays set, and build() throws IllegalStateException naming it, instead of a
		// NullPointerException from the setter.
		if (json._accessToken != null) {
			builder.accessToken(json._accessToken);
		}
		if (json._tokenType != null) {
			builder.tokenType(json._tokenType);
		}
		if (json._idToken != null) {
			builder.idToken(json._idToken);
		}
		if (json._refreshToken != null) {
			builder.refreshToken(json._refreshToken);
		}
		// Test the flag, not the value, so that a missing "expires_in" leaves the builder bit set
		// and build() reports it.
		if (json.expiresInIsSet) {
			builder.expiresIn(json._expiresIn);
		}
		if (json._scope != null) {
			builder.scope(json._scope);
		}
		if (json._jti != null) {
			builder.jti(json._jti);
		}
		return builder.build();
	}

	/**
	 * Creates an immutable copy of a {@link Oauth2AccessTokenResponse} value. Uses accessors to get values to initialize the new immutable instance. If
	 * an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable Oauth2AccessTokenResponse instance
	 */
	public static ImmutableOauth2AccessTokenResponse copyOf(Oauth2AccessTokenResponse instance) {
		// An instance of this class is returned unchanged, not copied. A null argument falls
		// through to Builder.from, which throws NullPointerException("instance").
		if (instance instanceof ImmutableOauth2AccessTokenResponse) {
			return (ImmutableOauth2AccessTokenResponse) instance;
		}
		return ImmutableOauth2AccessTokenResponse.builder()
			.from(instance)
			.build();
	}

	/**
	 * Creates a builder for {@link ImmutableOauth2AccessTokenResponse ImmutableOauth2AccessTokenResponse}.
	 * <pre>
	 * ImmutableOauth2AccessTokenResponse.builder()
	 *    .accessToken(String) // required {@link Oauth2AccessTokenResponse#getAccessToken() accessToken}
	 *    .tokenType(String) // required {@link Oauth2AccessTokenResponse#getTokenType() tokenType}
	 *    .idToken(String) // required {@link Oauth2AccessTokenResponse#getIdToken() idToken}
	 *    .refreshToken(String) // required {@link Oauth2AccessTokenResponse#getRefreshToken() refreshToken}
	 *    .expiresIn(long) // required {@link Oauth2AccessTokenResponse#getExpiresIn() expiresIn}
	 *    .scope(String) // required {@link Oauth2AccessTokenResponse#getScope() scope}
	 *    .jti(String) // required {@link Oauth2AccessTokenResponse#getJti() jti}
	 *    .build();
	 * </pre>
	 * @return A new ImmutableOauth2AccessTokenResponse builder
	 */
	public static ImmutableOauth2AccessTokenResponse.Builder builder() {
		return new ImmutableOauth2AccessTokenResponse.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutableOauth2AccessTokenResponse ImmutableOauth2AccessTokenResponse}. Initialize attributes and then invoke
	 * the {@link #build()} method to create an immutable instance.
	 * <p>
	 * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection, but instead used immediately to create
	 * instances.</em>
	 */
	public static final class Builder {
		private static final long INIT_BIT_ACCESS_TOKEN = 0x1L;
		private static final long INIT_BIT_TOKEN_TYPE = 0x2L;
		private static final long INIT_BIT_ID_TOKEN = 0x4L;
		private static final long INIT_BIT_REFRESH_TOKEN = 0x8L;
		private static final long INIT_BIT_EXPIRES_IN = 0x10L;
		private static final long INIT_BIT_SCOPE = 0x20L;
		private static final long INIT_BIT_JTI = 0x40L;
		/**
		 * Each set bit marks an attribute not yet given. 0x7f is 0b1111111, one bit for each of
		 * the seven attributes (0x1 through 0x40). Every setter clears its own bit, and build()
		 * succeeds only when all seven are cleared.
		 */
		private long initBits = 0x7fL;

		private String accessToken;
		private String tokenType;
		private String idToken;
		private String refreshToken;
		private long expiresIn;
		private String scope;
		private String jti;

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code Oauth2AccessTokenResponse} instance. Regular attribute values will be
		 * replaced with those from the given instance.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(Oauth2AccessTokenResponse instance) {
			// Every getter result is passed to a null-rejecting setter. A source that returns null
			// for any String attribute therefore causes a NullPointerException. Afterwards all
			// seven bits are cleared.
			Objects.requireNonNull(instance, "instance");
			accessToken(instance.getAccessToken());
			tokenType(instance.getTokenType());
			idToken(instance.getIdToken());
			refreshToken(instance.getRefreshToken());
			expiresIn(instance.getExpiresIn());
			scope(instance.getScope());
			jti(instance.getJti());
			return this;
		}

		/**
		 * Initializes the value for the {@link Oauth2AccessTokenResponse#getAccessToken() accessToken} attribute.
		 * @param accessToken The value for accessToken
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("access_token")
		public final Builder accessToken(String accessToken) {
			this.accessToken = Objects.requireNonNull(accessToken, "accessToken");
			initBits &= ~INIT_BIT_ACCESS_TOKEN;
			return this;
		}

		/**
		 * Initializes the value for the {@link Oauth2AccessTokenResponse#getTokenType() tokenType} attribute.
		 * @param tokenType The value for tokenType
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("token_type")
		public final Builder tokenType(String tokenType) {
			this.tokenType = Objects.requireNonNull(tokenType, "tokenType");
			initBits &= ~INIT_BIT_TOKEN_TYPE;
			return this;
		}

		/**
		 * Initializes the value for the {@link Oauth2AccessTokenResponse#getIdToken() idToken} attribute.
		 * @param idToken The value for idToken
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("id_token")
		public final Builder idToken(String idToken) {
			this.idToken = Objects.requireNonNull(idToken, "idToken");
			initBits &= ~INIT_BIT_ID_TOKEN;
			return this;
		}

		/**
		 * Initializes the value for the {@link Oauth2AccessTokenResponse#getRefreshToken() refreshToken} attribute.
		 * @param refreshToken The value for refreshToken
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("refresh_token")
		public final Builder refreshToken(String refreshToken) {
			this.refreshToken = Objects.requireNonNull(refreshToken, "refreshToken");
			initBits &= ~INIT_BIT_REFRESH_TOKEN;
			return this;
		}

		/**
		 * Initializes the value for the {@link Oauth2AccessTokenResponse#getExpiresIn() expiresIn} attribute.
		 * @param expiresIn The value for expiresIn
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("expires_in")
		public final Builder expiresIn(long expiresIn) {
			this.expiresIn = expiresIn;
			initBits &= ~INIT_BIT_EXPIRES_IN;
			return this;
		}

		/**
		 * Initializes the value for the {@link Oauth2AccessTokenResponse#getScope() scope} attribute.
		 * @param scope The value for scope
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty(value = "scope", required = true)
		public final Builder scope(String scope) {
			this.scope = Objects.requireNonNull(scope, "scope");
			initBits &= ~INIT_BIT_SCOPE;
			return this;
		}

		/**
		 * Initializes the value for the {@link Oauth2AccessTokenResponse#getJti() jti} attribute.
		 * @param jti The value for jti
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty(value = "jti", required = true)
		public final Builder jti(String jti) {
			this.jti = Objects.requireNonNull(jti, "jti");
			initBits &= ~INIT_BIT_JTI;
			return this;
		}

		/**
		 * Builds a new {@link ImmutableOauth2AccessTokenResponse ImmutableOauth2AccessTokenResponse}.
		 * @return An immutable instance of Oauth2AccessTokenResponse
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public ImmutableOauth2AccessTokenResponse build() {
			// Any bit still set means that attribute was never given, and the builder has no
			// defaults, so all seven are mandatory. Calling a setter twice just overwrites the
			// value; its bit stays cleared.
			if (this.initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableOauth2AccessTokenResponse(this.accessToken, this.tokenType, this.idToken, this.refreshToken, this.expiresIn,
					this.scope, this.jti);
		}

		/**
		 * Missing names are listed in declaration order, for example "[scope, jti]" when only
		 * those two bits remain set.
		 */
		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((this.initBits & INIT_BIT_ACCESS_TOKEN) != 0) {
				attributes.add("accessToken");
			}
			if ((this.initBits & INIT_BIT_TOKEN_TYPE) != 0) {
				attributes.add("tokenType");
			}
			if ((this.initBits & INIT_BIT_ID_TOKEN) != 0) {
				attributes.add("idToken");
			}
			if ((this.initBits & INIT_BIT_REFRESH_TOKEN) != 0) {
				attributes.add("refreshToken");
			}
			if ((this.initBits & INIT_BIT_EXPIRES_IN) != 0) {
				attributes.add("expiresIn");
			}
			if ((this.initBits & INIT_BIT_SCOPE) != 0) {
				attributes.add("scope");
			}
			if ((this.initBits & INIT_BIT_JTI) != 0) {
				attributes.add("jti");
			}
			return "Cannot build Oauth2AccessTokenResponse, some of required attributes are not set " + attributes;
		}
	}
}

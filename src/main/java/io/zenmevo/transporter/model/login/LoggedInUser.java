/*
 * Holds the profile of the signed-in user as Gson reads it: identity and contact details, audit
 * counters and timestamps, account-status flags, role, scopes, groups and linked user accounts.
 * Every field but userAccounts has an @SerializedName matching its own name, and each accessor
 * only reads or writes its field. toString builds a one-line text of most of these fields.
 */
package io.zenmevo.transporter.model.login;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Does not implement Serializable, unlike UserAccount, which it holds in a list.
 */
public class LoggedInUser {

	/**
	 * accountId, id, createdBy, lastModifiedBy and loginCount are primitive ints: a missing key
	 * leaves 0, and a JSON number beyond 2147483647, such as 3000000000, makes Gson fail the whole
	 * parse.
	 */
	@SerializedName("accountId")
	private int accountId;

	/**
	 * The status flags are primitive booleans, so a response without accountNonLocked, for
	 * example, yields false, the same as an explicit false; nothing here tells the two apart.
	 */
	@SerializedName("accountNonExpired")
	private boolean accountNonExpired;

	@SerializedName("accountNonLocked")
	private boolean accountNonLocked;

	@SerializedName("createdBy")
	private int createdBy;

	/**
	 * The dates are primitive longs holding whatever number the JSON sent; this class applies no
	 * unit or conversion, and an absent key reads 0.
	 */
	@SerializedName("createdDate")
	private long createdDate;

	@SerializedName("credentialsNonExpired")
	private boolean credentialsNonExpired;

	@SerializedName("email")
	private String email;

	@SerializedName("emailVerified")
	private boolean emailVerified;

	@SerializedName("enabled")
	private boolean enabled;

	@SerializedName("expiryDate")
	private long expiryDate;

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("fleetType")
	private String fleetType;

	@SerializedName("fullRestrict")
	private boolean fullRestrict;

	/**
	 * Element type is Object, so Gson builds each entry from its JSON token: a JSON object becomes
	 * a map, and a number such as 7 becomes the Double 7.0 under Gson's default number policy.
	 */
	@SerializedName("groups")
	private List<Object> groups;

	@SerializedName("id")
	private int id;

	@SerializedName("lastLoginDate")
	private long lastLoginDate;

	@SerializedName("lastModifiedBy")
	private int lastModifiedBy;

	@SerializedName("lastModifiedDate")
	private long lastModifiedDate;

	@SerializedName("lastName")
	private String lastName;

	@SerializedName("loginCount")
	private int loginCount;

	/**
	 * Kept apart from enabled; this class never combines the two, so a caller must check each flag
	 * it relies on.
	 */
	@SerializedName("loginEnabled")
	private boolean loginEnabled;

	@SerializedName("message")
	private String message;

	@SerializedName("name")
	private String name;

	@SerializedName("onlyRealtime")
	private boolean onlyRealtime;

	@SerializedName("phoneNumber")
	private String phoneNumber;

	@SerializedName("photo")
	private String photo;

	@SerializedName("restrictDownload")
	private boolean restrictDownload;

	/**
	 * Holds the Role object as parsed; toString prints it through Role's own toString.
	 */
	@SerializedName("role")
	private Role role;

	/**
	 * Stored and returned by reference, so a caller that edits the list from getScopes changes
	 * this object's list too; it is null when the key is absent.
	 */
	@SerializedName("scopes")
	private List<String> scopes;

	@SerializedName("showMessage")
	private boolean showMessage;

	private List<UserAccount> userAccounts;

	@SerializedName("userType")
	private String userType;

	@SerializedName("username")
	private String username;

	public int getAccountId() {
		return accountId;
	}

	public int getCreatedBy() {
		return createdBy;
	}

	public long getCreatedDate() {
		return createdDate;
	}

	public String getEmail() {
		return email;
	}

	public long getExpiryDate() {
		return expiryDate;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getFleetType() {
		return fleetType;
	}

	public List<Object> getGroups() {
		return groups;
	}

	public int getId() {
		return id;
	}

	public long getLastLoginDate() {
		return lastLoginDate;
	}

	public int getLastModifiedBy() {
		return lastModifiedBy;
	}

	public long getLastModifiedDate() {
		return lastModifiedDate;
	}

	public String getLastName() {
		return lastName;
	}

	public int getLoginCount() {
		return loginCount;
	}

	public String getMessage() {
		return message;
	}

	public String getName() {
		return name;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getPhoto() {
		return photo;
	}

	public Role getRole() {
		return role;
	}

	public List<String> getScopes() {
		return scopes;
	}

	public List<UserAccount> getUserAccounts() {
		return userAccounts;
	}

	public String getUserType() {
		return userType;
	}

	public String getUsername() {
		return username;
	}

	public boolean isAccountNonExpired() {
		return accountNonExpired;
	}

	public boolean isAccountNonLocked() {
		return accountNonLocked;
	}

	public boolean isCredentialsNonExpired() {
		return credentialsNonExpired;
	}

	public boolean isEmailVerified() {
		return emailVerified;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isFullRestrict() {
		return fullRestrict;
	}

	public boolean isLoginEnabled() {
		return loginEnabled;
	}

	public boolean isOnlyRealtime() {
		return onlyRealtime;
	}

	public boolean isRestrictDownload() {
		return restrictDownload;
	}

	public boolean isShowMessage() {
		return showMessage;
	}

	public void setAccountId(int accountId) {
		this.accountId = accountId;
	}

	public void setAccountNonExpired(boolean accountNonExpired) {
		this.accountNonExpired = accountNonExpired;
	}

	public void setAccountNonLocked(boolean accountNonLocked) {
		this.accountNonLocked = accountNonLocked;
	}

	public void setCreatedBy(int createdBy) {
		this.createdBy = createdBy;
	}

	public void setCreatedDate(long createdDate) {
		this.createdDate = createdDate;
	}

	public void setCredentialsNonExpired(boolean credentialsNonExpired) {
		this.credentialsNonExpired = credentialsNonExpired;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEmailVerified(boolean emailVerified) {
		this.emailVerified = emailVerified;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setExpiryDate(long expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setFleetType(String fleetType) {
		this.fleetType = fleetType;
	}

	public void setFullRestrict(boolean fullRestrict) {
		this.fullRestrict = fullRestrict;
	}

	public void setGroups(List<Object> groups) {
		this.groups = groups;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLastLoginDate(long lastLoginDate) {
		this.lastLoginDate = lastLoginDate;
	}

	public void setLastModifiedBy(int lastModifiedBy) {
		this.lastModifiedBy = lastModifiedBy;
	}

	public void setLastModifiedDate(long lastModifiedDate) {
		this.lastModifiedDate = lastModifiedDate;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setLoginCount(int loginCount) {
		this.loginCount = loginCount;
	}

	public void setLoginEnabled(boolean loginEnabled) {
		this.loginEnabled = loginEnabled;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOnlyRealtime(boolean onlyRealtime) {
		this.onlyRealtime = onlyRealtime;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setRestrictDownload(boolean restrictDownload) {
		this.restrictDownload = restrictDownload;
	}

	public void setRole(Role role) {
		this.role = role;
	}

	public void setScopes(List<String> scopes) {
		this.scopes = scopes;
	}

	public void setShowMessage(boolean showMessage) {
		this.showMessage = showMessage;
	}

	public void setUserAccounts(List<UserAccount> userAccounts) {
		this.userAccounts = userAccounts;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Lists 26 of the 33 fields in a fixed order unrelated to declaration order, each wrapped in
	 * single quotes and separated by commas; expiryDate, fleetType, fullRestrict, onlyRealtime,
	 * restrictDownload, scopes and userAccounts are left out. Null strings print as the text null,
	 * so a user with no photo shows photo = 'null'.
	 */
	@Override
	public String toString() {
		return "LoggedInUser{" +
				"lastName = '" + lastName + '\'' +
				",role = '" + role + '\'' +
				",showMessage = '" + showMessage + '\'' +
				",lastLoginDate = '" + lastLoginDate + '\'' +
				",enabled = '" + enabled + '\'' +
				",loginEnabled = '" + loginEnabled + '\'' +
				",id = '" + id + '\'' +
				",email = '" + email + '\'' +
				",accountNonLocked = '" + accountNonLocked + '\'' +
				",lastModifiedDate = '" + lastModifiedDate + '\'' +
				",lastModifiedBy = '" + lastModifiedBy + '\'' +
				",credentialsNonExpired = '" + credentialsNonExpired + '\'' +
				",photo = '" + photo + '\'' +
				",groups = '" + groups + '\'' +
				",message = '" + message + '\'' +
				",loginCount = '" + loginCount + '\'' +
				",firstName = '" + firstName + '\'' +
				",emailVerified = '" + emailVerified + '\'' +
				",accountId = '" + accountId + '\'' +
				",createdDate = '" + createdDate + '\'' +
				",phoneNumber = '" + phoneNumber + '\'' +
				",createdBy = '" + createdBy + '\'' +
				",name = '" + name + '\'' +
				",accountNonExpired = '" + accountNonExpired + '\'' +
				",userType = '" + userType + '\'' +
				",username = '" + username + '\'' +
				"}";
	}
}

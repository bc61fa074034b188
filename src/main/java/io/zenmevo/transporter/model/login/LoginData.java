/*
 * Holds a login token response: Gson maps keys such as access_token and token_type onto camel-case
 * fields, next to a modules array and a login type, and the constructor fills all five.
 */
package io.zenmevo.transporter.model.login;

import com.google.gson.annotations.SerializedName;

public class LoginData {
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("scope")
    private String scope;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("modules")
    private String[] modules;

    /**
     * The field keeps the JSON spelling login_type, and its accessors follow it as getLogin_type
     * and setLogin_type.
     */
    @SerializedName("login_type")
    private String login_type;

    public LoginData(String accessToken, String scope, String tokenType, String[] modules, String login_type) {
        this.accessToken = accessToken;
        this.scope = scope;
        this.tokenType = tokenType;
        this.modules = modules;
        this.login_type = login_type;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getLogin_type() {
        return login_type;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object; the constructor and
     * setModules store the caller's array the same way.
     */
    public String[] getModules() {
        return modules;
    }

    public String getScope() {
        return scope;
    }

    public String getTokenType() {
        return tokenType;
    }

    /**
     * Writes the same accessToken field as setAccessToken below, so either call has the same
     * effect.
     */
    public void setAcceessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public void setModules(String[] modules) {
        this.modules = modules;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}
